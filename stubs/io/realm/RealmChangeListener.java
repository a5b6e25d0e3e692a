/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

/**
 * Called on the registering thread's looper after a commit that changed the watched object or
 * results.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
