/*
 * Concrete binding for empty_surveys that maps two views into fields and keeps a dirty bit mask.
 * The public constructor collects the views with mapBindings. The private constructor stores them
 * and calls invalidateAll, which sets bit 0x2 and asks for a rebind. executeBindings then only
 * clears the mask, since no view is written from stub. hasPendingBindings reports whether any bit
 * is still set.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;

public class EmptySurveysBindingImpl extends EmptySurveysBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is located by id and slot 0 is the root, so mapBindings is sized for two entries.
    sViewsWithIds.put(R.id.news_list_divider, 1);
  }

  public EmptySurveysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EmptySurveysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.noContent.setTag(null);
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
    if (BR.stub == variableId) {
      setStub((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStub(@Nullable String Stub) {
    // Stored only: no dirty bit is set and no rebind is requested, and executeBindings reads
    // nothing from it.
    this.mStub = Stub;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
