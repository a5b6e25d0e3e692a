/*
 * Fills one image view of the image slider layout from an Image, and keeps the view pager and page
 * indicator only as id-mapped fields. Changes are tracked in a bit mask: setImage sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the mask under the object lock
 * before it loads the image. The constructor maps the views, tags the root and then calls
 * invalidateAll, so the first rebind runs even before any image is set.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.util.BindingAdapters;
import nl.elmeno.thales.common.view.viewpagerindicator.CirclePageIndicator;

public class NewsContentImageSliderBindingImpl extends NewsContentImageSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id rather than by binding tag, with their slot in the bindings
    // array: the pager goes to slot 2 and the indicator to slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.pageindicator, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Slot 1 of the mapped views; executeBindings loads the image into it.
   */
  @NonNull
  private final ImageView mboundView1;

  // State
  private long mDirtyFlags = -1L;

  public NewsContentImageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root frame, 1 the image view, and 2 and 3 the id-mapped views listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewsContentImageSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CirclePageIndicator) bindings[3]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that marked the view for mapping once the view has been found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, so the initial -1 becomes just 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false.
    if (BR.image == variableId) {
      // Any value passed with BR.image must be an Image or null, otherwise the cast throws
      // ClassCastException.
      setImage((Image) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable Image Image) {
    this.mImage = Image;
    synchronized(this) {
      // The lock keeps this OR from racing with the read-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers first; the actual view update waits for the scheduled rebind.
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock means a flag set after this point schedules a fresh pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    Image image = mImage;
    // Mask 0x3 covers both a changed image (0x1) and a full invalidate (0x2); for example,
    // setImage after construction leaves 0x3, and the image is loaded once.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.load(this.mboundView1, image);
    }
  }
}
