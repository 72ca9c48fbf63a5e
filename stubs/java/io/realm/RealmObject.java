// Stand-in for the Realm database library (io.realm.RealmObject): the base class of the app's
// stored models. An object is managed while it is held by a store (see Realm).
package io.realm;

public abstract class RealmObject {

    /**
     * The store holding this object, or null while it is unmanaged. Transient so that JSON
     * serializers skip it.
     */
    transient Realm.Store realmStore;

    /**
     * Removes this object from its Realm. Needs an open write transaction.
     */
    public final void deleteFromRealm() {
        Realm.Store store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        synchronized (store) {
            store.delete(this);
        }
    }
}
