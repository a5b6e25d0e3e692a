/*
 * Pushes the title string into the text view of the divider_text layout. setTitle stores the
 * value, sets flag 0x1, notifies observers of BR.title and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and calls TextViewBindingAdapter.setText when either
 * the title bit or the full-refresh bit 0x2 is set. The constructor maps two slots and ends with
 * invalidateAll, so the first pass always writes the text.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;

public class DividerTextBindingImpl extends DividerTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 1 of the mapped array; the parent class exposes only the root RelativeLayout, so this
     * view stays private.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public DividerTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the RelativeLayout root, 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DividerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.dividerWithText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full refresh (0x2) is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTitle is read only after the flags are cleared, so a setTitle that runs now sets 0x1
        // again and triggers another pass.
        java.lang.String title = mTitle;
        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the text is written even if setTitle was never called; a null title is passed through as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
