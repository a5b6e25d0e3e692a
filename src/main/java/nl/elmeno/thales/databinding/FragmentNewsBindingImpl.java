/*
 * Copies tagNumber into both tag button text views of fragment_news. The constructor maps the
 * layout's views into an eight-slot array, passes most of them to the superclass and requests a
 * full bind. Later, setTagNumber or setVariable set a dirty bit and request a rebind, and
 * executeBindings takes and clears the bits under the lock before writing the text. mDirtyFlags is
 * the only state shared by the setters and the binding pass, and every access to it holds this
 * object's monitor.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by view id. Slots 0 to 2 are left out of this table: they are the
        // root and the two text views that show tagNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.toolbar_gradient, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container_tag_button, 6);
        sViewsWithIds.put(R.id.tabs, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 8 covers indices 0 to 7, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (nl.elmeno.thales.screen.home.view.SlidingTabLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the views that are now held in fields, before the root tag is set.
        this.largerTagButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagButton.setTag(null);
        setRootTag(root);
        // Queues the first bind so the texts are written even if setTagNumber is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so bit 0x2 alone stands for
                // rebinding everything.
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
        // Only BR.tagNumber is accepted; any other id returns false and changes nothing. A value
        // that is not a String throws ClassCastException at the cast.
        if (BR.tagNumber == variableId) {
            setTagNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagNumber(@Nullable java.lang.String TagNumber) {
        this.mTagNumber = TagNumber;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagNumber);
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
            // Reads and clears the flags in one locked step, so a setter call during the pass sets
            // a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagNumber = mTagNumber;
        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2;
        // after setTagNumber they are 0x1. Either case rewrites both texts, and flags of 0 write
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largerTagButton, tagNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagButton, tagNumber);
        }
    }
    // dirty flag: 0x1L tagNumber, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
