/*
 * Keeps an image view and a caption text view in step with the Image and subscript values. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock and touches only the
 * views whose inputs changed. The caption is hidden whenever it is null or empty.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;

public class NewsContentImageBindingImpl extends NewsContentImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NewsContentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the image, 2 the caption.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsContentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. Both masks used by executeBindings contain it, so the
                // next pass refreshes the image and the caption alike.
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
        if (BR.image == variableId) {
            setImage((nl.elmeno.thales.common.model.Image) variable);
        }
        else if (BR.subscript == variableId) {
            setSubscript((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable nl.elmeno.thales.common.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // The bit is raised before requestRebind, so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setSubscript(@Nullable String Subscript) {
        this.mSubscript = Subscript;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscript);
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
            // Copying and clearing under the same lock means a setter that runs during this pass
            // leaves its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.common.model.Image image = mImage;
        String subscript = mSubscript;
        int subscriptVisibility = 0;

        // 0x6 is subscript or rebind-all. For example, a later setSubscript alone leaves 0x2,
        // which matches here (0x2 & 0x6) but not the image mask (0x2 & 0x5 is 0), so only the
        // caption is redrawn.
        if ((dirtyFlags & 0x6L) != 0) {
                // read android.text.TextUtils.isEmpty(subscript) ? View.GONE : View.VISIBLE
                subscriptVisibility = android.text.TextUtils.isEmpty(subscript) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both adapters receive the same Image, null included, whenever the image or
            // rebind-all bit is set.
            nl.elmeno.thales.common.util.BindingAdapters.load(this.mboundView1, image);
            nl.elmeno.thales.common.util.BindingAdapters.show(this.mboundView1, image);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscript);
            // Visibility is applied together with the text, so an empty caption takes no space
            // (GONE rather than INVISIBLE).
            this.mboundView2.setVisibility(subscriptVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): subscript
        flag 2 (0x4L): null
    flag mapping end*/
}
