/*
 * Connects the collapsing_toolbar_with_news views to the fields declared in
 * CollapsingToolbarWithNewsBinding. A static id map gives four views fixed slots by resource id,
 * and the constructor casts the six mapped slots into the parent's parameters, whose order differs
 * from slot order. setVariable routes the news id to setNews, which only stores the value;
 * executeBindings takes and clears the dirty flags and updates no view.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.News;

public class CollapsingToolbarWithNewsBindingImpl extends CollapsingToolbarWithNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 5; slots 0 and 1, the app bar and the collapsing toolbar, are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_scrollview, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sliding_tab_layout, 4);
        sViewsWithIds.put(R.id.tag_button, 5);
    }

    public CollapsingToolbarWithNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollapsingToolbarWithNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the toolbar is slot 3, the tab layout slot 4 and
        // the tag button slot 5, yet the toolbar is passed last; swapping bindings[3] and
        // bindings[4] would cause a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (nl.elmeno.thales.screen.home.view.SlidingTabLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Only the views in slots 0 and 1 have their tags cleared here.
        this.appbar.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, so hasPendingBindings stays true until
                // executeBindings runs.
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
        // Any other id returns false and leaves mNews unchanged.
        if (BR.news == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.mNews = News;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set until the constructor's invalidateAll reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
