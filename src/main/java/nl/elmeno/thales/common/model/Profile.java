/*
 * A Realm-stored colleague profile that can also be put in a Parcel. Besides its getters and
 * setters, it builds display strings: the full name and its initial, the joined titles of
 * departments, expertises and hobbies, a location title, and social accounts with a prefix. The
 * tag lists also go out as JSON arrays of ids, and profiles sort by full name.
 */
package nl.elmeno.thales.common.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A colleague's profile. The edit screen keeps a detached copy across recreation as a Parcel.
 */
@Parcel
public class Profile extends RealmObject implements Comparable<Profile> {

    @PrimaryKey
    int id;
    String firstName;
    String lastName;
    Image profilePicture;
    /**
     * A String, as the backend sends it.
     */
    String age;
    String emailAddress;
    String phoneNumber;
    String office;
    String jobTitle;
    String facebookAccount;
    String twitterAccount;
    String linkedinAccount;
    String bio;
    /**
     * Each RealmList is written into the Parcel through RealmListParcelConverter.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    RealmList<Expertise> expertises;
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    RealmList<Hobby> hobbies;
    /**
     * Despite the singular name, a list.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    RealmList<Department> department;
    Location location;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public Image getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(Image profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getAge() {
        return age;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOffice() {
        return office;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getFacebookAccount() {
        return facebookAccount;
    }

    public void setFacebookAccount(String facebookAccount) {
        this.facebookAccount = facebookAccount;
    }

    public String getTwitterAccount() {
        return twitterAccount;
    }

    public void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    public String getLinkedinAccount() {
        return linkedinAccount;
    }

    public void setLinkedinAccount(String linkedinAccount) {
        this.linkedinAccount = linkedinAccount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public RealmList<Expertise> getExpertises() {
        return expertises;
    }

    public void setExpertises(RealmList<Expertise> expertises) {
        this.expertises = expertises;
    }

    public RealmList<Hobby> getHobbies() {
        return hobbies;
    }

    public void setHobbies(RealmList<Hobby> hobbies) {
        this.hobbies = hobbies;
    }

    /**
     * First and last name with a space between, leaving out a missing part.
     */
    @NonNull
    public String getFullName() {
        // Each missing part becomes empty before the join, and trim drops the space left over. Ann
        // with no last name gives "Ann", and two missing parts give "".
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    /**
     * The first letter of the name in capitals, shown when there is no picture.
     */
    @NonNull
    public String getFirstLetter() {
        String name = getFullName();
        // toUpperCase uses the default locale, which LanguageUtil sets to the chosen language.
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    /**
     * The department titles, comma separated; empty when there are none.
     */
    @NonNull
    public String getDepartmentName() {
        String titles = titles(department);
        // Unlike the presentation getters, no departments gives "" rather than null.
        return titles == null ? "" : titles;
    }

    @NonNull
    public String getLocationName() {
        // Empty when either the location or its title is missing.
        return location == null || location.getTitle() == null ? "" : location.getTitle();
    }

    /**
     * The account with the prefix that the edit screen shows, such as "facebook.com/name"; empty
     * when there is no account.
     */
    @NonNull
    public String getFacebookReadable() {
        return readable("facebook.com/", facebookAccount);
    }

    @NonNull
    public String getTwitterReadable() {
        // For example, twitterAccount "name" gives "@name".
        return readable("@", twitterAccount);
    }

    @NonNull
    public String getLinkedinReadable() {
        return readable("in/", linkedinAccount);
    }

    /**
     * The expertise titles, comma separated; null when there are none.
     */
    @Nullable
    public String getExpertisesPresentation() {
        return titles(expertises);
    }

    @Nullable
    public String getHobbiesPresentation() {
        // Null, not "", when the hobby list is missing or empty.
        return titles(hobbies);
    }

    /**
     * The expertise ids as the backend takes them, e.g. [3,7].
     */
    public JSONArray getExpertiseIds() {
        return ids(expertises);
    }

    public JSONArray getHobbyIds() {
        // For example, hobbies with ids 2 and 5 give [2,5], and a missing list gives [].
        return ids(hobbies);
    }

    /**
     * Ordered by full name, ignoring case.
     */
    @Override
    public int compareTo(@NonNull Profile other) {
        // For example, "anna" sorts before "Bert", and names that differ only in case compare as
        // 0.
        return getFullName().compareToIgnoreCase(other.getFullName());
    }

    private static String readable(String prefix, String account) {
        // Null and empty accounts both give "", so a prefix never stands alone.
        return account == null || account.isEmpty() ? "" : prefix + account;
    }

    private static String titles(RealmList<? extends SearchTag> tags) {
        // Null for a missing or empty list; each caller decides how to show that.
        if (tags == null || tags.isEmpty()) {
            return null;
        }
        StringBuilder titles = new StringBuilder();
        for (SearchTag tag : tags) {
            // The separator goes before every title but the first: Java and Design give "Java,
            // Design".
            titles.append(titles.length() == 0 ? "" : ", ").append(tag.getTitle());
        }
        return titles.toString();
    }

    private static JSONArray ids(RealmList<? extends SearchTag> tags) {
        // Always returns an array, empty when the list is null.
        JSONArray ids = new JSONArray();
        if (tags != null) {
            for (SearchTag tag : tags) {
                ids.put(tag.getId());
            }
        }
        return ids;
    }
}
