/*
 * Implements the footer binding over a single FrameLayout root. The stub value is only stored, so
 * there is no view update to perform, and executeBindings just takes and clears the dirty flags
 * under the lock. invalidateAll and the all-ones starting flag value keep hasPendingBindings true
 * until the first pass runs.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;

public class ViewNewsListFooterBindingImpl extends ViewNewsListFooterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ViewNewsListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot is requested because only the root FrameLayout is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewNewsListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes and reads of the flags share this object's lock, so setters on other threads and the
    // rebind pass see a consistent value.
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
    if (BR.stub == variableId) {
      setStub((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets no dirty bit and calls no requestRebind, so changing stub alone schedules no rebind.
   */
  public void setStub(@Nullable String Stub) {
    this.mStub = Stub;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to super there is nothing observed, so every change callback
    // returns false.
    switch (localFieldId) {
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
