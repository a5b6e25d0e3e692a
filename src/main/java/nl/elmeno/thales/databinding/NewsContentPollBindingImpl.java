/*
 * Implements the poll binding with a dirty-flag bitmask. setQuestion stores the value, sets a bit
 * and requests a rebind. executeBindings later copies the question into questionView when that bit
 * or the full-rebind bit is set. The constructor maps the two views from the inflated root, clears
 * their tags and marks a full rebind, so the first pass writes the initial text. onFieldChange
 * always returns false, so only setter calls lead to updates.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;

public class NewsContentPollBindingImpl extends NewsContentPollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewsContentPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the container and index 1 the question
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsContentPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.pollContainer.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        // Forces a first pass so questionView is written even if setQuestion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending question bit, but executeBindings tests mask
                // 0x3, so the text is still rewritten.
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
        // Any other id returns false, so callers can tell it was not handled.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter called while views are
            // updated schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String question = mQuestion;
        // Mask 0x3 covers bit 0 and bit 1. For example, after construction the flags are 0x2, 0x2
        // & 0x3 = 2, so the view receives the current question, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionView, question);
        }
    }
    // bit 0: question changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
