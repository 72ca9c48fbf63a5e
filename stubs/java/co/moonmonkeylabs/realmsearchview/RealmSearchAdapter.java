// Stand-in for the realm-search-view library (co.moonmonkeylabs.realmsearchview.RealmSearchAdapter):
// a RecyclerView adapter over Realm query results. The default filter keeps the objects whose
// filter column contains the text (ignoring case), sorted by that column. The model class is the
// first type argument the subclass gives RealmSearchAdapter. The library is not served here.
package co.moonmonkeylabs.realmsearchview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class RealmSearchAdapter<T extends RealmObject, VH extends RealmSearchViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected RealmResults<T> realmResults;

    private final Realm realm;
    private final String filterColumnName;
    private final Class<T> clazz;

    public RealmSearchAdapter(Context context, Realm realm, String filterColumnName) {
        this.realm = realm;
        this.filterColumnName = filterColumnName;
        this.clazz = modelClass();
    }

    public abstract VH onCreateRealmViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindRealmViewHolder(VH viewHolder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateRealmViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindRealmViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    public void filter(String input) {
        RealmQuery<T> query = realm.where(clazz);
        if (!input.isEmpty()) {
            query = query.contains(filterColumnName, input, Case.INSENSITIVE);
        }
        updateRealmResults(query.sort(filterColumnName).findAll());
    }

    public void updateRealmResults(RealmResults<T> queryResults) {
        realmResults = queryResults;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private Class<T> modelClass() {
        Class<?> c = getClass();
        while (c.getSuperclass() != RealmSearchAdapter.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type model = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (model instanceof Class) {
                return (Class<T>) model;
            }
        }
        throw new IllegalStateException(c.getName() + " must extend RealmSearchAdapter with a concrete model class");
    }
}
