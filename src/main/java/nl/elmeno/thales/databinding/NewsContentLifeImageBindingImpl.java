/*
 * Shows one Content as a day description, a weekday label and an image. setContent stores the
 * content, sets dirty bit 0x1 and schedules a rebind; executeBindings then reads text, weekday and
 * image from the content and writes all of them to the views. A null content blanks both texts,
 * hides the weekday and passes a null image to the adapters. The constructor maps four tagged
 * views, tags the root and invalidates, so the views are written once even before any content
 * arrives.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.common.model.Content;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.util.BindingAdapters;

import nl.elmeno.thales.BR;

public class NewsContentLifeImageBindingImpl extends NewsContentLifeImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; all four slots are found through binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  // State
  private long mDirtyFlags = -1L;

  public NewsContentLifeImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root frame, 1 the image, 2 the weekday and 3 the day description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewsContentLifeImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Each mapped view has its mapping tag cleared after it is found; the root keeps its binding
    // through setRootTag.
    this.dayDescription.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.weekday.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones mask with 0x2, which still passes the 0x3 check in
        // executeBindings.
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
    // A non-Content value under BR.content throws ClassCastException in setContent.
    if (BR.content == variableId) {
      setContent((Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Content Content) {
    this.mContent = Content;
    synchronized(this) {
      // Guarded by the same lock that executeBindings uses to read and clear the mask.
      mDirtyFlags |= 0x1L;
    }
    // Observers are told now; the views change only when the scheduled rebind runs.
    notifyPropertyChanged(BR.content);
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
      // Local copy lets the rest of the method run outside the lock.
      mDirtyFlags = 0;
    }
    java.lang.String contentText = null;
    Image contentImageUrl = null;
    int weekdayVisibility = 0;
    Content content = mContent;
    java.lang.String contentWeekday = null;

    // Either a new content (0x1) or a full invalidate (0x2) recomputes every derived value below.
    if ((dirtyFlags & 0x3L) != 0) {

        // split binding data
        if (content != null) {
          // read content.weekday
          contentWeekday = content.getWeekday();
          // read content.imageUrl
          contentImageUrl = content.getImageUrl();
          // read content.text
          contentText = content.getText();
        }

        // Only null counts as missing: a weekday of "" is not null, so the label stays visible
        // with empty text.
        boolean contentWeekdayNull = contentWeekday == null;
    if((dirtyFlags & 0x3L) != 0) {
        if(contentWeekdayNull) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

        // hide the weekday label when there is no weekday
        weekdayVisibility = contentWeekdayNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Every view is rewritten on each pass, so a null content clears the day description and
        // weekday text.
        TextViewBindingAdapter.setText(this.dayDescription, contentText);
        // The same image value drives both visibility and loading, and show runs before load.
        BindingAdapters.show(this.mboundView1, contentImageUrl);
        BindingAdapters.load(this.mboundView1, contentImageUrl);
        TextViewBindingAdapter.setText(this.weekday, contentWeekday);
        // A null weekday removes the label from layout, while an empty string keeps it visible.
        this.weekday.setVisibility(weekdayVisibility);
    }
  }
}
