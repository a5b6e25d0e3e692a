/*
 * Holds three URLs of one picture for Realm and Parceler. Images are compared by those URLs, so
 * two detached copies with the same URLs are equal and hash alike.
 */
package nl.elmeno.thales.common.model;

import org.parceler.Parcel;

import io.realm.RealmObject;

/**
 * One picture in three sizes, as URLs. The binding adapters pick the size they show.
 */
@Parcel
public class Image extends RealmObject {

    String large;
    String small;
    String thumb;

    public String getLarge() {
        return large;
    }

    public String getSmall() {
        return small;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Image that = (Image) o;
        if (large != null ? !large.equals(that.large) : that.large != null) return false;
        if (small != null ? !small.equals(that.small) : that.small != null) return false;
        return thumb != null ? thumb.equals(that.thumb) : that.thumb == null;
    }

    @Override
    public int hashCode() {
        // The URLs are mixed in the order that equals compares them, and a null counts as 0, so
        // the hash agrees with equals.
        int result = large != null ? large.hashCode() : 0;
        result = 31 * result + (small != null ? small.hashCode() : 0);
        result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
        return result;
    }
}
