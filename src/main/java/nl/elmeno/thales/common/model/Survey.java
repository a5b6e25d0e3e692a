/*
 * Stores a survey as a Realm object that also serves as a ListViewModel item, with a date but no
 * category. Its questions carry the user's answers. canEdit reads those answers to decide whether
 * the form may still be changed.
 */
package nl.elmeno.thales.common.model;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nl.elmeno.thales.screen.list.ListViewModel;

/**
 * A survey; the user's answers are kept in its questions until it is sent.
 */
public class Survey extends RealmObject implements ListViewModel {

    @PrimaryKey
    private int id;
    /**
     * The user's choice to answer anonymously; it counts only when allowAnonymous is set.
     */
    private boolean anonymous;
    private String title;
    private String description;
    private String closingText;
    private Image featuredImage;
    private boolean allowAnonymous;
    /**
     * Seconds since the epoch.
     */
    private long dateTimestamp;
    private RealmList<SurveyQuestion> questions;

    public int getId() {
        return id;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getClosingText() {
        return closingText;
    }

    @Override
    public Image getFeaturedImage() {
        return featuredImage;
    }

    public boolean isAllowAnonymous() {
        return allowAnonymous;
    }

    public RealmList<SurveyQuestion> getQuestions() {
        return questions;
    }

    /**
     * A survey can be filled in until it was answered: the backend returns a sent survey with the
     * answers in its questions.
     */
    public boolean canEdit() {
        if (questions != null) {
            for (SurveyQuestion question : questions) {
                // One non-empty answer is enough to lock the survey. A survey whose answers are
                // all null or empty still counts as open, and so does one with no questions or a
                // null list.
                if (question.getMyAnswer() != null && !question.getMyAnswer().isEmpty()) return false;
            }
        }
        return true;
    }

    @Override
    public Date getDate() {
        // Seconds become milliseconds for Date: 1,600,000,000 seconds gives 1,600,000,000,000 ms,
        // and a stored 0 gives the epoch itself.
        return new Date(dateTimestamp * 1000L);
    }

    /**
     * Surveys have no category.
     */
    @Override
    public Category getCategory() {
        return null;
    }

    @Override
    public boolean isInternal() {
        // Surveys are never marked internal in the list.
        return false;
    }
}
