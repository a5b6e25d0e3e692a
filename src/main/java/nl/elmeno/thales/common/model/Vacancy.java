/*
 * Holds one job vacancy as a Realm-persisted object whose fields Gson fills from JSON, with
 * @SerializedName mapping keys such as "pubdate" and "jobtext" onto the camel-case fields. Most
 * getters return the stored value, but two derive display data on every read: the internal flag
 * becomes a string resource id, and the job text has its whitespace normalised. Equality and
 * hashing cover the same seven fields, so the two stay consistent.
 */
package nl.elmeno.thales.common.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import nl.elmeno.thales.R;

public class Vacancy extends RealmObject implements SearchTag {

    /**
     * Realm treats this id as the unique key of each stored vacancy.
     */
    @PrimaryKey
    private int id;
    private String title;
    @SerializedName("pubdate")
    private Date pubDate;
    /**
     * Kept as raw text rather than a boolean and read only through isInternal.
     */
    @SerializedName("internal")
    private String internal;
    @SerializedName("jobcategory")
    private String jobCategory;
    @SerializedName("jobtext")
    private String jobText;
    @SerializedName("applyurl")
    private String applyUrl;
    /**
     * Holds an Image whose large, small and thumb URLs the binding adapters pick between.
     */
    @SerializedName("imageurl")
    private Image imageUrl;
    @SerializedName("location")
    private String location;
    @SerializedName("jobType")
    private String jobType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }

    /**
     * Returns a string resource id rather than a boolean. The comparison is exact and
     * case-sensitive, so only the text "true" yields the internal label; "True", "1" or any other
     * value yields the external one. The field must be set before this is called.
     */
    public int isInternal() {
        return internal.equals("true") ? R.string.access_level_internal : R.string.access_level_external;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getJobText() {
        return jobText.replaceAll("\n\u00A0", "\n").replaceAll("\n{3,}", "\n\n");
    }

    public void setJobText(String jobText) {
        this.jobText = jobText;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public Image getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Image imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    /**
     * Leaves out id, internal, location and jobType.
     */
    @Override
    public String toString() {
        return "Vacancy{" +
                "title='" + title + '\'' +
                ", pubDate=" + pubDate +
                ", jobCategory='" + jobCategory + '\'' +
                ", jobText='" + jobText + '\'' +
                ", applyUrl='" + applyUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    /**
     * Compares id, title, pubDate, jobCategory, jobText, applyUrl and imageUrl. Vacancies that
     * differ only in internal, location or jobType count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain Vacancy.
        if (o == null || getClass() != o.getClass()) return false;
        Vacancy that = (Vacancy) o;
        if (id != that.id) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) return false;
        if (jobCategory != null ? !jobCategory.equals(that.jobCategory) : that.jobCategory != null)
            return false;
        if (jobText != null ? !jobText.equals(that.jobText) : that.jobText != null) return false;
        if (applyUrl != null ? !applyUrl.equals(that.applyUrl) : that.applyUrl != null)
            return false;
        return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;
    }

    /**
     * Uses the same seven fields as equals, folded with the multiplier 31; a null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (pubDate != null ? pubDate.hashCode() : 0);
        result = 31 * result + (jobCategory != null ? jobCategory.hashCode() : 0);
        result = 31 * result + (jobText != null ? jobText.hashCode() : 0);
        result = 31 * result + (applyUrl != null ? applyUrl.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }
}
