/*
 * Draws a ListViewModel into the survey list item: a date text, a featured image and a title.
 * setModel and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock. When bit 0 or bit 1 is set, it reads the date, title
 * and featured image from the model and hands them to the date formatter, the image loader and
 * setText.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ItemSurveyListBindingImpl extends ItemSurveyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The image container and the guideline are found by id into slots 4 and 5; nothing is ever
    // written to them, so their tags are not cleared below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_container, 4);
    sViewsWithIds.put(R.id.center_guideline, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  public ItemSurveyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the ConstraintLayout, 1 to 3 are the parallax image, title and date views,
    // and 4 and 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemSurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (nl.elmeno.thales.common.view.ImageParallaxView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.newsListItemDate.setTag(null);
    this.newsListItemImage.setTag(null);
    this.newsListItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 1 set, replacing the all-ones starting value, so the first pass redraws
        // every view.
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
    if (BR.model == variableId) {
      // A value of any other type under BR.model fails this cast; other ids return false and leave
      // the model untouched.
      setModel((nl.elmeno.thales.screen.list.ListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable nl.elmeno.thales.screen.list.ListViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The lock keeps this update from racing with executeBindings reading and clearing the same
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      // Taking and clearing the bits in one locked step means a setModel made during this pass
      // sets new bits and gets its own pass.
      mDirtyFlags = 0;
    }
    nl.elmeno.thales.screen.list.ListViewModel model = mModel;
    java.util.Date modelDate = null;
    java.lang.String modelTitle = null;
    nl.elmeno.thales.common.model.Image modelFeaturedImage = null;

    // With a null model, all three values stay null and are still passed on: setText clears the
    // title, and the date and image adapters receive null.
    if ((dirtyFlags & 0x3L) != 0) {

            // read model != null ? model.date : null
            modelDate = (model) != (null) ? model.getDate() : null;
            // read model.title
            modelTitle = (model != null) ? model.getTitle() : null;
            // read model != null ? model.featuredImage : null
            modelFeaturedImage = (model) != (null) ? model.getFeaturedImage() : null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        nl.elmeno.thales.common.util.DateUtil.prettyDate(this.newsListItemDate, modelDate);
        nl.elmeno.thales.common.util.BindingAdapters.load(this.newsListItemImage, modelFeaturedImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsListItemTitle, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
