/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The live result of a query: every read shows the store as it is after the latest change, and
 * listeners hear of changes after each commit.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<E> type;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private final RealmStore.Watch<RealmResults<E>> watch;
    private volatile long seen = -1;
    private volatile List<E> rows;

    RealmResults(RealmStore store, Class<E> type, Predicate<Object> filter, Comparator<Object> order) {
        this.store = store;
        this.type = type;
        this.filter = filter;
        this.order = order;
        this.watch = new RealmStore.Watch<>(store, this, () -> RealmStore.state(rows(), new IdentityHashMap<>()),
                () -> RealmStore.state(rows, new IdentityHashMap<>()));
        rows(); // read now, as findAll does in Realm
    }

    /**
     * Queries again as soon as any thread's commit raises the version, whereas on a looper thread
     * Realm shows another thread's commit only after its looper refreshes.
     */
    private List<E> rows() {
        long version = seen;
        List<E> current = rows;
        if (version == store.version && current != null) {
            return current;
        }
        store.lock.lock();
        try {
            if (seen != store.version || rows == null) {
                rows = store.find(type, filter, order);
                seen = store.version;
            }
            return rows;
        } finally {
            store.lock.unlock();
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, type, filter, RealmStore.order(new String[]{fieldName}, new Sort[]{sortOrder}));
    }

    /** Deletes every object in these results; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        store.delete(all);
        return !all.isEmpty();
    }

    /**
     * A null listener is accepted here and fails only when a change is posted, whereas Realm
     * throws IllegalArgumentException at once.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        watch.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        watch.remove(listener);
    }

    public void removeAllChangeListeners() {
        watch.clear();
    }
}
