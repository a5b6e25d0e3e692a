/*
 * A Realm-stored news item that list screens show through ListViewModel. Only likes can be changed
 * from outside, through setLikes.
 */
package nl.elmeno.thales.common.model;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nl.elmeno.thales.screen.list.ListViewModel;

/**
 * A news item. Queries use the field names date, deleted, internal, tags.id and tags.my.
 */
public class News extends RealmObject implements ListViewModel {

    /**
     * Realm keeps primary keys unique, so only one stored item has a given id.
     */
    @PrimaryKey
    private int id;
    private String title;
    private Date date;
    /**
     * Set by the backend on items that were removed; these are deleted after a refresh.
     */
    private boolean deleted;
    private boolean internal;
    private int likes;
    private String url;
    private Category category;
    private Image featuredImage;
    private RealmList<Tag> tags;
    /**
     * The ordered blocks of the body; the type of each Content decides which of its fields apply.
     */
    private RealmList<Content> content;
    private BottomText bottomPageText;

    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public boolean isInternal() {
        return internal;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * The only setter, so the like count is the one value that changes after loading.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public Image getFeaturedImage() {
        return featuredImage;
    }

    public RealmList<Tag> getTags() {
        return tags;
    }

    public RealmList<Content> getContent() {
        return content;
    }

    public BottomText getBottomPageText() {
        return bottomPageText;
    }
}
