/*
 * Binds a FrameLayout root that contains an included empty-state binding and a RecyclerView. The
 * only variable, emptyContent, is stored here and passed down to the included binding's
 * setContent, and the child is driven from this binding's pass. invalidateAll and
 * setLifecycleOwner both cascade into the child, and hasPendingBindings reports the child's
 * pending work too. executeBindings forwards the content when its bit or the full-invalidation bit
 * is set, then always flushes the child.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.screen.empty.EmptyContent;

/**
 * Dirty bits: 0x1 emptyActivities, 0x2 emptyContent, 0x4 full invalidation. The empty content is
 * handed on to the included empty_activities.
 */
public class FragmentEventListBindingImpl extends FragmentEventListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots are allocated. setIncludes(0, …) says the include sits inside the view at index
    // 0, and its binding lands at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
            new String[] {"empty_activities"},
            new int[] {1},
            new int[] {R.layout.empty_activities});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id and stored at index 2.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The resulting array holds the root at 0, the included binding at 1 and the RecyclerView at
    // 2, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot that onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (EmptyActivitiesBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also invalidates the child, so a full rebind redraws the included layout and not only this
    // one.
    emptyActivities.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts here, because only this binding's executeBindings flushes
    // it.
    if (emptyActivities.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.emptyContent is accepted. A value of another type throws ClassCastException.
    if (BR.emptyContent == variableId) {
      setEmptyContent((EmptyContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyContent(@Nullable EmptyContent EmptyContent) {
    // There is no equality check, so setting the same content again still re-sends it to the
    // child.
    this.mEmptyContent = EmptyContent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.emptyContent);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the child observes with this fragment's lifecycle.
    emptyActivities.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyActivities((EmptyActivitiesBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyActivities(EmptyActivitiesBinding EmptyActivities, int fieldId) {
    // Only the catch-all _all change sets bit 0x1 and reports true. Bit 0x1 lies outside the 0x6
    // mask below, so it does not re-send the content.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    EmptyContent emptyContent = mEmptyContent;

    // 0x6 = 0x2 | 0x4. For example, after setEmptyContent the flags are 0x2, and 0x2 & 0x6 = 0x2,
    // so the content is passed on. A lone 0x1 gives 0 and is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        this.emptyActivities.setContent(emptyContent);
    }
    // This call sits outside the flag check, so the child's own pending bindings always run within
    // this pass.
    executeBindingsOn(this.emptyActivities);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyActivities
      flag 1 (0x2L): emptyContent
      flag 2 (0x4L): null
  flag mapping end*/
}
