/*
 * Implements the header extension binding over four mapped slots: the root scrollable (0), a
 * LinearLayout (1) that hosts two includes, the news item header (2) and a divider text (3). Dirty
 * bit 0x1 records a full change of headerItem, 0x2 a new News and 0x4 a full invalidation.
 * executeBindings pushes News to the header when 0x2 or 0x4 is set, sets the constant values only
 * on 0x4, then runs both child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass on to the two children.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.News;

public class ViewNewsListHeaderExtensionBindingImpl extends ViewNewsListHeaderExtensionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 1 holds the news_item_header include at slot 2 and the divider_text include at slot 3;
    // positions line up across the three arrays.
    sIncludes.setIncludes(1, 
            new String[] {"news_item_header", "divider_text"},
            new int[] {2, 3},
            new int[] { R.layout.news_item_header,
                R.layout.divider_text});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final DividerTextBinding mboundView11;

  public ViewNewsListHeaderExtensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewNewsListHeaderExtensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field id, 0, is reserved, and onFieldChange maps it to headerItem.
    super(bindingComponent, root, 1
      , (NewsItemHeaderBinding) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (nl.elmeno.thales.databinding.DividerTextBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.scrollable.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, because executeBindings treats it as the full refresh that covers both
        // the News push and the constant values.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so a full refresh also redraws everything inside the includes.
    headerItem.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending for this binding.
    if (headerItem.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.news == variableId) {
      setNews((News) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized(this) {
      // 0x2 makes the next pass resend News to headerItem without redoing the constant values tied
      // to 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.news);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerItem.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderItem((NewsItemHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderItem(NewsItemHeaderBinding HeaderItem, int fieldId) {
    // BR._all means all properties changed
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to a single header property is not tracked here, so false is returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    News news = mNews;
    // 0x6 covers both 0x2 and 0x4. After setNews the flags are 0x2, 0x2 & 0x6 = 0x2, so News is
    // pushed, but 0x2 & 0x4 = 0 skips the block below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headerItem.setNews(news);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.headerItem.setShowLike(false);
      this.mboundView11.setTitle(getRoot().getResources().getString(R.string.news_news));
    }
    // Children run after their variables are set above, so they see this pass's values.
    executeBindingsOn(headerItem);
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
