/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 * The stores live in memory, one per configuration name, for the life of the process.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A handle on the store that a configuration names. All handles of one thread share its write
 * transaction, as Realm's cached instances do.
 */
public final class Realm {

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Nothing to set up: the stores live in memory. */
    public static void init(Context context) {
    }

    /** Throws when the store exists with another schema, unless it may be deleted. */
    public static Realm getInstance(RealmConfiguration configuration) {
        // Returns a new handle on every call, whereas Realm gives a thread one cached,
        // reference-counted instance.
        return new Realm(RealmStore.open(configuration));
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Removes the store even while handles hold it, whereas Realm throws IllegalStateException
        // while any instance is open.
        return RealmStore.delete(configuration);
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /** Ends the write transaction and undoes its writes. */
    public void cancelTransaction() {
        store.cancel();
    }

    /** Nothing to release: the stores live in memory. */
    public void close() {
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyToRealm(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyToRealm(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store.copyToRealm(object, true));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return store.copyFromRealm(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }
}
