/*
 * Realm and Parceler model holding only a location title.
 */
package nl.elmeno.thales.common.model;

import org.parceler.Parcel;

import io.realm.RealmObject;

/**
 * The place where a colleague works.
 */
@Parcel
public class Location extends RealmObject {

    String title;

    public String getTitle() {
        return title;
    }
}
