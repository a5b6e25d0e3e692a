/*
 * Binds one Profile to a colleague row, writing a thumbnail, a first-letter placeholder, a
 * full-name title and a job-title line. setItem stores the profile, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the dirty bits under the object lock, reads the
 * profile's getters and writes the views. Bit 0x1 means the item changed and bit 0x2 means every
 * view must be rewritten; the constructor sets 0x2 through invalidateAll, so the first pass fills
 * every view even before any item is set.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ItemColleagueBindingImpl extends ItemColleagueBinding {

    /**
     * No included layouts, so mapBindings only collects the views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image_container view id to slot 5, so mapBindings places that view at bindings[5],
     * which is cast to FrameLayout in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    // State
    private long mDirtyFlags = -1L;

    public ItemColleagueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, are collected from the root; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemColleagueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Tags are reset to null once each view is held in a field.
        this.image.setTag(null);
        this.imagePlaceholder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even with a null
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 already falls inside the 0x3 mask, so a pending 0x1
            // adds nothing to the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (BR.item == variableId) {
            // A value that is not a Profile throws ClassCastException at this cast.
            setItem((nl.elmeno.thales.common.model.Profile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable nl.elmeno.thales.common.model.Profile Item) {
        // The field is written before the dirty bit is set, so the binding pass that the bit
        // triggers reads the new profile.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the item variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Profile item = mItem;
        java.lang.String itemFirstLetter = null;
        java.lang.String itemJobTitle = null;
        int itemJobTitleEmptyViewGONEViewVISIBLE = 0;
        nl.elmeno.thales.common.model.Image itemProfilePicture = null;
        java.lang.String itemFullName = null;
        boolean itemJobTitleEmpty = false;

        // Bit 0x1 (item set) or 0x2 (full invalidate) both lead to rereading the profile.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null and the job-title line stays visible
                // with null text.
                if (item != null) {
                    // read item.firstLetter
                    itemFirstLetter = item.getFirstLetter();
                    // read item.jobTitle
                    itemJobTitle = item.getJobTitle();
                    // read item.profilePicture
                    itemProfilePicture = item.getProfilePicture();
                    // read item.fullName
                    itemFullName = item.getFullName();
                }


                // A null job title counts as not empty, so only an empty string hides the line: ""
                // gives GONE, while "Engineer" or null gives VISIBLE.
                if (itemJobTitle != null) {
                    // read item.jobTitle.empty
                    itemJobTitleEmpty = itemJobTitle.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemJobTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (item.jobTitle.empty) ? View.GONE : View.VISIBLE
                itemJobTitleEmptyViewGONEViewVISIBLE = ((itemJobTitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture may be null here, when the item or its picture is null; the adapter
            // receives it as is.
            nl.elmeno.thales.common.util.BindingAdapters.backgroundThumb(this.image, itemProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imagePlaceholder, itemFirstLetter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemJobTitle);
            this.mboundView4.setVisibility(itemJobTitleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFullName);
        }
    }
}
