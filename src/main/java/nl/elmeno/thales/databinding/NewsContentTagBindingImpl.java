/*
 * Shows a SearchTag's title in one label and colors that label by the colored flag. setTag and
 * setColored each store their value, raise their own dirty bit and request a rebind.
 * executeBindings copies and clears the flags under the lock, then updates only the text, only the
 * colors, or both, depending on which bits were raised. Colors are looked up from resources
 * through the label on each pass that needs them.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class NewsContentTagBindingImpl extends NewsContentTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewsContentTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root frame, 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsContentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. It is present in both masks, 0x5 and 0x6, so the
                // first pass sets the text and the colors.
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
        if (BR.tag == variableId) {
            setTag((nl.elmeno.thales.common.model.SearchTag) variable);
        }
        else if (BR.colored == variableId) {
            // Unboxing the cast value needs a non-null Boolean; null here throws
            // NullPointerException.
            setColored((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable nl.elmeno.thales.common.model.SearchTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    @Override
    public void setColored(boolean Colored) {
        // The field is written before the flag is raised, so the pass that sees the bit reads the
        // new value.
        this.mColored = Colored;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colored);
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
        nl.elmeno.thales.common.model.SearchTag tag = mTag;
        boolean colored = mColored;
        String tagTitle = null;
        int coloredBackground = 0;
        int coloredTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null tag leaves tagTitle null, and the label is then set with null text.
                if (tag != null) {
                    // read tag.title
                    tagTitle = tag.getTitle();
                }
        }
        // Example: setColored(true) alone leaves 0x2. 0x2 & 0x6 is non-zero, so the check_my
        // background and white text are chosen, while 0x2 & 0x5 is 0, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // read colored ? @color/check_my : @color/check_image_not_my
                coloredBackground = getColorFromResource(this.mboundView1, colored ? R.color.check_my : R.color.check_image_not_my);
                // read colored ? @color/white : @color/check_text_not_my
                coloredTextColor = getColorFromResource(this.mboundView1, colored ? R.color.white : R.color.check_text_not_my);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background and text color are always written together, so they stay a matching pair.
            this.mboundView1.setBackgroundColor(coloredBackground);
            this.mboundView1.setTextColor(coloredTextColor);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): colored
        flag 2 (0x4L): null
    flag mapping end*/
}
