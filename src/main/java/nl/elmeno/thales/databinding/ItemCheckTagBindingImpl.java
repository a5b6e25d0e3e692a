/*
 * Binds a Selection to a row holding a check icon and a title, and colours both by the selection's
 * my flag. setTag stores the selection, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the object lock. When either bit
 * is set, it reads the title and my flag, picks the two colours, and applies them together with
 * the text. No observable fields are tracked, so onFieldChange always returns false.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ItemCheckTagBindingImpl extends ItemCheckTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views that have ids only. Slots 0 to 2 hold the root
        // LinearLayout, check and text, which gives the count of 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // All three views are bound by expressions, so each has its tag cleared here.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the constructor's call, mDirtyFlags is 0x2, so the first pass binds
                // everything.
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
        if (BR.tag == variableId) {
            setTag((nl.elmeno.thales.common.model.Selection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable nl.elmeno.thales.common.model.Selection Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit (0x2) while adding the tag bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean tagMy = false;
        java.lang.String tagTitle = null;
        int checkTintColor = 0;
        int textColor = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Selection tag = mTag;
        // 0x3 covers a tag change or an invalidate-all. With a null tag, tagMy stays false and
        // tagTitle stays null, so the title is bound as null and the not-my colours are used.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tag != null) {
                    // read tag.my
                    tagMy = tag.getMy();
                    // read tag.title
                    tagTitle = tag.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagMy) {
                        // The bits 0x4 to 0x20 exist only on the local copy and are read nowhere
                        // afterwards.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read tag.my ? @color/check_my : @color/check_text_not_my
                textColor = ((tagMy) ? (getColorFromResource(text, R.color.check_my)) : (getColorFromResource(text, R.color.check_text_not_my)));
                // read tag.my ? @color/check_my : @color/check_image_not_my
                checkTintColor = ((tagMy) ? (getColorFromResource(check, R.color.check_my)) : (getColorFromResource(check, R.color.check_image_not_my)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList is only available from API 21, so on older devices the icon keeps
            // its drawable's colours.
            if (getBuildSdkInt() >= 21) {
                check.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(checkTintColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, tagTitle);
            this.text.setTextColor(textColor);
        }
    }
    // dirty flag: 0x1L tag, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
