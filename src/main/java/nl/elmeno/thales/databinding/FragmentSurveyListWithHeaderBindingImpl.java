/*
 * Implements the survey list with header binding through the same dirty-mask scheme as the plain
 * survey list: 0x2 for new emptyContent, 0x4 for invalidateAll, and 0x1 for a full change in the
 * included emptyView. The toolbar and title are located once by id and are never written to here.
 * executeBindings hands emptyContent to emptyView.setContent when 0x2 or 0x4 is pending, then
 * flushes the include, so callers only need to set the content and let the rebind run.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class FragmentSurveyListWithHeaderBindingImpl extends FragmentSurveyListWithHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the empty_activities include at 1, then the recycler, toolbar
        // and title at 2, 3 and 4 from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] { "empty_activities" },
                new int[] { 1 },
                new int[] { R.layout.empty_activities });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey_recycler, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags, see flag mapping below
    private long mDirtyFlags = -1L;
    
    public FragmentSurveyListWithHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-element array in that slot order; any view missing from the
        // layout would leave its slot null before the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyListWithHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, emptyView; the header views are plain references and are not
        // observed.
        super(bindingComponent, root, 1
            , (nl.elmeno.thales.databinding.EmptyActivitiesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag so setRootTag can store this binding there, letting bind
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings applies the initial content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits; it still covers content because it falls inside
                // the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated together with this binding, so both refresh on one pass.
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
        // A dirty include counts as pending here because executeBindings always flushes it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.emptyContent is accepted. Any other id returns false.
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
            // Bit 0x2 records new content; the lock keeps this OR from racing with the read and
            // zero in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyContent);
        // The change is announced to property observers first, then the rebind is queued.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, which means no rebind is
                // requested.
                return onChangeEmptyView((nl.elmeno.thales.databinding.EmptyActivitiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(nl.elmeno.thales.databinding.EmptyActivitiesBinding EmptyView, int fieldId) {
        // BR._all means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is not in the 0x6 test, so a child change alone leaves setContent
                    // uncalled but still makes hasPendingBindings true.
                    mDirtyFlags |= 0x1L;
            }
            // Only BR._all, meaning all properties, marks emptyView dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps bits that are set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        nl.elmeno.thales.screen.empty.EmptyContent emptyContent = mEmptyContent;

        // For example, a mask of 0x4 after invalidateAll gives 0x4 & 0x6 = 0x4, so the content is
        // resent even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            emptyView.setContent(emptyContent);
        }
        // Flushes the include on every pass, even when its content was not resent.
        executeBindingsOn(emptyView);
    }
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): emptyContent
        flag 2 (0x4L): null
    flag mapping end*/
}
