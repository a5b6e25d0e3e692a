/*
 * Shows one question string in the question TextView of a multiple-choice container layout.
 * setQuestion, called directly or through setVariable, stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes the dirty bits under the lock and clears them. It
 * writes the text only when the question bit or the full-invalidate bit 0x2 is set. The
 * pollContainer view is exposed to callers but never bound.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;

public class SurveyMultipleChoiceContainerBindingImpl extends SurveyMultipleChoiceContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SurveyMultipleChoiceContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 holds the container LinearLayout and slot 1 holds the
        // question TextView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SurveyMultipleChoiceContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.pollContainer.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the question text, which is null if setQuestion
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 already falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value throws ClassCastException here.
        if (BR.question == variableId) {
            setQuestion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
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
            // Copies and clears the bits in one locked step. A setter that runs during the binding
            // pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String question = mQuestion;
        // Both 0x1 (after setQuestion) and 0x2 (after invalidateAll) pass this 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, question);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
