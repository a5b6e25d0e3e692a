/*
 * Binds a layout whose single bound view is a plain root View and which carries one String
 * variable, stub, that no view reads. The constructor maps that view, clears its tag and schedules
 * a first rebind. setStub only stores the value, so it never marks the binding dirty and never
 * requests a rebind. executeBindings just takes and clears the dirty flags, because there is
 * nothing to push to the view.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;

public class SurveySeparatorBindingImpl extends SurveySeparatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    public SurveySeparatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a one-slot array, since only the root view is
        // bound; no included layouts or id-only views are passed in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurveySeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets, so any nonzero value here means a full
                // refresh was asked for.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this reports true until the first
            // executeBindings resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.stub == variableId) {
            setStub((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStub(@Nullable String Stub) {
        this.mStub = Stub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
