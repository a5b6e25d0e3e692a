/*
 * Ties a layout made of a FrameLayout root and a YouTube thumbnail view to one bindable value,
 * content. The public constructor finds the views through the id table, passes them to the base
 * class, then marks everything dirty so a first rebind is scheduled. The content value is only
 * stored, and executeBindings clears the dirty flags without writing to any view.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class NewsContentYoutubeBindingImpl extends NewsContentYoutubeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.youtube, 1);
    }

    public NewsContentYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsContentYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[1]
            );
        // Clears the tag the thumbnail view carried, once it has been found and stored.
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        // Any other id returns false, so the caller knows this layout does not take that variable.
        if (BR.content == variableId) {
            setContent((nl.elmeno.thales.common.model.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable nl.elmeno.thales.common.model.Content Content) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes on this call.
        this.mContent = Content;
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
            // Reading and zeroing under one lock means a flag set by another thread lands either
            // in this pass or in the next one, never in between.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
