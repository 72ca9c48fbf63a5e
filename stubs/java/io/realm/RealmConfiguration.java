// Stand-in for the Realm database library (io.realm.RealmConfiguration): names the in-memory store
// an instance opens. Instances opened with configurations of the same name share one store.
package io.realm;

public class RealmConfiguration {

    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        realmFileName = builder.fileName;
    }

    String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private final String fileName = Realm.DEFAULT_REALM_NAME;

        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
