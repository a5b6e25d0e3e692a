/*
 * Holds a Content for the container layout and maps its single root flow layout. No expression
 * reads the content: executeBindings only takes and clears the dirty mask, and no view is written
 * from here. Any children of the flow layout have to be added by other code through the
 * imageContainer field.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.common.model.Content;

import org.apmem.tools.layouts.FlowLayout;

import nl.elmeno.thales.BR;

public class NewsContentLifeImageContainerBindingImpl extends NewsContentLifeImageContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // State
  private long mDirtyFlags = -1L;

  public NewsContentLifeImageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root itself is the flow layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NewsContentLifeImageContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[0]
        );
    // The container is both the root and slot 0, so its mapping tag is cleared here before
    // setRootTag stores the binding on it.
    this.imageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full rebind and schedules it, even though the rebind changes no view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports true for BR.content and false for any other id, so callers can tell whether the
    // variable belongs here.
    if (BR.content == variableId) {
      setContent((Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Content Content) {
    // Only stores the value; it sets no dirty bit, sends no notification and schedules no rebind.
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
      // Reset under the lock so hasPendingBindings returns false after this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
