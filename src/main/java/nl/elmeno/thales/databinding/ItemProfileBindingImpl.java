/*
 * Renders a Profile into the item_profile views: it locates the views once, then redraws them
 * whenever the data changes. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. The library later calls executeBindings, which takes and clears those bits under the
 * object lock, derives texts and visibilities from the item, and writes them to the views. Bit 0
 * means the item changed and bit 1 means everything is stale; either one causes a full redraw of
 * all seven view properties.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ItemProfileBindingImpl extends ItemProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_container, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout containerLayout;
  @NonNull
  private final android.widget.TextView jobTitleView;

  public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects six views into an array: slot 0 is the RelativeLayout kept as containerLayout,
    // slots 1 to 4 are the picture, placeholder, title and job title views, and slot 5 is the
    // container from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate each view, so none keeps a binding marker;
    // the container in slot 5 was found by id and has no such tag.
    this.image.setTag(null);
    this.imagePlaceholder.setTag(null);
    this.containerLayout = (android.widget.RelativeLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.jobTitleView = (android.widget.TextView) bindings[4];
    this.jobTitleView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks every binding stale, so the first executeBindings pass fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, narrowing the all-ones starting value of mDirtyFlags to bit 1
        // alone.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from a setItem or invalidateAll call until the executeBindings pass that
        // consumes the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // A non-Profile value passed under BR.item throws ClassCastException here.
      setItem((nl.elmeno.thales.common.model.Profile) variable);
    }
    else {
      // Other ids are left alone and reported as not set, so the caller can tell that the variable
      // does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable nl.elmeno.thales.common.model.Profile Item) {
    this.mItem = Item;
    synchronized(this) {
      // The lock guards mDirtyFlags against an executeBindings pass that may be reading and
      // clearing it at the same moment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so field changes never
    // force a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a setItem arriving during this pass sets fresh
      // bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every value derived below comes from the same Profile even if setItem runs
    // meanwhile.
    nl.elmeno.thales.common.model.Profile item = mItem;
    java.lang.String itemFirstLetter = null;
    java.lang.String itemJobTitle = null;
    boolean itemProfilePictureJavaLangObjectNull = false;
    int itemProfilePictureJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int itemJobTitleIsEmptyViewGONEViewVISIBLE = 0;
    boolean itemJobTitleJavaLangStringIsEmpty = false;
    nl.elmeno.thales.common.model.Image itemProfilePicture = null;
    java.lang.String itemFullName = null;
    int itemViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers bit 0 (item set) and bit 1 (invalidateAll); with neither bit set, nothing is
    // read and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        if((dirtyFlags & 0x3L) != 0) {
            if((item) != (null)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read item.firstLetter
            itemFirstLetter = (item != null) ? item.getFirstLetter() : null;
            // read item.jobTitle
            itemJobTitle = (item != null) ? item.getJobTitle() : null;
            // read item.profilePicture
            itemProfilePicture = (item != null) ? item.getProfilePicture() : null;
            // read item.fullName
            itemFullName = (item != null) ? item.getFullName() : null;
            // read item != null ? android.view.View.VISIBLE : android.view.View.GONE
            itemViewVISIBLEViewGONE = ((item) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read item.profilePicture == null
            itemProfilePictureJavaLangObjectNull = ((itemProfilePicture) == (null));

        if((dirtyFlags & 0x3L) != 0) {
            if(itemProfilePictureJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read item.jobTitle.isEmpty(), false when there is no job title
            itemJobTitleJavaLangStringIsEmpty = (itemJobTitle != null) ? itemJobTitle.isEmpty() : false;

        // Example: a jobTitle of "" gives isEmpty true, so the job title view becomes GONE; a null
        // jobTitle counts as not empty, so the view stays VISIBLE with no text.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemJobTitleJavaLangStringIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read (item.profilePicture == null) ? android.view.View.VISIBLE : android.view.View.GONE
            itemProfilePictureJavaLangObjectNullViewVISIBLEViewGONE = ((itemProfilePictureJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.jobTitle.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
            itemJobTitleIsEmptyViewGONEViewVISIBLE = ((itemJobTitleJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // Example: with a null item, every text is null, the picture adapter gets null, the
    // placeholder and job title views are VISIBLE, and containerLayout is GONE, which hides them
    // all.
    if ((dirtyFlags & 0x3L) != 0) {
        nl.elmeno.thales.common.util.BindingAdapters.backgroundThumb(this.image, itemProfilePicture);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imagePlaceholder, itemFirstLetter);
        // The placeholder shows only when there is no picture: a null profilePicture gives VISIBLE
        // with the first letter in its place, and a present one gives GONE.
        this.imagePlaceholder.setVisibility(itemProfilePictureJavaLangObjectNullViewVISIBLEViewGONE);
        this.containerLayout.setVisibility(itemViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleView, itemJobTitle);
        this.jobTitleView.setVisibility(itemJobTitleIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
