/*
 * Binds the selected categories button so that its look follows count. Slots 0 to 3 are the
 * container, the plain tag button, the larger tag button and a TextView for the number. setCount
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and when either is present executeBindings
 * derives visibility and text from count and applies them together. With count above zero the
 * larger button shows the number and the plain one is hidden; at zero or below the reverse holds.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;

public class ViewSelectedCategoriesButtonBindingImpl extends ViewSelectedCategoriesButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView mboundView3;

  public ViewSelectedCategoriesButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped, the root and three child views, matching the casts in the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewSelectedCategoriesButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0]
      , (LinearLayout) bindings[2]
      , (ImageView) bindings[1]
      );
    this.containerTagButton.setTag(null);
    this.largerTagButton.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tagButton.setTag(null);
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
    if (BR.count == variableId) {
      // The cast unboxes the Integer, so passing null for BR.count throws NullPointerException
      // rather than setting a value.
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(int Count) {
    this.mCount = Count;
    synchronized(this) {
      // 0x1 marks a count change; together with 0x2 from invalidateAll it forms the 0x3 mask
      // tested in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        int count = mCount;
        boolean countGreaterThanZero = false;
        int countGreaterThanZeroGONEVISIBLE = 0;
        java.lang.String countNum = null;
        int countGreaterThanZeroVISIBLEGONE = 0;

        // 0x3 covers a count change and a full refresh, and either one recomputes all three view
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read count > 0
                    countGreaterThanZero = (count) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(countGreaterThanZero) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read count > 0 ? GONE : VISIBLE
                    countGreaterThanZeroGONEVISIBLE = ((countGreaterThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read count > 0 ? VISIBLE : GONE
                    countGreaterThanZeroVISIBLEGONE = ((countGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Example: count 5 gives text "5", larger button VISIBLE and tag button GONE; count 0
            // gives "0", larger button GONE and tag button VISIBLE; count -2 behaves like 0.
            countNum = java.lang.String.valueOf(count);
        }
        // Same mask as above, so the views are touched only when their values were just computed;
        // otherwise they keep their previous state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.largerTagButton.setVisibility(countGreaterThanZeroVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView3, countNum);
            this.tagButton.setVisibility(countGreaterThanZeroGONEVISIBLE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
