/*
 * Fills an empty-state screen from an EmptyContent. setContent stores the content and marks it
 * dirty, and invalidateAll marks everything dirty. executeBindings then asks the content for its
 * title, message and icon, using the root view's context, and writes them to the title, message
 * and icon views. Six views are mapped: four through layout tags, and the divider and progress bar
 * through ids. All six are passed to the superclass, whose fields this class then uses.
 */
package nl.elmeno.thales.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.screen.empty.EmptyContent;

/**
 * Dirty bits: 0x1 content, 0x2 full invalidation. Either one rewrites the icon, title and message.
 */
public class EmptyActivitiesBindingImpl extends EmptyActivitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_list_divider, 4);
    // The divider and progress bar take slots 4 and 5, after the four tagged views at 0 to 3,
    // which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  public EmptyActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EmptyActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScrollView) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[4]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[2]
        );
    // Only the four tagged views have their binding tag cleared; the id-mapped divider and
    // progress bar are not touched.
    this.emptyActivitiesContainer.setTag(null);
    this.iconEmptyNews.setTag(null);
    this.messageView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Last step, after every view is in place, so the scheduled rebind finds them all.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment suffices, since 0x2L alone forces all three views to be rewritten.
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
    // Any id other than BR.content returns false; a value that is not an EmptyContent fails at the
    // cast.
    if (BR.content == variableId) {
      setContent((EmptyContent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable EmptyContent Content) {
    // Written before the lock, so executeBindings, which reads mContent after taking the same
    // lock, sees the new content together with the 0x1L bit.
    this.mContent = Content;
    synchronized(this) {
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
      // Clearing inside the lock means a setContent that arrives during the view updates leaves a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    EmptyContent content = mContent;
    Context getRootContext = null;
    String contentTitle = null;
    String contentMessage = null;
    Drawable contentIcon = null;

    // The root context is fetched once and shared by all three getters, so title, message and icon
    // are resolved against the same context.
    if ((dirtyFlags & 0x3L) != 0) {
        // read getRoot().getContext()
        getRootContext = getRoot().getContext();
        // A null content leaves the texts and the icon empty.
        if (content != null) {
            // read content.getTitle(context)
            contentTitle = content.getTitle(getRootContext);
            // read content.getMessage(context)
            contentMessage = content.getMessage(getRootContext);
            // read content.getIcon(context)
            contentIcon = content.getIcon(getRootContext);
        }
    }
    // Tested again so the views change only when the values above were recomputed; with a zero
    // snapshot nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconEmptyNews, contentIcon);
        TextViewBindingAdapter.setText(this.messageView, contentMessage);
        TextViewBindingAdapter.setText(this.titleView, contentTitle);
    }
  }

  /**
   * All bits are set at first; invalidateAll in the constructor replaces this with 0x2L before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
  flag mapping end*/
}
