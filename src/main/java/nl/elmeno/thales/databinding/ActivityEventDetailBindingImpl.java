/*
 * Binds an Event to activity_event_detail. setEvent stores the event and sets a dirty bit. The
 * next executeBindings pushes the title and the activity image into the header and title views and
 * hands the event to the included body binding. The included binding is watched as a local field,
 * and every pass ends by running its pending work.
 */
package nl.elmeno.thales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Event;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.util.BindingAdapters;

/**
 * Dirty bits: 0x1 eventSharedBody, 0x2 event, 0x4 full invalidation. The event goes to the header
 * image, the title and the included event_shared_body.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // event_shared_body is a merge layout: its roots sit directly in the LinearLayout at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include's views hang under slot 1, and its binding goes into slot 4.
    sIncludes.setIncludes(1,
            new String[] {"event_shared_body"},
            new int[] {4},
            new int[] {R.layout.event_shared_body});
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id but no expression, so it is found by its id and placed in slot 5.
    sViewsWithIds.put(R.id.toolbar, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView3;

  public ActivityEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are filled from the view tree: 0 outer layout, 1 inner layout, 2 header image, 3
    // title, 4 included binding, 5 toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, number 0, is watched: the included binding, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (EventSharedBodyBinding) bindings[4]
        , (Toolbar) bindings[5]
        );
    // Clears the tags the layout used to mark bound views, now that mapBindings has found them.
    this.eventHeader.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    eventSharedBody.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (eventSharedBody.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.event == variableId) {
      setEvent((Event) variable);
    }
    else {
      // Any other id is not a variable of this layout; false tells the caller it was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable Event Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    eventSharedBody.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEventSharedBody((EventSharedBodyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventSharedBody(EventSharedBodyBinding EventSharedBody, int fieldId) {
    // Only a change of all its properties sets bit 0x1; other field ids are ignored and return
    // false.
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
      // Flags are copied and cleared under the lock, so a setEvent arriving mid-pass sets a new
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Event event = mEvent;
    String eventTitle = null;
    Image eventActivityImage = null;

    // 0x6 is the event bit plus full invalidation. After a 0x1-only change both blocks are
    // skipped, and only the included binding runs.
    if ((dirtyFlags & 0x6L) != 0) {
        if (event != null) {
            // read event.title
            eventTitle = event.getTitle();
            // read event.activityImage
            eventActivityImage = event.getActivityImage();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.load(this.eventHeader, eventActivityImage);
        TextViewBindingAdapter.setText(this.mboundView3, eventTitle);
        this.eventSharedBody.setEvent(event);
    }
    // Runs the included binding's pending work in this same pass.
    executeBindingsOn(this.eventSharedBody);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventSharedBody
      flag 1 (0x2L): event
      flag 2 (0x4L): null
  flag mapping end*/
}
