/*
 * Implements the toolbar binding with a four-entry id map, no includes and no observed fields.
 * setStub only stores the string: it sets no dirty bit and requests no rebind. executeBindings
 * only clears the mask, so changing stub alters no view. invalidateAll sets the mask to 0x2 and
 * queues a pass, which resets it to zero, and hasPendingBindings just reports whether that mask is
 * nonzero.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class FragmentToolbarBindingImpl extends FragmentToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include blocks, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.right_button_container, 3);
        // Slot 0 is the root LinearLayout; these four ids fill slots 1 to 4.
        sViewsWithIds.put(R.id.fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags, see flag mapping below
    private long mDirtyFlags = -1L;
    
    public FragmentToolbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-element array: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it merely marks that a pass is due.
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
        if (BR.stub == variableId) {
            // Returns true for BR.stub only; any other id leaves the binding unchanged and returns
            // false.
            setStub((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStub(@Nullable java.lang.String Stub) {
        // Stores the value only; hasPendingBindings stays false and nothing is redrawn.
        this.mStub = Stub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): stub
        flag 1 (0x2L): null
    flag mapping end*/
}
