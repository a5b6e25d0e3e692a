/*
 * A Realm-stored event with its sign-up data, read only through getters. The status helpers turn
 * myStatus into a sign-up flag, a check whether signing up is possible, and the string of a list
 * group header.
 */
package nl.elmeno.thales.common.model;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nl.elmeno.thales.R;

/**
 * An event (activity) that employees can sign up for. myStatus is the user's answer, with the
 * codes that attendance is sent with: 1 signed up, 2 declined, 0 not answered yet.
 */
public class Event extends RealmObject implements SearchTag {

    /**
     * The codes that the helpers test; any other value, 0 included, counts as open.
     */
    private static final int STATUS_ACCEPTED = 1;
    private static final int STATUS_DECLINED = 2;

    @PrimaryKey
    private int id;
    private String title;
    /**
     * HTML.
     */
    private String description;
    private String location;
    private Profile organiser;
    private RealmList<Profile> acceptedEmployees;
    private int acceptedEmployeesCount;
    /**
     * Only consulted when unlimitedSeats is false.
     */
    private int placesRemaining;
    private boolean unlimitedSeats;
    private Date activityStartDate;
    private Date activityEndDate;
    private Image activityImage;
    private int myStatus;
    private RealmList<RegistrationQuestion> registrationQuestions;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public Profile getOrganiser() {
        return organiser;
    }

    /**
     * Returns the stored RealmList itself as a List, not a copy.
     */
    public List<Profile> getAcceptedEmployees() {
        return acceptedEmployees;
    }

    public int getAcceptedEmployeesCount() {
        return acceptedEmployeesCount;
    }

    public int getPlacesRemaining() {
        return placesRemaining;
    }

    public boolean hasUnlimitedSeats() {
        return unlimitedSeats;
    }

    public boolean isAccepted() {
        return myStatus == STATUS_ACCEPTED;
    }

    /**
     * Signing up is possible while the user has not signed up and a place is free.
     */
    public boolean canAccept() {
        // For example, a declined event (2) without unlimited seats and with placesRemaining 0
        // gives false; with 3 places left it gives true.
        return !isAccepted() && (unlimitedSeats || placesRemaining > 0);
    }

    public Date getActivityStartDate() {
        return activityStartDate;
    }

    public Date getActivityEndDate() {
        return activityEndDate;
    }

    public Image getActivityImage() {
        return activityImage;
    }

    public int getMyStatus() {
        return myStatus;
    }

    /**
     * The header of the list group that this event's status falls in.
     */
    @StringRes
    public int getStringResForStatus() {
        // Every code but 1 and 2, 0 included, falls to the open header.
        switch (myStatus) {
            case STATUS_ACCEPTED:
                return R.string.event_status_accepted;
            case STATUS_DECLINED:
                return R.string.event_status_declined;
            default:
                return R.string.event_status_open;
        }
    }

    public RealmList<RegistrationQuestion> getRegistrationQuestions() {
        return registrationQuestions;
    }

    /**
     * The answers given to the registration questions.
     */
    public List<PostAnswer> getAnswers() {
        // A new list on each call, with one PostAnswer per question in their order. It is empty
        // when there are no questions.
        List<PostAnswer> answers = new ArrayList<>();
        if (registrationQuestions != null) {
            for (RegistrationQuestion question : registrationQuestions) {
                answers.add(new PostAnswer(question));
            }
        }
        return answers;
    }
}
