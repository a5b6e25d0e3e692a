/*
 * Locates the ConstraintLayout root and three views of the anonymous survey layout and passes them
 * to the base class. The only variable, stub, arrives through setVariable or setStub and is just
 * stored. executeBindings clears the dirty flags and writes nothing, so the views keep whatever
 * the layout or other code set.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class SurveyAnonymousBindingImpl extends SurveyAnonymousBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 3 and the root takes slot 0, giving the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.anonymous_question_view, 1);
        sViewsWithIds.put(R.id.anonymous_switch, 2);
        sViewsWithIds.put(R.id.anonymous_answer_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SurveyAnonymousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyAnonymousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 go to the answer, question and switch parameters, following the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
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
        // Any other id returns false.
        if (BR.stub == variableId) {
            // The cast throws ClassCastException if the variable is not a String. A null passes
            // through and is stored.
            setStub((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStub(@Nullable java.lang.String Stub) {
        // Stores only: no dirty bit, notification or rebind follows, so property listeners see no
        // change.
        this.mStub = Stub;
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
            // Taking and clearing the flags under the lock is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
