/*
 * Renders a Profile into the thumbnail layout: the picture, the placeholder letter and the
 * placeholder's visibility. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock. If bit 0 or bit 1 was
 * set, it recomputes all three view properties and writes them.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;

public class ItemProfileThumbBindingImpl extends ItemProfileThumbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null here, so mapBindings finds all three views through binding tags alone.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ItemProfileThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProfileThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is imageContainer; unlike in item_profile, it is found by tag here, so its tag is
    // cleared below as well.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.image.setTag(null);
    this.imageContainer.setTag(null);
    this.imagePlaceholder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value, leaving only bit 1 set, so the first pass redraws
        // everything.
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
    if (BR.item == variableId) {
      // A value of another type under BR.item fails this cast with ClassCastException; ids other
      // than BR.item make the method return false.
      setItem((nl.elmeno.thales.common.model.Profile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable nl.elmeno.thales.common.model.Profile Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this binding never reacts to field changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under one lock, so a setItem made during this pass is not lost and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    nl.elmeno.thales.common.model.Profile item = mItem;
    java.lang.String itemFirstLetter = null;
    boolean itemProfilePictureJavaLangObjectNull = false;
    int itemProfilePictureJavaLangObjectNullViewVISIBLEViewGONE = 0;
    nl.elmeno.thales.common.model.Image itemProfilePicture = null;

    // Example: a Profile whose picture is null yields a VISIBLE placeholder showing its first
    // letter, and one with a picture yields GONE. A null item behaves like a missing picture: the
    // placeholder is VISIBLE with null text.
    if ((dirtyFlags & 0x3L) != 0) {

            // read item.firstLetter
            itemFirstLetter = (item != null) ? item.getFirstLetter() : null;
            // read item.profilePicture
            itemProfilePicture = (item != null) ? item.getProfilePicture() : null;
            // read item.profilePicture == null
            itemProfilePictureJavaLangObjectNull = ((itemProfilePicture) == (null));

        if((dirtyFlags & 0x3L) != 0) {
            if(itemProfilePictureJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read (item.profilePicture == null) ? android.view.View.VISIBLE : android.view.View.GONE
            itemProfilePictureJavaLangObjectNullViewVISIBLEViewGONE = ((itemProfilePictureJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // On every pass, the picture adapter receives the Image, or null when there is none.
        nl.elmeno.thales.common.util.BindingAdapters.backgroundThumb(this.image, itemProfilePicture);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imagePlaceholder, itemFirstLetter);
        this.imagePlaceholder.setVisibility(itemProfilePictureJavaLangObjectNullViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
