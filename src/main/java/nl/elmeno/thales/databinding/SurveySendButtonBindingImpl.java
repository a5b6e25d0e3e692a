/*
 * Implements the send-button binding for a layout whose only bound view, slot 0, is a TextView
 * whose background follows the active flag. setActive stores the flag, sets bit 0x1 and asks for a
 * rebind; executeBindings then picks the blue active background or the grey inactive one.
 * invalidateAll sets bit 0x2 instead, and the same 0x3 mask matches it. As a result, the
 * constructor's call makes the first pass set the background from mActive, which is false unless
 * set earlier.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class SurveySendButtonBindingImpl extends SurveySendButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no views need to be found by id here.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public SurveySendButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size: only the root TextView, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SurveySendButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false. Null throws NullPointerException when unboxed, and a non-Boolean
        // value throws ClassCastException.
        if (BR.active == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no check for an equal value, so setting the same flag again still marks it dirty
     * and reloads the background on the next pass.
     */
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a setActive during this pass schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean active = mActive;

        android.graphics.drawable.Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(active) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                backgroundDrawable = active ? getDrawableFromResource(mboundView0, R.drawable.background_blue_button_active) : getDrawableFromResource(mboundView0, R.drawable.background_button_inactive_grey);
        }
        // Uses the same 0x3 mask as the block above, so backgroundDrawable has always been
        // assigned there before it is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): active
        flag 1 (0x2L): null
    flag mapping end*/
}
