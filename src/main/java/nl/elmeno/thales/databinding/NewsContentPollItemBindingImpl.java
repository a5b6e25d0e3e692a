/*
 * Drives one poll answer row from two inputs. setLoading and setAnswer each store a value, set
 * their own dirty bit and request a rebind. executeBindings then recomputes only the outputs whose
 * input changed: the two visibilities from the loading flag, and the check drawable and option
 * text from the answer. A full-rebind bit, set by the constructor and by invalidateAll, lies in
 * both masks, so every output is recomputed.
 */
package nl.elmeno.thales.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.PollAnswer;

public class NewsContentPollItemBindingImpl extends NewsContentPollItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NewsContentPollItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root RelativeLayout, 1 the check image, 2 the loading
        // indicator and 3 the option text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsContentPollItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        this.checkImage.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes the drawable, the text and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so both output groups are recomputed.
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
        if (BR.loading == variableId) {
            // This unboxes the value. A null for BR.loading throws a NullPointerException, and a value
            // that is not a Boolean throws a ClassCastException.
            setLoading((Boolean) variable);
        }
        else if (BR.answer == variableId) {
            setAnswer((PollAnswer) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than loading or answer, so callers can tell the value was not
            // taken.
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0 selects only the visibility outputs in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable PollAnswer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 1 selects only the drawable and text outputs.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so setter calls made during this pass request
            // another one rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        // Each input is read once into a local, so every branch below uses the same values for
        // this pass.
        PollAnswer answer = mAnswer;
        int loadingVisibility = 0;
        int loadingCheckImage = 0;
        Drawable answerCheckImageDrawable = null;
        String answerOptionText = null;
        boolean answerSelected = false;

        // Mask 0x5 is bit 0 or bit 2, a loading change or a full rebind. With loading true the
        // indicator becomes VISIBLE and the check image INVISIBLE; with false they become GONE and
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (loading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }

                // the progress indicator replaces the check image while loading
                loadingVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
                // INVISIBLE keeps the check image's space in the layout, whereas a hidden
                // indicator is GONE and takes no space.
                loadingCheckImage = ((loading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Mask 0x6 is bit 1 or bit 2. A null answer leaves answerSelected false and the text null,
        // so the row gets the unselected drawable and empty text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (answer != null) {
                    answerSelected = answer.isSelected();
                    answerOptionText = answer.getAnswerText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // answer.isSelected() ? @drawable/button_poll_selected : @drawable/button_poll_unselected
                answerCheckImageDrawable = getDrawableFromResource(checkImage, ((answerSelected) ? (R.drawable.button_poll_selected) : (R.drawable.button_poll_unselected)));
        }
        // For example, flags 0x2 give 0x2 & 0x6 = 2, so the drawable and text are written here,
        // while 0x2 & 0x5 = 0 skips the visibility block below.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, answerCheckImageDrawable);
            TextViewBindingAdapter.setText(this.optionText, answerOptionText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is applied apart from the drawable, so a loading change alone does not
            // reload the image.
            this.checkImage.setVisibility(loadingCheckImage);
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
    }
    // bit 0: loading changed, bit 1: answer changed, bit 2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
