package au.com.elbetra.realm;

import io.realm.RealmConfiguration;

/**
 * Holds the app's one Realm configuration. It keeps Realm's default file name, so
 * Realm.getDefaultInstance() and Realm.getInstance(getRealmConfiguration()) open the same data.
 */
public class RealmManager {

    private static RealmConfiguration sRealmConfiguration;

    public static synchronized RealmConfiguration getRealmConfiguration() {
        if (sRealmConfiguration == null) {
            sRealmConfiguration = new RealmConfiguration.Builder().build();
        }
        return sRealmConfiguration;
    }
}
