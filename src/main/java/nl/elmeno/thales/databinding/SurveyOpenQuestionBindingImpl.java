/*
 * Binds only the question string, to questionView. The answer edit field and the counter are
 * located by id and left for callers to drive. setQuestion sets bit 0x2 and requests a rebind.
 * setMandatory only stores the flag, with no dirty bit, notification or rebind, so changing it
 * never refreshes anything. executeBindings writes the text when bit 0x2 or the full-invalidate
 * bit 0x4 is set.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class SurveyOpenQuestionBindingImpl extends SurveyOpenQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answer_edit_text, 2);
        sViewsWithIds.put(R.id.answer_counter, 3);
    }
    @NonNull
    private final android.widget.LinearLayout answerContainer;

    public SurveyOpenQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: container, question, edit text and counter, as the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyOpenQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The container is kept private, so callers reach it only through the root view.
        this.answerContainer = (android.widget.LinearLayout) bindings[0];
        this.answerContainer.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which the 0x6 mask in executeBindings covers.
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
        // A null for BR.mandatory throws when unboxed.
        if (BR.mandatory == variableId) {
            setMandatory((boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMandatory(boolean Mandatory) {
        // Nothing is marked or notified here, so a later rebind shows no change caused by this
        // value.
        this.mMandatory = Mandatory;
    }
    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Only bit 0x2 is ever ORed in this class; bit 0x1 is never set.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String question = mQuestion;
        // Both 0x2 after setQuestion and 0x4 after invalidateAll pass this mask, as does the
        // field's all-ones starting value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, question);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): question
        flag 2 (0x4L): null
    flag mapping end*/
}
