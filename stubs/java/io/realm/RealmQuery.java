// Stand-in for the Realm database library (io.realm.RealmQuery): conditions on the model's Java
// fields, looked up by name through reflection. Conditions are ANDed; or() starts an alternative
// inside the current group, and beginGroup()/endGroup() nest groups.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(RealmObject object);
    }

    /**
     * Alternatives joined by OR, each a list of conditions joined by AND.
     */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean matches(RealmObject object) {
            for (List<Condition> alternative : alternatives) {
                boolean all = true;
                for (Condition condition : alternative) {
                    if (!condition.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return numberEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return numberEqualTo(fieldName, value);
    }

    /**
     * Matches when the string field contains the value, ignoring case with Case.INSENSITIVE.
     */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        final Field field = Realm.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        final boolean insensitive = casing == Case.INSENSITIVE;
        final String needle = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        // Case.INSENSITIVE lowercases both sides with Locale.ROOT here, so it folds any letter
        // Java can lowercase, while Realm's own case-insensitive matching only covers Latin-1
        // characters.
        groups.peek().add(object -> {
            String stored = (String) Realm.readField(object, field);
            if (stored == null) {
                return false;
            }
            return (insensitive ? stored.toLowerCase(Locale.ROOT) : stored).contains(needle);
        });
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        if (group.alternatives.get(group.alternatives.size() - 1).isEmpty()) {
            throw new IllegalStateException("Missing left-hand side of OR");
        }
        group.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * The first matching stored object, or null when none matches.
     */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * A snapshot of the matching stored objects.
     */
    public RealmResults<E> findAll() {
        // Realm's own findAll gives live results that follow later writes to the store, but this
        // stub copies the matches once, so objects added, changed or deleted afterwards don't show
        // in the returned results.
        return new RealmResults<>(realm, matches());
    }

    private RealmQuery<E> numberEqualTo(String fieldName, final Number value) {
        final Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType();
        if (!(type.isPrimitive() && type != boolean.class && type != char.class) && !Number.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number field.");
        }
        groups.peek().add(object -> {
            Object stored = Realm.readField(object, field);
            if (stored == null || value == null) {
                return stored == value;
            }
            return ((Number) stored).longValue() == value.longValue();
        });
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> matches() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup()");
        }
        Group root = groups.peek();
        List<E> result = new ArrayList<>();
        synchronized (realm.store) {
            for (RealmObject object : realm.store.table(clazz)) {
                if (root.matches(object)) {
                    result.add((E) object);
                }
            }
            if (sortField != null) {
                final Field field = sortField;
                // Nulls come first in ascending order.
                Comparator<E> comparator = (a, b) -> {
                    Comparable x = (Comparable) Realm.readField(a, field);
                    Comparable y = (Comparable) Realm.readField(b, field);
                    if (x == null || y == null) {
                        return x == y ? 0 : (x == null ? -1 : 1);
                    }
                    return x.compareTo(y);
                };
                Collections.sort(result, sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
            }
        }
        return result;
    }
}
