/*
 * Completes the privacy binding by mapping the root and three id-tagged views, then handing them
 * to the base constructor in its parameter order. The layout has no bound expressions.
 * invalidateAll sets bit 0x1, and executeBindings only clears it, so the views are never written
 * here.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.R;

public class FragmentLoginPrivacyBindingImpl extends FragmentLoginPrivacyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The message link takes slot 1, privacy_button_yes slot 2 and privacy_button_no slot 3.
        sViewsWithIds.put(R.id.message_terms_with_link, 1);
        sViewsWithIds.put(R.id.privacy_button_yes, 2);
        sViewsWithIds.put(R.id.privacy_button_no, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (no) comes before bindings[2] (yes) to match the base constructor. Swapping
        // them would silently wire each button to the other field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, marking a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and nothing is stored, since the layout declares no variables.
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
            // Clearing the flags completes the pass, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
