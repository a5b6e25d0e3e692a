/*
 * Shows one Content as a number and a title inside a relative layout. setContent stores the
 * content, sets dirty bit 0x1 and schedules a rebind; executeBindings reads number and text and
 * writes them to the two views. The number is turned into a string by concatenation, so a missing
 * content still shows 0, while the title becomes null. The constructor maps three tagged views,
 * tags the root and invalidates, which forces one first pass.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.common.model.Content;
import nl.elmeno.thales.screen.home.news.view.CuttedTextView;

import nl.elmeno.thales.BR;

public class NewsContentNumberedTitleBindingImpl extends NewsContentNumberedTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  public NewsContentNumberedTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root relative layout, 1 the number view and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewsContentNumberedTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CuttedTextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the mapping tag on each found view; the root gets the binding through setRootTag
    // next.
    this.contentNumber.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, so the first executeBindings sees a full invalidate and writes both
        // views.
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
    // A value of the wrong type under BR.content makes the cast in setContent throw.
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
    this.mContent = Content;
    synchronized(this) {
      // OR keeps any bit already waiting, such as 0x2 from construction, so both reasons are
      // handled in one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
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
      dirtyFlags = mDirtyFlags;
      // Taken and cleared together, so a concurrent setContent either lands in this pass or sets a
      // bit for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String contentString = null;
    java.lang.String contentText = null;
    // Stays 0 when content is null, which is why the number view then shows "0".
    int contentNumber = 0;
    Content content = mContent;

    // Recomputes both values when the content changed (0x1) or after a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // split binding data
        if (content != null) {
          // read content.number
          contentNumber = content.getNumber();
          // read content.text
          contentText = content.getText();
        }


        // read ("") + (contentNumber)
        contentString = ("") + (contentNumber);
    }
    // Both views are rewritten on every pass; for example, a content with number 7 and text
    // "Intro" yields "7" and "Intro".
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.contentNumber, contentString);
        TextViewBindingAdapter.setText(this.title, contentText);
    }
  }
}
