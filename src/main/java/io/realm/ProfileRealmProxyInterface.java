/*
 * Declares the accessor contract for a profile record. Every field is exposed as a realmGet$ and
 * realmSet$ pair, and each getter's return type matches its setter's parameter type. Scalar fields
 * are int or String, related objects are single Image or Location references, and to-many
 * relations are typed as RealmList.
 */
package io.realm;

import nl.elmeno.thales.common.model.Department;
import nl.elmeno.thales.common.model.Expertise;
import nl.elmeno.thales.common.model.Hobby;
import nl.elmeno.thales.common.model.Image;
import nl.elmeno.thales.common.model.Location;

public interface ProfileRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public Image realmGet$profilePicture();
    public void realmSet$profilePicture(Image value);
    /**
     * Age is carried as a String, not a number, so any arithmetic or range check on it needs the
     * caller to parse it first.
     */
    public String realmGet$age();
    public void realmSet$age(String value);
    public String realmGet$emailAddress();
    public void realmSet$emailAddress(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$office();
    public void realmSet$office(String value);
    public String realmGet$jobTitle();
    public void realmSet$jobTitle(String value);
    public String realmGet$facebookAccount();
    public void realmSet$facebookAccount(String value);
    public String realmGet$twitterAccount();
    public void realmSet$twitterAccount(String value);
    public String realmGet$linkedinAccount();
    public void realmSet$linkedinAccount(String value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public RealmList<Expertise> realmGet$expertises();
    public void realmSet$expertises(RealmList<Expertise> value);
    public RealmList<Hobby> realmGet$hobbies();
    public void realmSet$hobbies(RealmList<Hobby> value);
    /**
     * Despite the singular name, department is a RealmList, so one profile can hold several
     * Department entries.
     */
    public RealmList<Department> realmGet$department();
    public void realmSet$department(RealmList<Department> value);
    public Location realmGet$location();
    public void realmSet$location(Location value);
}
