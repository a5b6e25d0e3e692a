/*
 * Shows one event, fetched by the id passed in the intent, and lets the user sign up for it or
 * decline it. It also lists accepted participants in a horizontal row and builds the event's
 * registration questions as views. Both the initial load and each attendance change deliver their
 * resulting event to setEvent, which stores it and calls update to rebind the whole screen. Each
 * subscription is handed to getClearOnStop.
 */
package nl.elmeno.thales.screen.event;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.Collections;

import nl.elmeno.thales.Injection;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.activity.AbstractActivity;
import nl.elmeno.thales.common.adapter.ItemViewModel;
import nl.elmeno.thales.common.adapter.ProfileThumbAdapter;
import nl.elmeno.thales.common.model.Event;
import nl.elmeno.thales.common.model.RegistrationQuestion;
import nl.elmeno.thales.common.util.AndroidUtil;
import nl.elmeno.thales.common.util.DisplayUtil;
import nl.elmeno.thales.common.util.MessageUtil;
import nl.elmeno.thales.common.util.NavigationUtil;
import nl.elmeno.thales.databinding.ActivityEventDetailBinding;
import nl.elmeno.thales.screen.home.view.FadingToolbarConfiguration;
import nl.elmeno.thales.screen.survey.DidAnswerSurveyQuestionListener;
import nl.elmeno.thales.screen.survey.SurveySeparatorViewModel;
import nl.elmeno.thales.screen.survey.SurveyViewModelFactory;

public class EventDetailActivity extends AbstractActivity<ActivityEventDetailBinding> {

    /**
     * Intent extra key that getEventId reads as an int; callers must put the id under this key.
     */
    public static final String EVENT_ID = "eventId";
    @Nullable
    Event event;
    private ProfileThumbAdapter profileThumbAdapter;

    @Override
    public String getScreenName() {
        // Falls back to "?" when the screen name is requested before the event has arrived.
        return getString(R.string.screen_event_detail, event == null ? "?" : event.getTitle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(getDataBind().toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Starts empty; update replaces the items with the event's accepted employees on every
        // load.
        profileThumbAdapter = new ProfileThumbAdapter(this, Collections.emptyList());
        profileThumbAdapter.setOnItemClickListener((item, binding, position) -> {
            NavigationUtil.showProfile(this, item);
            return null;
        });

        FadingToolbarConfiguration fadingToolbarConfiguration = Injection.provideFadingToolbarConfiguration();
        if (fadingToolbarConfiguration != null) {
            fadingToolbarConfiguration.configure(getDataBind());
        }

        // A missing extra yields -1, which is passed on unchanged; any load error closes the
        // activity rather than leaving an empty screen.
        getClearOnStop().add(getServices().getEventService().getEventById(getEventId())
                .subscribe(this::setEvent, e -> finish()));

        // With title display off, the title that update sets on the action bar is not shown there.
        actionBar.setDisplayShowTitleEnabled(false);

        getDataBind().eventSharedBody.eventButtonSignUp.setOnClickListener(view -> setEventAttendance(true));
        getDataBind().eventSharedBody.eventButtonDecline.setOnClickListener(view -> {

            // Declining only acts when the button is enabled, unlike sign-up, which always calls
            // through.
            if (view.isEnabled()) {
                setEventAttendance(false);
            }
        });
        getDataBind().eventSharedBody.eventParticipantRecycler.setAdapter(profileThumbAdapter);
        getDataBind().eventSharedBody.eventParticipantRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Width is multiplied before dividing so integer division loses little; e.g. width 1080
        // with a 9/16 ratio gives 9720 / 16 = 607 pixels.
        int eventHeaderHeight = DisplayUtil.getScreenWidthPixels(this) * AndroidUtil.getInteger(this, R.integer.event_header_ratio_numerator)
                / AndroidUtil.getInteger(this, R.integer.event_header_ratio_denominator);
        getDataBind().eventHeader.getLayoutParams().height = eventHeaderHeight;
    }

    /**
     * Returns the event id from the creating intent.
     *
     * @return The eventId, or -1 if not set
     */
    private int getEventId() {
        return getIntent().getIntExtra(EVENT_ID, -1);
    }

    private void update(Event event) {
        // Clears the previous question views first, since update runs again after every attendance
        // change and would otherwise stack duplicates.
        getDataBind().eventSharedBody.eventSignupQuestions.removeAllViews();
        if (event != null) {
            getDataBind().setEvent(event);
            getDataBind().eventSharedBody.eventOrganiser.setItem(event.getOrganiser());
            getDataBind().eventSharedBody.eventOrganiser.getRoot().setOnClickListener(view ->
                    NavigationUtil.showProfile(this, event.getOrganiser()));
            profileThumbAdapter.setItems(event.getAcceptedEmployees());
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(event.getTitle());
            }

            if (event.getRegistrationQuestions() != null) {
                // Answers can only be edited while the user has not yet been accepted for the
                // event.
                boolean editable = !event.isAccepted();

                DidAnswerSurveyQuestionListener didAnswerSurveyQuestionListener = new DidAnswerSurveyQuestionListener() {
                    @Override
                    public void onDidAnswerSurveyQuestion() {
                        // Rebinding the same event object refreshes the data-bound views after an
                        // answer changes it.
                        getDataBind().setEvent(event);
                    }
                };

                RealmList<RegistrationQuestion> questions = event.getRegistrationQuestions();
                for (int questionIndex = 0; questionIndex < questions.size(); questionIndex++) {
                    // Separators go before every question except the first, so three questions get
                    // two separators.
                    if (questionIndex > 0) {
                        getDataBind().eventSharedBody.eventSignupQuestions.addView(new SurveySeparatorViewModel().getView(getDataBind().eventSharedBody.eventSignupQuestions, questionIndex));
                    }
                    RegistrationQuestion question = questions.get(questionIndex);
                    ItemViewModel viewModel = SurveyViewModelFactory.INSTANCE.create(question, editable, Injection.provideSurveyRatingStyle(this), didAnswerSurveyQuestionListener);
                    // The factory may return null for a question it cannot render; that question
                    // is then skipped.
                    if (viewModel != null) {
                        getDataBind().eventSharedBody.eventSignupQuestions.addView(viewModel.getView(getDataBind().eventSharedBody.eventSignupQuestions, questionIndex));
                    }
                }
            }

        } else {
            // Resets every binding and listener to an empty state.
            getDataBind().setEvent(null);
            getDataBind().eventSharedBody.eventOrganiser.setItem(null);
            getDataBind().eventSharedBody.eventOrganiser.getRoot().setOnClickListener(null);
            profileThumbAdapter.setItems(Collections.emptyList());
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
            }
        }
    }

    /**
     * Both the initial load and the attendance result pass through here, keeping the field and the
     * views in step.
     */
    private void setEvent(@NonNull Event event) {
        this.event = event;
        update(event);
    }

    private void setEventAttendance(boolean attend) {
        // No-op until an event has loaded, so early button taps do nothing.
        if (event == null) {
            return;
        }

        // On success the returned event replaces the current one and the screen is rebuilt; on
        // failure a message is shown and the screen is left as it was.
        getClearOnStop().add(getServices().getEventService().setEventAttendance(attend, event)
                .subscribe(this::setEvent, e -> MessageUtil.showMessage(this, getString(R.string.event_join_error), e)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_detail;
    }
}
