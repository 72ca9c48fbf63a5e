// Stand-in for the Realm database library (io.realm): an in-memory store with the members this app
// calls. The real library needs Android native code and a bytecode transformer, which do not run on
// the JVM host. One store is shared per configuration name; objects read back are the stored (live)
// objects, so setters called inside a transaction persist without a copy-back.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static String baseDirectory = ".";

    final Store store;
    /**
     * The stored object lists as they were at beginTransaction, kept for cancelTransaction. Non-null
     * exactly while this instance has a write transaction open.
     */
    private Map<Class<?>, List<RealmObject>> transactionSnapshot;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store existing = STORES.get(configuration.getRealmFileName());
            if (existing == null) {
                existing = new Store();
                STORES.put(configuration.getRealmFileName(), existing);
            }
            store = existing;
        }
    }

    /**
     * Remembers the app's files directory, where configurations built from now on keep their
     * store, and sets the default configuration for it unless one for that directory was set.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        baseDirectory = context.getFilesDir().getAbsolutePath();
        if (defaultConfiguration == null || !defaultConfiguration.getRealmFileName().startsWith(baseDirectory + "/")) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized String baseDirectory() {
        return baseDirectory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        synchronized (store) {
            if (transactionSnapshot != null) {
                throw new IllegalStateException("The Realm is already in a write transaction");
            }
            transactionSnapshot = store.copyTables();
            store.openTransactions++;
        }
    }

    public void commitTransaction() {
        synchronized (store) {
            if (transactionSnapshot == null) {
                throw new IllegalStateException("Can't commit a non-existing write transaction");
            }
            transactionSnapshot = null;
            store.openTransactions--;
        }
    }

    /**
     * Restores the stored object lists to their state at beginTransaction. Field values changed on
     * live objects during the transaction are not restored.
     */
    public void cancelTransaction() {
        synchronized (store) {
            if (transactionSnapshot == null) {
                throw new IllegalStateException("Can't cancel a non-existing write transaction");
            }
            store.restoreTables(transactionSnapshot);
            transactionSnapshot = null;
            store.openTransactions--;
        }
    }

    public boolean isInTransaction() {
        synchronized (store) {
            return transactionSnapshot != null;
        }
    }

    /**
     * Stores a copy of the object and returns the stored copy. The object passed in stays
     * unmanaged.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkCopyArgument(object);
        synchronized (store) {
            checkInTransaction();
            if (object.realmStore == store) {
                return object;
            }
            Field primaryKey = primaryKeyField(object.getClass());
            if (primaryKey != null && store.findByPrimaryKey(object.getClass(), primaryKey, readField(object, primaryKey)) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + readField(object, primaryKey));
            }
            return store.insert(copyOf(object));
        }
    }

    /**
     * Upserts by the field annotated with @PrimaryKey: an object stored with the same key value
     * (null included) gets the new field values and is returned, otherwise a copy is stored.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkCopyArgument(object);
        Field primaryKey = primaryKeyField(object.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        synchronized (store) {
            checkInTransaction();
            if (object.realmStore == store) {
                return object;
            }
            E existing = store.findByPrimaryKey(object.getClass(), primaryKey, readField(object, primaryKey));
            if (existing != null) {
                copyFields(object, existing);
                return existing;
            }
            return store.insert(copyOf(object));
        }
    }

    /**
     * An unmanaged copy of a stored object, still readable once this instance is closed.
     */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkCopyArgument(object);
        return copyOf(object);
    }

    /**
     * Deletes every stored object of every model class.
     */
    public void deleteAll() {
        synchronized (store) {
            checkInTransaction();
            store.restoreTables(new HashMap<>());
        }
    }

    /**
     * Rolls back a write transaction left open on this instance, as closing a real Realm discards
     * uncommitted writes. Objects already read stay usable.
     */
    public void close() {
        synchronized (store) {
            if (transactionSnapshot != null) {
                cancelTransaction();
            }
            closed = true;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    void checkInTransaction() {
        if (transactionSnapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void checkCopyArgument(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static <E extends RealmObject> E copyOf(E object) {
        try {
            @SuppressWarnings("unchecked")
            Constructor<E> constructor = (Constructor<E>) object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: " + object.getClass(), e);
        }
    }

    private static void copyFields(RealmObject from, RealmObject to) {
        for (Field field : persistedFields(from.getClass())) {
            try {
                field.set(to, field.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The instance fields of the model class and its superclasses below RealmObject.
     */
    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Looks a field up by name in the model class and its superclasses.
     */
    static Field field(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object readField(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The objects stored under one configuration name, by model class in insertion order. Every
     * access synchronizes on the store.
     */
    static final class Store {
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        /** Write transactions open on instances of this store. */
        int openTransactions;

        List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        <E extends RealmObject> E insert(E object) {
            table(object.getClass()).add(object);
            object.realmStore = this;
            return object;
        }

        @SuppressWarnings("unchecked")
        <E extends RealmObject> E findByPrimaryKey(Class<?> clazz, Field primaryKey, Object value) {
            for (RealmObject stored : table(clazz)) {
                if (Objects.equals(readField(stored, primaryKey), value)) {
                    return (E) stored;
                }
            }
            return null;
        }

        /**
         * Removes the object (matched by identity). Only allowed while a write transaction is open.
         */
        void delete(RealmObject object) {
            if (openTransactions == 0) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
            List<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            object.realmStore = null;
        }

        Map<Class<?>, List<RealmObject>> copyTables() {
            Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }

        void restoreTables(Map<Class<?>, List<RealmObject>> snapshot) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.realmStore = null;
                }
            }
            tables.clear();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : snapshot.entrySet()) {
                List<RealmObject> table = new ArrayList<>(entry.getValue());
                for (RealmObject object : table) {
                    object.realmStore = this;
                }
                tables.put(entry.getKey(), table);
            }
        }
    }
}
