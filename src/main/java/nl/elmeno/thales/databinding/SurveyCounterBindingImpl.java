/*
 * Concrete counter binding whose root TextView shows mCount. setCount stores the string, sets bit
 * 0x1 and requests a rebind, while invalidateAll replaces all bits with 0x2. executeBindings
 * clears the bits under the lock and writes the text when either bit was set, so a null count
 * reaches the adapter unchanged.
 */
package nl.elmeno.thales.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;

/**
 * Dirty bits: 0x1 count, 0x2 full invalidation.
 */
public class SurveyCounterBindingImpl extends SurveyCounterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final TextView mboundView0;

  public SurveyCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SurveyCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a full pass so the first bind writes the text even if setCount is never called.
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
    // Only the count id is handled; its value must be a String or null, and any other id returns
    // false.
    if (BR.count == variableId) {
      setCount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable String Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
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
      // The bits are cleared under the lock, so a setCount made during this pass is kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String count = mCount;
    // For example, flags 0x1 after setCount or 0x2 after invalidateAll both pass the 0x3 mask.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, count);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
  flag mapping end*/
}
