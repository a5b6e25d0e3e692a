/*
 * Binds the vacancy-list fragment layout to typed view fields. A static table gives five view ids
 * the slots 1 to 5 in the array that mapBindings fills, and slot 0 holds the FrameLayout kept in
 * mboundView0. The public constructor builds that array and passes it to the private one, which
 * hands the cast views to the superclass. The constructor then marks everything dirty and requests
 * a rebind. The dirty state lives in mDirtyFlags and is guarded by the object's own lock:
 * hasPendingBindings reads it and executeBindings clears it.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class FragmentVacancyListBindingImpl extends FragmentVacancyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array returned by mapBindings; together with slot 0
        // this makes the count of 6 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.focus_decoy, 1);
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.remove_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_activities_stub, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVacancyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 6-entry array indexed by the slot
        // numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVacancyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // The casts must follow the superclass constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.ViewStubCompat) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment, unlike an OR, drops any bits that were set earlier; 0x2 is the
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers take, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.stub == variableId) {
            setStub((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStub(@Nullable java.lang.String Stub) {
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
            // Copies and clears the flags in one locked step, so a flag set after this point stays
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
