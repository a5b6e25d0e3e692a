/*
 * Binds the search screen, which mostly hosts other bindings: two divider_text headers and one
 * empty_search_colleagues layout, placed into slots of the bindings array. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are passed on to all three included bindings.
 * executeBindings sets only the results header title, and only on a full invalidation, then runs
 * each child's pending bindings. Changes reported by the included bindings set bits 0x1 and 0x2,
 * so a rebind of this binding follows.
 */
package nl.elmeno.thales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array. Each setIncludes names the parent slot (1 option
        // section, 2 results, 3 frame) and the slot that holds the included binding (4, 5, 6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"divider_text"},
            new int[] {4},
            new int[] {nl.elmeno.thales.R.layout.divider_text});
        sIncludes.setIncludes(2, 
            new String[] {"divider_text"},
            new int[] {5},
            new int[] {nl.elmeno.thales.R.layout.divider_text});
        sIncludes.setIncludes(3, 
            new String[] {"empty_search_colleagues"},
            new int[] {6},
            new int[] {nl.elmeno.thales.R.layout.empty_search_colleagues});
        // Views found by id fill slots 7 to 9, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_filter, 7);
        sViewsWithIds.put(R.id.option_container, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The divider header inside the results section. It has no public field, and its title is set
     * only here, in executeBindings.
     */
    @Nullable
    private final nl.elmeno.thales.databinding.DividerTextBinding mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to emptySearchColleague
        // and optionSectionHeader.
        super(bindingComponent, root, 2
            , (nl.elmeno.thales.databinding.EmptySearchColleaguesBinding) bindings[6]
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (nl.elmeno.thales.databinding.DividerTextBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (nl.elmeno.thales.common.view.SearchFilter) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (nl.elmeno.thales.databinding.DividerTextBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.optionSection.setTag(null);
        this.results.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, the only bit that makes executeBindings write the results title, and invalidates
     * each child so they repaint too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        optionSectionHeader.invalidateAll();
        mboundView2.invalidateAll();
        emptySearchColleague.invalidateAll();
        requestRebind();
    }

    /**
     * A pending child counts as pending here, so a caller waiting for bindings to settle also
     * waits for the included layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (emptySearchColleague.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionSectionHeader.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        emptySearchColleague.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any id and stores nothing, because this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false, so only the two registered children can schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptySearchColleague((nl.elmeno.thales.databinding.EmptySearchColleaguesBinding) object, fieldId);
            case 1 :
                return onChangeOptionSectionHeader((nl.elmeno.thales.databinding.DividerTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change sets a bit; a change reported for a single field of the child
     * returns false.
     */
    private boolean onChangeEmptySearchColleague(nl.elmeno.thales.databinding.EmptySearchColleaguesBinding EmptySearchColleague, int fieldId) {
        // BR._all means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionSectionHeader(nl.elmeno.thales.databinding.DividerTextBinding OptionSectionHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only after invalidateAll, because bits 0x1 and 0x2 from the
        // children do not include 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.search_results));
        }
        // The children run after the title is set, and on every pass whether or not any bit was
        // set.
        executeBindingsOn(optionSectionHeader);
        executeBindingsOn(mboundView2);
        executeBindingsOn(emptySearchColleague);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
