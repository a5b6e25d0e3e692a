/*
 * Fills a vacancy row from a Vacancy. The image goes through BindingAdapters.loadSmall, the title
 * and location go into two text views, and the publication date goes through
 * DateUtil.getVacancyPubDate into a third. setItem or setVariable stores the item, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the flags under the lock, reads
 * the item's getters and writes all four views. The superclass has no view fields, so this class
 * keeps all five views in its own fields, taken from indices 0 to 4 of the mapped array.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;

public class ItemVacancyListBindingImpl extends ItemVacancyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVacancyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout, an ImageView and three TextViews. sViewsWithIds is
        // null because none of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVacancyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first bind. Until setItem is called, that pass runs with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, marking everything for rebinding.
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
        // Only BR.item is handled; other ids return false. A value that is not a Vacancy throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((nl.elmeno.thales.common.model.Vacancy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nl.elmeno.thales.common.model.Vacancy Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 full invalidate.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setItem call during this
            // pass sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Vacancy item = mItem;
        nl.elmeno.thales.common.model.Image itemImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemLocation = null;
        java.util.Date itemPubDate = null;
        java.lang.CharSequence pubDate = null;

        // Either bit selects this path: flags of 0x1, 0x2 or 0x3 all give a nonzero result under
        // mask 0x3. With flags of 0, no getter or view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all four locals stay null, and DateUtil.getVacancyPubDate still
            // runs with a null date.
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemTitle = item.getTitle();
                itemLocation = item.getLocation();
                itemPubDate = item.getPubDate();
            }
            // DateUtil.getVacancyPubDate(context, item.pubDate)
            pubDate = nl.elmeno.thales.common.util.DateUtil.getVacancyPubDate(getRoot().getContext(), itemPubDate);
        }
        // Values are gathered in the block above and written here under the same mask, so the
        // views change only after every getter has run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the Image object itself to loadSmall; it is null when the item is null.
            nl.elmeno.thales.common.util.BindingAdapters.loadSmall(this.mboundView1, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pubDate);
        }
    }
    // dirty flag: 0x1L item, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
