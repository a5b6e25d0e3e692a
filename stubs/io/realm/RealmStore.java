/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * One store per configuration name, for the life of the process. Its tables hold the managed
 * objects themselves: a managed object is the stored row, so whoever holds it sees later updates.
 * A write transaction holds the store's lock; reads take it too, so no thread sees another
 * thread's transaction halfway. Model fields are read and written by reflection, and query field
 * names are the models' Java field names.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Object DELETED = new Object();

    final ReentrantLock lock = new ReentrantLock();
    /**
     * The rows are the managed objects themselves, so their setters write here with no transaction
     * check, and other threads see such a write at once, uncommitted. Realm throws
     * IllegalStateException for a write outside a transaction and hides uncommitted writes from
     * other threads.
     */
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final List<WeakReference<Watch<?>>> watches = new ArrayList<>();
    private final long schemaVersion;
    /** Raised by every change, so results know when to query again. */
    volatile long version;
    /** What cancel puts back: the tables, each row's field values and each list's items at begin. */
    private final Map<Class<?>, List<RealmModel>> tablesBefore = new HashMap<>();
    private final Map<Object, Object[]> rowsBefore = new IdentityHashMap<>();
    private final Map<List<Object>, List<Object>> listsBefore = new IdentityHashMap<>();

    private RealmStore(RealmConfiguration configuration) {
        schemaVersion = configuration.schemaVersion;
    }

    /**
     * A store is a file that only its encryption key reads: another key finds none of its data, so
     * here it opens a store of its own.
     */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(id(configuration));
        // Compares only the version number, so any other version, higher or lower, throws
        // IllegalStateException here. Realm throws RealmMigrationNeededException when the schema
        // differs, and IllegalArgumentException when the version is lower than the stored one.
        if (store != null && store.schemaVersion != configuration.schemaVersion) {
            if (!configuration.deleteIfMigrationNeeded) {
                throw new IllegalStateException("Store " + configuration.name + " has schema version " + store.schemaVersion
                        + ", not " + configuration.schemaVersion);
            }
            store = null;
        }
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(id(configuration), store);
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        return STORES.remove(id(configuration)) != null;
    }

    private static String id(RealmConfiguration configuration) {
        return configuration.name + Arrays.toString(configuration.key);
    }

    /* Transactions */

    @SuppressWarnings("unchecked")
    void begin() {
        if (lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("A write is already open on this store");
        }
        lock.lock();
        tablesBefore.clear();
        rowsBefore.clear();
        listsBefore.clear();
        // Snapshots every row of every table, so each begin costs time in proportion to the whole
        // store, whereas Realm makes no such copy at begin.
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmModel row : table.getValue()) {
                List<Field> fields = fields(row.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = read(fields.get(i), row);
                    if (values[i] instanceof List) listsBefore.put((List<Object>) values[i], new ArrayList<>((List<?>) values[i]));
                }
                rowsBefore.put(row, values);
            }
        }
    }

    /** Ends the transaction with the store as begin found it; objects stored since are no longer valid. */
    void cancel() {
        checkInTransaction();
        try {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel row : table) {
                    if (!rowsBefore.containsKey(row) && row instanceof RealmObject) ((RealmObject) row).realmDeleted = true;
                }
                table.clear();
            }
            tablesBefore.forEach((type, rows) -> table(type).addAll(rows));
            rowsBefore.forEach((row, values) -> {
                List<Field> fields = fields(row.getClass());
                for (int i = 0; i < values.length; i++) write(fields.get(i), row, values[i]);
                if (row instanceof RealmObject) ((RealmObject) row).realmDeleted = false;
            });
            listsBefore.forEach((list, items) -> {
                list.clear();
                list.addAll(items);
            });
            version++;
        } finally {
            lock.unlock();
        }
    }

    /** Ends the transaction; listeners whose object or results changed are posted to their looper. */
    void commit() {
        checkInTransaction();
        try {
            version++;
            for (Iterator<WeakReference<Watch<?>>> it = watches.iterator(); it.hasNext(); ) {
                Watch<?> watch = it.next().get();
                if (watch == null || watch.listeners.isEmpty()) {
                    if (watch != null) watch.registered = false;
                    it.remove();
                } else {
                    watch.check();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    private void checkInTransaction() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Writes need beginTransaction or executeTransaction first");
        }
    }

    boolean manages(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore == this
                && !((RealmObject) object).realmDeleted;
    }

    /* Writing */

    /**
     * Stores a deep copy of the object and of the objects and lists it holds, and returns the
     * stored object. With update, an object whose primary key is stored already overwrites that
     * stored object's fields instead.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyToRealm(E object, boolean update) {
        checkInTransaction();
        if (update && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("No @PrimaryKey field to update by in " + object.getClass());
        }
        E stored = (E) copyIn(object, update, new IdentityHashMap<>());
        version++;
        return stored;
    }

    private Object copyIn(Object object, boolean update, Map<Object, Object> done) {
        if (!(object instanceof RealmModel) || manages(object)) {
            return copyValue(object);
        }
        Object stored = done.get(object);
        if (stored != null) {
            return stored;
        }
        Class<?> type = object.getClass();
        List<RealmModel> table = table(type);
        Field key = primaryKey(type);
        if (key != null) {
            Object id = read(key, object);
            // Finds a stored key by scanning the whole table, so each insert costs time in
            // proportion to the table's size, whereas Realm looks primary keys up through an
            // index.
            for (RealmModel row : table) {
                if (Objects.equals(read(key, row), id)) {
                    stored = row;
                    break;
                }
            }
            // Throws IllegalArgumentException here, whereas Realm throws
            // RealmPrimaryKeyConstraintException for a duplicate primary key.
            if (stored != null && !update) {
                throw new IllegalArgumentException("Another object already has the key " + id);
            }
        }
        if (stored == null) {
            stored = instantiate(type);
            table.add((RealmModel) stored);
            if (stored instanceof RealmObject) ((RealmObject) stored).realmStore = this;
        }
        done.put(object, stored);
        for (Field field : fields(type)) {
            Object value = read(field, object);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) list.add(copyIn(item, update, done));
                value = list;
            } else if (value == null && field.getType() == RealmList.class) {
                value = new RealmList<>();
            } else {
                value = copyIn(value, update, done);
            }
            write(field, stored, value);
        }
        return stored;
    }

    /** A detached deep copy of a stored object. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyFromRealm(E object) {
        if (!manages(object)) {
            throw new IllegalArgumentException("Only a live object read from a store can be copied out");
        }
        lock.lock();
        try {
            return (E) copyOut(object, new IdentityHashMap<>());
        } finally {
            lock.unlock();
        }
    }

    private Object copyOut(Object object, Map<Object, Object> done) {
        if (!(object instanceof RealmModel)) {
            return copyValue(object);
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = instantiate(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) list.add(copyOut(item, done));
                value = list;
            } else {
                value = copyOut(value, done);
            }
            write(field, copy, value);
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    /** Deletes stored objects; links and list entries that point at them are removed, as in Realm. */
    void delete(Collection<?> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (manages(object)) gone.add(object);
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (Object object : gone) {
            ((RealmObject) object).realmDeleted = true;
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        write(field, row, null);
                    }
                }
            }
        }
        version++;
    }

    /* Reading */

    <E> List<E> find(Class<E> type, Predicate<Object> filter, Comparator<Object> order) {
        // Reads wait here for another thread's open write transaction, whereas in Realm readers
        // never wait for a writer. Any thread may also read here, whereas Realm throws
        // IllegalStateException for a Realm, object or results used off the thread that opened it.
        lock.lock();
        try {
            List<E> rows = new ArrayList<>();
            for (RealmModel row : table(type)) {
                if (filter.test(row)) rows.add(type.cast(row));
            }
            if (order != null) {
                rows.sort(order);
            }
            return Collections.unmodifiableList(rows);
        } finally {
            lock.unlock();
        }
    }

    private List<RealmModel> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    /** Orders by the given fields in turn; null sorts first, as in Realm. */
    @SuppressWarnings("unchecked")
    static Comparator<Object> order(String[] fieldNames, Sort[] orders) {
        return (a, b) -> {
            for (int i = 0; i < fieldNames.length; i++) {
                Object x = read(field(a.getClass(), fieldNames[i]), a);
                Object y = read(field(b.getClass(), fieldNames[i]), b);
                int c = x == null || y == null ? (x == null ? (y == null ? 0 : -1) : 1)
                        : ((Comparable<Object>) x).compareTo(y);
                if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    /* Reflection on the models' fields */

    /** The stored fields: all instance fields of the model and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("No field " + name + " in " + type.getSimpleName());
    }

    static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object instantiate(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No constructor without arguments in " + type, e);
        }
    }

    /** What a listener watches, as plain values: equal states mean nothing changed. */
    static Object state(Object value, Map<Object, Boolean> path) {
        if (value instanceof RealmObject && ((RealmObject) value).realmDeleted) {
            return DELETED;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof List) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) items.add(state(item, path));
            return items;
        }
        if (!(value instanceof RealmModel) || path.put(value, Boolean.TRUE) != null) {
            return value instanceof RealmModel ? "cycle" : value;
        }
        List<Object> fields = new ArrayList<>();
        for (Field field : fields(value.getClass())) {
            fields.add(state(read(field, value), path));
        }
        path.remove(value);
        return fields;
    }

    /* Change listeners */

    /**
     * The listeners of one RealmResults or RealmObject. The target holds it, and the store holds
     * it weakly, so listeners go with a target that nothing uses any more, as in Realm.
     */
    static final class Watch<T> {
        private final RealmStore store;
        private final T target;
        private final Supplier<Object> state;
        private final Supplier<Object> seen;
        private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
        private Object last;
        private boolean registered;

        Watch(RealmStore store, T target, Supplier<Object> state) {
            this(store, target, state, state);
        }

        /**
         * seen gives the target as its holder last read it: a commit between that read and the
         * first listener is still heard, as a Realm on a looper sees no commit before its looper does.
         */
        Watch(RealmStore store, T target, Supplier<Object> state, Supplier<Object> seen) {
            this.store = store;
            this.target = target;
            this.state = state;
            this.seen = seen;
        }

        void add(RealmChangeListener<T> listener) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Change listeners need a thread with a Looper");
            }
            store.lock.lock();
            try {
                for (Object[] entry : listeners) {
                    if (entry[0].equals(listener)) return;
                }
                boolean first = listeners.isEmpty();
                if (first) {
                    last = seen.get();
                }
                listeners.add(new Object[]{listener, new Handler(looper)});
                if (!registered) {
                    registered = true;
                    store.watches.add(new WeakReference<>(this));
                }
                if (first && seen != state) {
                    check();
                }
            } finally {
                store.lock.unlock();
            }
        }

        void remove(RealmChangeListener<?> listener) {
            listeners.removeIf(entry -> entry[0].equals(listener));
        }

        void clear() {
            listeners.clear();
        }

        /** At commit and when a listener is added, under the store's lock. */
        @SuppressWarnings("unchecked")
        private void check() {
            Object now = state.get();
            if (Objects.equals(now, last)) {
                return;
            }
            last = now;
            for (Object[] entry : listeners) {
                ((Handler) entry[1]).post(() -> {
                    if (listeners.contains(entry)) ((RealmChangeListener<T>) entry[0]).onChange(target);
                });
            }
        }
    }
}
