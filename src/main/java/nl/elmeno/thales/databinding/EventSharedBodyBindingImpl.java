/*
 * Fills the event_shared_body views from an Event. setEvent stores the event, sets dirty bit 0x2
 * and requests a rebind, while invalidateAll sets 0x8 and also invalidates the included organiser
 * binding. executeBindings takes and clears the mask under the lock and reads each Event property
 * once. It derives strings, drawables and a visibility, and writes them to the views when 0x2 or
 * 0x8 is set. It then lets the included binding execute. Bit 0x1 records whole-object changes
 * reported for the included binding through onFieldChange.
 */
package nl.elmeno.thales.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.model.Event;
import nl.elmeno.thales.common.model.Profile;
import nl.elmeno.thales.common.util.BindingAdapters;
import nl.elmeno.thales.common.util.DateUtil;

public class EventSharedBodyBindingImpl extends EventSharedBodyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are twenty-two slots: slot 8 is the FrameLayout holding the include, whose
    // item_colleague binding goes in slot 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(8, 
            new String[] {"item_colleague"},
            new int[] {21},
            new int[] {R.layout.item_colleague});
    // No view is located by id alone, so every slot is filled from the layout's binding tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final Space mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final View mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final LinearLayout mboundView16;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final View mboundView6;
  @NonNull
  private final FrameLayout mboundView8;
  @NonNull
  private final View mboundView9;

  public EventSharedBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The layout has several root views; mapBindings walks all of them to fill the 22 slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
  }
  private EventSharedBodyBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding root, and 1 is the single local field, the included organiser
    // binding handled in onFieldChange.
    super(bindingComponent, roots[0], 1
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (ItemColleagueBinding) bindings[21]
        , (RecyclerView) bindings[11]
        , (LinearLayout) bindings[15]
        );
    // Resets the tags that mapBindings read to locate these views.
    this.eventBodyDate.setTag(null);
    this.eventButtonAvailability.setTag(null);
    this.eventButtonDecline.setTag(null);
    this.eventButtonLabelSignUp.setTag(null);
    this.eventButtonSignUp.setTag(null);
    this.eventDescription.setTag(null);
    this.eventLabelOrganiser.setTag(null);
    this.eventLabelParticipantCount.setTag(null);
    this.eventLocationName.setTag(null);
    this.eventParticipantRecycler.setTag(null);
    this.eventSignupQuestions.setTag(null);
    // Views bound without an id are kept in private fields; mboundView1 and mboundView4 are hidden
    // later in executeBindings.
    this.mboundView0 = (Space) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView12 = (View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(roots);
    // Runs after all fields are set, replacing the all-ones initial mask with 0x8 so the first
    // executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The include is invalidated as well, so a full rebind also refreshes the organiser row.
    eventOrganiser.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still waiting in the included binding counts as pending for this one.
    if (eventOrganiser.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unboxing a null canAccept throws NullPointerException.
    if (BR.event == variableId) {
      setEvent((Event) variable);
    }
    else if (BR.canAccept == variableId) {
      setCanAccept((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable Event Event) {
    this.mEvent = Event;
    synchronized(this) {
      // Bit 0x2 marks the event as changed; executeBindings tests it through the 0xa mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.event);
    // Property observers are told first, then requestRebind schedules executeBindings.
    super.requestRebind();
  }

  @Override
  public void setCanAccept(boolean canAccept) {
    this.mCanAccept = canAccept;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding follows the same lifecycle.
    eventOrganiser.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included organiser binding, the only local field counted in the
      // constructor.
      case 0 :
        return onChangeEventOrganiser((ItemColleagueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventOrganiser(ItemColleagueBinding EventOrganiser, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any other field id is ignored and returns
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Event event = mEvent;
    long dirtyFlagsResolved;
    dirtyFlagsResolved = dirtyFlags;
    // A full invalidate also sets 0x400 in the resolved copy. The tests below use 0xa, which is
    // bits 0x2 and 0x8, so either a new event or invalidateAll recomputes every value.
    if ((dirtyFlags & 0x8L) != 0) {
        dirtyFlagsResolved |= 0x400L;
    }
    // These defaults stay in place when the event is null: null texts, zero counts and false
    // flags.
    String eventButtonAvailabilityAndroidStringEventPlacesAvailableEventPlacesRemaining = null;
    String eventButtonDeclineEventButtonTextDeclineDeclinedJavaLangStringEventButtonTextDecline = null;
    String eventButtonLabelSignUpAndroidStringEventAccepted = null;
    String eventLabelParticipantCountAndroidStringEventParticipantsAcceptedEmployeesCount = null;
    String eventDescription = null;
    Drawable eventButtonDeclineAcceptedEventButtonDeclineAndroidDrawableBackgroundDarkButtonEventButtonDeclineAndroidDrawableBackgroundDarkButtonInactive = null;
    String eventLocationName = null;
    String eventBodyDate = null;
    int eventHasUnlimitedSeatsViewGONEViewVISIBLE = 0;
    Drawable eventButtonSignUpEventCanAcceptEventButtonSignUpAndroidDrawableBackgroundBlueButtonEventButtonSignUpAndroidDrawableBackgroundBlueButtonInactive = null;
    Profile eventOrganiser = null;
    Date eventActivityStartDate = null;
    Date eventActivityEndDate = null;
    int eventPlacesRemaining = 0;
    boolean eventIsAccepted = false;
    boolean eventCanAccept = false;
    boolean eventHasUnlimitedSeats = false;
    int eventAcceptedEmployeesCount = 0;

    if ((dirtyFlagsResolved & 0xaL) != 0) {
        // With a null event none of these getters run. The views still get text formatted from
        // zero counts and a date line from null dates.
        if (event != null) {
            // read event.description
            eventDescription = event.getDescription();
            // read event.location
            eventLocationName = event.getLocation();
            // read event.placesRemaining
            eventPlacesRemaining = event.getPlacesRemaining();
            // read event.hasUnlimitedSeats
            eventHasUnlimitedSeats = event.hasUnlimitedSeats();
            // read event.organiser
            eventOrganiser = event.getOrganiser();
            // read event.isAccepted
            eventIsAccepted = event.isAccepted();
            // read event.activityStartDate
            eventActivityStartDate = event.getActivityStartDate();
            // read event.canAccept
            eventCanAccept = event.canAccept();
            // read event.activityEndDate
            eventActivityEndDate = event.getActivityEndDate();
            // read event.acceptedEmployeesCount
            eventAcceptedEmployeesCount = event.getAcceptedEmployeesCount();
        }
        if ((dirtyFlagsResolved & 0xaL) != 0) {
            // Each boolean adds one side of a pair of resolved bits. Unlimited seats adds 0x80,
            // otherwise 0x40. Accepted adds 0x20, 0x200 and 0x8000, otherwise 0x10, 0x100 and
            // 0x4000. Can accept adds 0x2000, otherwise 0x1000.
            if (eventHasUnlimitedSeats) {
                dirtyFlagsResolved |= 0x80L;
            }
            else {
                dirtyFlagsResolved |= 0x40L;
            }
        }
        if ((dirtyFlagsResolved & 0xaL) != 0) {
            if (eventIsAccepted) {
                dirtyFlagsResolved |= 0x20L;
                dirtyFlagsResolved |= 0x200L;
                dirtyFlagsResolved |= 0x8000L;
            }
            else {
                dirtyFlagsResolved |= 0x10L;
                dirtyFlagsResolved |= 0x100L;
                dirtyFlagsResolved |= 0x4000L;
            }
        }
        if ((dirtyFlagsResolved & 0xaL) != 0) {
            if (eventCanAccept) {
                dirtyFlagsResolved |= 0x2000L;
            }
            else {
                dirtyFlagsResolved |= 0x1000L;
            }
        }

        // The resource string is formatted with placesRemaining, so 3 remaining places gives
        // event_places_available filled with 3.
        eventButtonAvailabilityAndroidStringEventPlacesAvailableEventPlacesRemaining = eventButtonAvailability.getResources().getString(R.string.event_places_available, eventPlacesRemaining);
        // Availability is hidden for unlimited seats and shown otherwise.
        eventHasUnlimitedSeatsViewGONEViewVISIBLE = ((eventHasUnlimitedSeats) ? (View.GONE) : (View.VISIBLE));
        // Accepted events get the decline text on the active dark background; otherwise they get
        // the declined text on the inactive one. Example: isAccepted false and canAccept true give
        // a disabled decline button showing event_declined, and a sign-up label event_accept on
        // the active blue background.
        eventButtonDeclineEventButtonTextDeclineDeclinedJavaLangStringEventButtonTextDecline = (eventIsAccepted) ? (eventButtonDecline.getResources().getString(R.string.event_decline)) : (eventButtonDecline.getResources().getString(R.string.event_declined));
        eventButtonDeclineAcceptedEventButtonDeclineAndroidDrawableBackgroundDarkButtonEventButtonDeclineAndroidDrawableBackgroundDarkButtonInactive = ((eventIsAccepted) ? (getDrawableFromResource(eventButtonDecline, R.drawable.background_dark_button)) : (getDrawableFromResource(eventButtonDecline, R.drawable.background_dark_button_inactive)));
        eventButtonLabelSignUpAndroidStringEventAccepted = ((eventIsAccepted) ? (eventButtonLabelSignUp.getResources().getString(R.string.event_accepted)) : (eventButtonLabelSignUp.getResources().getString(R.string.event_accept)));
        // The sign-up background follows event.canAccept(), not the canAccept variable.
        eventButtonSignUpEventCanAcceptEventButtonSignUpAndroidDrawableBackgroundBlueButtonEventButtonSignUpAndroidDrawableBackgroundBlueButtonInactive = ((eventCanAccept) ? (getDrawableFromResource(eventButtonSignUp, R.drawable.background_blue_button)) : (getDrawableFromResource(eventButtonSignUp, R.drawable.background_blue_button_inactive)));
        // DateUtil builds the date line from the start date, the end date and the root's context;
        // with a null event both dates are null.
        eventBodyDate = DateUtil.getEventDetailTime(getRoot().getContext(), eventActivityStartDate, eventActivityEndDate);
        // The participant text is formatted with the accepted count, so 12 accepted gives
        // event_participants filled with 12.
        eventLabelParticipantCountAndroidStringEventParticipantsAcceptedEmployeesCount = eventLabelParticipantCount.getResources().getString(R.string.event_participants, eventAcceptedEmployeesCount);
    }
    if ((dirtyFlagsResolved & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.eventBodyDate, eventBodyDate);
        TextViewBindingAdapter.setText(this.eventButtonAvailability, eventButtonAvailabilityAndroidStringEventPlacesAvailableEventPlacesRemaining);
        this.eventButtonAvailability.setVisibility(eventHasUnlimitedSeatsViewGONEViewVISIBLE);
        ViewBindingAdapter.setBackground(this.eventButtonDecline, eventButtonDeclineAcceptedEventButtonDeclineAndroidDrawableBackgroundDarkButtonEventButtonDeclineAndroidDrawableBackgroundDarkButtonInactive);
        // The decline button is enabled only while the event is accepted.
        this.eventButtonDecline.setEnabled(eventIsAccepted);
        TextViewBindingAdapter.setText(this.eventButtonDecline, eventButtonDeclineEventButtonTextDeclineDeclinedJavaLangStringEventButtonTextDecline);
        TextViewBindingAdapter.setText(this.eventButtonLabelSignUp, eventButtonLabelSignUpAndroidStringEventAccepted);
        ViewBindingAdapter.setBackground(this.eventButtonSignUp, eventButtonSignUpEventCanAcceptEventButtonSignUpAndroidDrawableBackgroundBlueButtonEventButtonSignUpAndroidDrawableBackgroundBlueButtonInactive);
        // The description is set through the app's setHtml adapter instead of setText.
        BindingAdapters.setHtml(this.eventDescription, eventDescription);
        TextViewBindingAdapter.setText(this.eventLabelParticipantCount, eventLabelParticipantCountAndroidStringEventParticipantsAcceptedEmployeesCount);
        TextViewBindingAdapter.setText(this.eventLocationName, eventLocationName);
        // Hands the organiser Profile, which may be null, to the included row.
        this.eventOrganiser.setItem(eventOrganiser);
    }
    // Only a full invalidate hides these two views, and nothing about the event changes them.
    if ((dirtyFlagsResolved & 0x8L) != 0) {
        this.mboundView1.setVisibility(View.GONE);
        this.mboundView4.setVisibility(View.GONE);
    }
    // Runs the included binding's pending work after its item was set above.
    executeBindingsOn(this.eventOrganiser);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
   * any binding executes.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
