/*
 * Exposes the views of activity_event_detail and the Event bound to them, while the Impl subclass
 * supplies setEvent and the actual binding work. The static inflate and bind methods all route
 * through ViewDataBinding with this layout id. The shorter variants fill in the default binding
 * component before delegating.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Event;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventHeader;

  @NonNull
  public final EventSharedBodyBinding eventSharedBody;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last Event given to setEvent; it stays null until then.
   */
  @Bindable
  protected Event mEvent;

  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventHeader, EventSharedBodyBinding eventSharedBody, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventHeader = eventHeader;
    this.eventSharedBody = eventSharedBody;
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.eventSharedBody);
    this.toolbar = toolbar;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters; with attachToRoot true, the inflated layout is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root tag of the XML are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_event_detail, since the binder is looked up
    // by that layout id.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
