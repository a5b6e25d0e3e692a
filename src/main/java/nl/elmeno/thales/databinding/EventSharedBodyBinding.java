/*
 * Declares the binding for the event_shared_body layout: eleven views and one included
 * item_colleague binding as final fields, plus two variables, an Event and a boolean canAccept.
 * ViewDataBinding's inflateInternal and bind build the concrete subclass, which passes the mapped
 * views to the protected constructor. The default-component overloads forward to the forms that
 * take a component. The setters are abstract, so the subclass decides whether a change marks dirty
 * bits and schedules a rebind. The getters just return the protected fields.
 */
package nl.elmeno.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Event;

public abstract class EventSharedBodyBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventBodyDate;

  @NonNull
  public final TextView eventButtonAvailability;

  @NonNull
  public final TextView eventButtonDecline;

  @NonNull
  public final TextView eventButtonLabelSignUp;

  @NonNull
  public final LinearLayout eventButtonSignUp;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventLabelOrganiser;

  @NonNull
  public final TextView eventLabelParticipantCount;

  @NonNull
  public final TextView eventLocationName;

  /**
   * Binding of the included item_colleague layout. The subclass sets its item to the event
   * organiser and forwards invalidation, lifecycle owner and pending checks to it.
   */
  @NonNull
  public final ItemColleagueBinding eventOrganiser;

  @NonNull
  public final RecyclerView eventParticipantRecycler;

  @NonNull
  public final LinearLayout eventSignupQuestions;

  /**
   * Source of every text, background and visibility the subclass computes. With null, those views
   * get values built from null texts, zero counts and false flags.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Stored for getCanAccept. In the subclass, the sign-up button's background is chosen from
   * Event.canAccept() instead of this field.
   */
  @Bindable
  protected boolean mCanAccept;

  protected EventSharedBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventBodyDate, TextView eventButtonAvailability, TextView eventButtonDecline,
      TextView eventButtonLabelSignUp, LinearLayout eventButtonSignUp, TextView eventDescription,
      TextView eventLabelOrganiser, TextView eventLabelParticipantCount, TextView eventLocationName,
      ItemColleagueBinding eventOrganiser, RecyclerView eventParticipantRecycler,
      LinearLayout eventSignupQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventBodyDate = eventBodyDate;
    this.eventButtonAvailability = eventButtonAvailability;
    this.eventButtonDecline = eventButtonDecline;
    this.eventButtonLabelSignUp = eventButtonLabelSignUp;
    this.eventButtonSignUp = eventButtonSignUp;
    this.eventDescription = eventDescription;
    this.eventLabelOrganiser = eventLabelOrganiser;
    this.eventLabelParticipantCount = eventLabelParticipantCount;
    this.eventLocationName = eventLocationName;
    this.eventOrganiser = eventOrganiser;
    // Makes this binding the container of the included one, so a rebind requested by the child is
    // routed through this parent.
    setContainedBinding(this.eventOrganiser);
    this.eventParticipantRecycler = eventParticipantRecycler;
    this.eventSignupQuestions = eventSignupQuestions;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  public abstract void setCanAccept(boolean canAccept);

  public boolean getCanAccept() {
    return mCanAccept;
  }

  @NonNull
  public static EventSharedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSharedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.event_shared_body and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<EventSharedBodyBinding>inflateInternal(inflater, R.layout.event_shared_body, root, attachToRoot, component);
  }

  @NonNull
  public static EventSharedBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventSharedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSharedBodyBinding>inflateInternal(inflater, R.layout.event_shared_body, null, false, component);
  }

  public static EventSharedBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSharedBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an event_shared_body layout.
    return (EventSharedBodyBinding)bind(component, view, R.layout.event_shared_body);
  }
}
