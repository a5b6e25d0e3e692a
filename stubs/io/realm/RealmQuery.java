/*
 * Stand-in for Realm (io.realm), in memory: the members of Realm Java that this app calls, written
 * for the JVM because the served Realm library holds only Android native code. See README.
 */
package io.realm;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on Java field names, joined by AND. A name may be a path through objects and lists,
 * such as "tags.id": it matches when any object on the path matches. not() negates the next
 * condition.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> type;
    private Predicate<Object> filter = row -> true;
    private Comparator<Object> order;
    private boolean negateNext;

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    /**
     * In both in overloads an empty array matches no row, whereas Realm throws
     * IllegalArgumentException for a null or empty array.
     */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return add(fieldName, v -> Arrays.asList(values).contains(v));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return add(fieldName, v -> Arrays.asList(values).contains(v));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Lowercases any text with Locale.ROOT, whereas Realm folds case only for Latin-1
        // characters.
        return add(fieldName, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = RealmStore.order(new String[]{fieldName}, new Sort[]{sortOrder});
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        order = RealmStore.order(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
        return this;
    }

    /** Live results: they show the store as it is after each change. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, type, filter, order);
    }

    public E findFirst() {
        List<E> rows = store.find(type, filter, order);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        boolean negate = negateNext;
        Predicate<Object> previous = filter;
        filter = row -> previous.test(row) && matches(row, path, 0, test) != negate;
        negateNext = false;
        return this;
    }

    private static boolean matches(Object object, String[] path, int index, Predicate<Object> test) {
        // A field name is looked up only when a row is tested, so an empty table never throws,
        // whereas Realm rejects an unknown name when the condition is added.
        Object value = RealmStore.read(RealmStore.field(object.getClass(), path[index]), object);
        if (index == path.length - 1) {
            return test.test(value);
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null && matches(item, path, index + 1, test)) return true;
            }
            return false;
        }
        return value != null && matches(value, path, index + 1, test);
    }
}
