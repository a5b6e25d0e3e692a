/*
 * Shows a text string in the single outro TextView through BindingAdapters.setHtml, not through a
 * plain setText. setText stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * clears the bits under the lock and calls setHtml when bit 0x1 or the full-invalidate bit 0x2 is
 * set.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;

public class SurveyOutroTextBindingImpl extends SurveyOutroTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView outroText;

    public SurveyOutroTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself, which is the outro TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurveyOutroTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Kept private, so callers can reach this view only through the root.
        this.outroText = (android.widget.TextView) bindings[0];
        this.outroText.setTag(null);
        setRootTag(root);
        // The first pass hands setHtml the current text, which is null if setText was never
        // called.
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
        // A non-String value throws ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x1 meets the 0x3 mask in executeBindings, so setHtml runs on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setText made during the pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Both 0x1 and 0x2 pass this mask, so a full invalidate also calls setHtml again.
        if ((dirtyFlags & 0x3L) != 0) {

            nl.elmeno.thales.common.util.BindingAdapters.setHtml(this.outroText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
