/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.IdentityHashMap;

/**
 * Base class of the models. An object made with new is unmanaged; the one that Realm.copyToRealm
 * returns is managed: it is the stored object itself.
 */
public abstract class RealmObject implements RealmModel {

    transient RealmStore realmStore;
    transient volatile boolean realmDeleted;
    private transient RealmStore.Watch<RealmObject> realmWatch;

    /** False once a managed object is deleted; an unmanaged object is always valid. */
    public final boolean isValid() {
        return realmStore == null || !realmDeleted;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Only an object read from a store can be deleted");
        }
        realmStore.delete(Collections.singletonList(this));
    }

    /** The listener runs on this thread's looper after a commit that changed or deleted the object. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void addChangeListener(RealmChangeListener<? extends RealmModel> listener) {
        // A null listener is taken here, whereas Realm throws IllegalArgumentException.
        watch().add((RealmChangeListener) listener);
    }

    public final void removeChangeListener(RealmChangeListener<? extends RealmModel> listener) {
        if (realmWatch != null) realmWatch.remove(listener);
    }

    public final void removeAllChangeListeners() {
        if (realmWatch != null) realmWatch.clear();
    }

    /** Emits the object now and after every change to it, on this thread's looper. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        E self = (E) this;
        // An unmanaged object gives one emission here, whereas Realm throws
        // IllegalArgumentException for it.
        if (realmStore == null) {
            return Flowable.just(self);
        }
        return Flowable.create(emitter -> {
            RealmChangeListener<E> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> watch().remove(listener));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }

    private synchronized RealmStore.Watch<RealmObject> watch() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Only an object read from a store can be listened to");
        }
        if (realmWatch == null) {
            realmWatch = new RealmStore.Watch<>(realmStore, this, () -> RealmStore.state(this, new IdentityHashMap<>()));
        }
        return realmWatch;
    }
}
