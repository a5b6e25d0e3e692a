/*
 * Implements the survey list binding by keeping pending work in a bit mask and applying it in
 * executeBindings. Setting emptyContent ORs in 0x2, invalidateAll sets 0x4, and a full change
 * report from the included emptyView ORs in 0x1; setEmptyContent and invalidateAll then request a
 * rebind. executeBindings takes the mask and clears it under the lock, passes emptyContent to
 * emptyView.setContent when 0x2 or 0x4 is set, and then runs the included binding's own pending
 * work. hasPendingBindings reports work in either this mask or the child.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class FragmentSurveyListBindingImpl extends FragmentSurveyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three view slots: the root FrameLayout at 0, the empty_activities include at 1, and the
        // recycler at 2. The leading 0 says the include sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] { "empty_activities" },
                new int[] { 1 },
                new int[] { R.layout.empty_activities });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags, see flag mapping below
    private long mDirtyFlags = -1L;
    
    public FragmentSurveyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-element array in the slot order
        // above; the private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is emptyView, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (nl.elmeno.thales.databinding.EmptyActivitiesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, which is how a
        // later bind call finds the binding again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the current content, possibly null,
        // into emptyView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone is enough because executeBindings tests 0x6,
                // so content is reapplied even if 0x2 was never set.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it rebinds its own values on the same pass.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, since executeBindings always runs it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns false for any id other than BR.emptyContent.
        boolean variableSet = true;
        if (BR.emptyContent == variableId) {
            setEmptyContent((nl.elmeno.thales.screen.empty.EmptyContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyContent(@Nullable nl.elmeno.thales.screen.empty.EmptyContent EmptyContent) {
        this.mEmptyContent = EmptyContent;
        synchronized(this) {
            // The lock guards the mask against a concurrent executeBindings, which reads it and
            // zeroes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyContent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((nl.elmeno.thales.databinding.EmptyActivitiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(nl.elmeno.thales.databinding.EmptyActivitiesBinding EmptyView, int fieldId) {
        // BR._all means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is not part of the 0x6 test in executeBindings, so on its own it
                    // does not resend content, but it keeps hasPendingBindings true until the next
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            // Only BR._all (all properties) marks emptyView dirty. Other ids return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.screen.empty.EmptyContent emptyContent = mEmptyContent;

        // 0x6 is 0x2 | 0x4. After setEmptyContent alone the mask is 0x2, and 0x2 & 0x6 = 0x2, so
        // setContent runs; a mask of only 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            emptyView.setContent(emptyContent);
        }
        // Runs on every pass, whether or not the content changed, so the include's own dirty state
        // is always flushed.
        executeBindingsOn(emptyView);
    }
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): emptyContent
        flag 2 (0x4L): null
    flag mapping end*/
}
