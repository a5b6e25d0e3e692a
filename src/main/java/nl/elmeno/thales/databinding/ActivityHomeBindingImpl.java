/*
 * Binds the home screen layout: a drawer layout at the root, a fragment container and an included
 * navigation-view binding. The static tables tell mapBindings to fill a three-slot array, which
 * the private constructor hands to the parent. This binding has no expressions of its own.
 * Invalidation, the pending check, the lifecycle owner and execution are all forwarded to the
 * included navView, and a whole-object change reported by navView sets dirty bit 0x1 so that a
 * rebind is scheduled.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the container at 2. The count must
        // match the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include hangs under the view at index 0, the drawer root.
        sIncludes.setIncludes(0,
            new String[] {"include_navigationview_default"},
            new int[] {1},
            new int[] {R.layout.include_navigationview_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_container has an id but no expression, so it only needs a slot (index 2).
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the included drawer binding.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (nl.elmeno.thales.databinding.IncludeNavigationviewDefaultBinding) bindings[1]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // The first pass then runs even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bit with the full-invalidation bit. navView is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        navView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (navView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include so both bindings share it.
        navView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is navView, matching the local field count of 1 given to the
                // parent constructor.
                return onChangeNavView((nl.elmeno.thales.databinding.IncludeNavigationviewDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavView(nl.elmeno.thales.databinding.IncludeNavigationviewDefaultBinding NavView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Single-property changes return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The include applies its own pending bindings; this layout has none to apply.
        executeBindingsOn(navView);
    }
    // dirty flag: 0x1L navView, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
