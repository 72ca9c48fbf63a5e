package au.com.elbetra.realm;

import io.realm.RealmConfiguration;

/**
 * The app's one Realm configuration. It keeps Realm's default file name, so
 * Realm.getDefaultInstance() and Realm.getInstance(getRealmConfiguration()) open the same data.
 */
public class RealmManager {

    public static RealmConfiguration getRealmConfiguration() {
        return new RealmConfiguration.Builder().build();
    }
}
