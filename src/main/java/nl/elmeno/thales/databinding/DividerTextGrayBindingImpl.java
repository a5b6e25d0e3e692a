/*
 * Keeps the text view of the divider_text_gray layout in step with the title variable. setTitle
 * stores the string, sets flag 0x1, fires a BR.title change and requests a rebind. On the next
 * pass executeBindings swaps the flags to zero under the lock and writes the title through
 * TextViewBindingAdapter.setText if bit 0x1 or 0x2 was set. Because the constructor ends with
 * invalidateAll, the first pass always runs the write.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;

public class DividerTextGrayBindingImpl extends DividerTextGrayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Taken from slot 1 and kept private; only the root is public in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public DividerTextGrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the RelativeLayout root, 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DividerTextGrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // ORs in 0x1 so a pending full refresh (0x2) survives.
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
        // Read after the flags were cleared, so a concurrent setTitle marks the binding dirty
        // again instead of being lost.
        java.lang.String title = mTitle;
        // Example: after setTitle alone the flags are 0x1 and 0x1 & 0x3 = 1, so setText runs;
        // after invalidateAll they are 0x2, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set until the constructor's invalidateAll leaves just 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
