// Stand-in for the Realm database library (io.realm.Case): case sensitivity of a string condition.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
