/*
 * Finds the LinearLayout root and five TextViews of the emergency call sheet and hands the
 * TextViews to the base class. The layout has no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flags. After the first pass the binding never changes a
 * view.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.R;

public class SheetEmergencyCallBindingImpl extends SheetEmergencyCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The five ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is told 6.
        sViewsWithIds.put(R.id.emergency_contact_1, 1);
        sViewsWithIds.put(R.id.emergency_contact_2, 2);
        sViewsWithIds.put(R.id.emergency_contact_3, 3);
        sViewsWithIds.put(R.id.emergency_contact_4, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetEmergencyCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetEmergencyCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to close and slots 1 to 4 go to the contacts in order, matching the id table
        // above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses. It stays set, and hasPendingBindings
                // stays true, until executeBindings takes it.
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
        // Returns true for any id and stores nothing.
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
            dirtyFlags = mDirtyFlags;
            // With nothing to write, the pass only takes and clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
