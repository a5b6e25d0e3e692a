/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The list type of model fields. Copy-on-write, so a thread that iterates it never sees a change
 * made by another thread halfway.
 */
public class RealmList<E> extends CopyOnWriteArrayList<E> {
}
