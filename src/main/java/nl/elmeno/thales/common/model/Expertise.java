/*
 * Realm and Parceler model of an expertise, keyed by id. As a SearchTag and Id, Profile joins its
 * titles and sends its ids.
 */
package nl.elmeno.thales.common.model;

import org.parceler.Parcel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nl.elmeno.thales.screen.profile.Id;

/**
 * A field of expertise that colleagues can be searched by.
 */
@Parcel
public class Expertise extends RealmObject implements SearchTag, Id {

    @PrimaryKey
    int id;
    String title;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * The title, as pickers show it.
     */
    @Override
    public String toString() {
        return title;
    }
}
