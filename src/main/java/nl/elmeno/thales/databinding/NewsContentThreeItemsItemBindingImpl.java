/*
 * Concrete binding for the item layout: a FrameLayout root, two TextViews for the number and the
 * text, and an ImageView found by id. setNumber and setText store their value, set bit 0x1 or 0x2
 * and request a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the bits
 * under the lock. It then writes only the text views whose own bit, or the full-pass bit, is set.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class NewsContentThreeItemsItemBindingImpl extends NewsContentThreeItemsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewsContentThreeItemsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the number, 2 the text, 3 the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsContentThreeItemsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once each view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass replaces any narrower bits, since it rewrites both text views.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. The parent layout sets number and text through the typed
        // setters rather than through this method.
        if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // Bit 0x1 marks only the number view for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 marks only the text view for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String number = mNumber;
        String text = mText;
        // 0x5 means a number change (0x1) or a full pass (0x4). A text change alone leaves the
        // number view untouched: for example, flags 0x2 skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, number);
        }
        // 0x6 means a text change (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
