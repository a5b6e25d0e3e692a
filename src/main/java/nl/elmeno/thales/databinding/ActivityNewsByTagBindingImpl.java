/*
 * Binds one String, the title, into the tagTitle text view of a layout whose root LinearLayout
 * also holds a toolbar and a RecyclerView. setTitle stores the value, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and also requests one. executeBindings later takes
 * and clears the bits under the instance lock and rewrites the text when either bit is set. No
 * observable fields are tracked, so only these calls cause rebinding.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class ActivityNewsByTagBindingImpl extends ActivityNewsByTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id; slots 0 and 1, the root and the title view, are
        // found through binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tag_recycler, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsByTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills four slots, which the private constructor casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsByTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 means a full rebind, which already covers
                // the title bit.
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
        if (BR.title == variableId) {
            // A variable of another type makes this cast throw ClassCastException; any id other
            // than BR.title returns false.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setTitle call made during binding sets its bit again
            // and schedules a later pass, so the value is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x3 is title or full rebind; right after construction the flags are 0x2, so the
        // text is set even while mTitle is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
