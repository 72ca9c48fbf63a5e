// Stand-in for the Realm database library (io.realm.RealmConfiguration): names the in-memory store
// an instance opens, as the real file would be named: the directory Realm.init was given plus the file
// name. Instances opened with configurations of the same path share one store.
package io.realm;

public class RealmConfiguration {

    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        realmFileName = builder.directory + "/" + builder.fileName;
    }

    String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private final String fileName = Realm.DEFAULT_REALM_NAME;
        private final String directory = Realm.baseDirectory();

        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
