/*
 * Renders one answer row. The check image shows a selected or unselected drawable depending on the
 * selected flag, and the option text shows the Answer's text. Each setter stores its value, ORs
 * its own dirty bit and requests a rebind. executeBindings copies and clears the bits, then
 * updates only the views whose inputs changed. Bit 0x1 (selected) and bit 0x4 (full invalidate)
 * meet the 0x5 image mask. Bit 0x2 (answer) and 0x4 meet the 0x6 text mask.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class SurveyMultipleChoiceItemBindingImpl extends SurveyMultipleChoiceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SurveyMultipleChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 is the row LinearLayout, slot 1 the ImageView and slot 2 the TextView,
        // as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SurveyMultipleChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkImage.setTag(null);
        this.optionText.setTag(null);
        this.surveyAnswerItem.setTag(null);
        setRootTag(root);
        // The first pass draws the unselected drawable, because selected defaults to false, and
        // null text if no answer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate refreshes the image
                // and the text.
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
        // A null for BR.selected throws when unboxed to boolean.
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.answer == variableId) {
            // Any value other than an Answer or null throws ClassCastException.
            setAnswer((nl.elmeno.thales.common.model.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 meets only the 0x5 mask, so only the image is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable nl.elmeno.thales.common.model.Answer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x2 meets only the 0x6 mask, so only the text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.answer);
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
            // Copies and clears under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        java.lang.String answerText = null;
        nl.elmeno.thales.common.model.Answer answer = mAnswer;
        android.graphics.drawable.Drawable checkImageDrawableAndroidDrawableButtonPollSelectedCheckImageDrawableAndroidDrawableButtonPollUnselected = null;

        // For example, after only setSelected the bits are 0x1: 0x1 & 0x5 is nonzero, so the
        // drawable is chosen and set, while 0x1 & 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

                // true loads button_poll_selected and false loads button_poll_unselected, each
                // resolved through checkImage's resources.
                if (selected) {
                    // read selected ? @drawable/button_poll_selected : @drawable/button_poll_unselected
                    checkImageDrawableAndroidDrawableButtonPollSelectedCheckImageDrawableAndroidDrawableButtonPollUnselected = getDrawableFromResource(checkImage, R.drawable.button_poll_selected);
                }
                else {
                    // read selected ? @drawable/button_poll_selected : @drawable/button_poll_unselected
                    checkImageDrawableAndroidDrawableButtonPollSelectedCheckImageDrawableAndroidDrawableButtonPollUnselected = getDrawableFromResource(checkImage, R.drawable.button_poll_unselected);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null answer leaves answerText null, so the text view is cleared instead of
                // throwing.
                if (answer != null) {
                    // read answer.getText()
                    answerText = answer.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkImageDrawableAndroidDrawableButtonPollSelectedCheckImageDrawableAndroidDrawableButtonPollUnselected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, answerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): answer
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? @drawable/button_poll_selected : @drawable/button_poll_unselected (false)
        flag 4 (0x10L): selected ? @drawable/button_poll_selected : @drawable/button_poll_unselected (true)
    flag mapping end*/
}
