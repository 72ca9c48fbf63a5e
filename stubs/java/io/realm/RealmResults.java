// Stand-in for the Realm database library (io.realm.RealmResults): the objects a query matched, as
// a read-only list of the stored (live) objects, taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    /**
     * Deletes every object in these results from the Realm, which must be in a write transaction,
     * and empties these results. Returns whether anything was deleted.
     */
    public boolean deleteAllFromRealm() {
        synchronized (realm.store) {
            realm.checkInTransaction();
            for (E object : objects) {
                if (object.realmStore == realm.store) {
                    realm.store.delete(object);
                }
            }
            boolean deleted = !objects.isEmpty();
            objects.clear();
            return deleted;
        }
    }
}
