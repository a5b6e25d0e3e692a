/*
 * Binds fragment_pager, which has no variables and no expressions, so its binding pass only clears
 * the dirty flags. The constructor maps six slots, passes slots 1 to 5 to the superclass, keeps
 * slot 0 (the FrameLayout root) in its own field and requests an initial bind. hasPendingBindings
 * reports true from construction until that first pass runs.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.R;

public class FragmentPagerBindingImpl extends FragmentPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0, the root, is not listed here; the private constructor casts it from slot 0 of
        // the mapped array.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.news_recycler, 2);
        sViewsWithIds.put(R.id.empty_news_stub, 3);
        sViewsWithIds.put(R.id.empty_favorites_stub, 4);
        sViewsWithIds.put(R.id.toolbar_scrim, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the indices 0 to 5 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.ViewStubCompat) bindings[4]
            , (androidx.appcompat.widget.ViewStubCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings returns true until executeBindings clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. No view depends on a variable, so the pass does
            // nothing else.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
