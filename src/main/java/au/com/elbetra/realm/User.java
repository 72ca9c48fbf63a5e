/*
 * Realm model of the logged-in user: identity, contact details, company and the auth token, each a
 * plain field with a getter and setter.
 */
package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The logged-in user. UserService.createUser replaces any stored row, so at most one is kept and
 * callers read it with where(User.class).findFirst().
 */
public class User extends RealmObject {

    /**
     * Primary key. createUser clears all rows before copying the new user in, so a changed id
     * never leaves the old user behind.
     */
    @PrimaryKey
    private long id;

    private String firstName;
    private String lastName;
    private String email;
    /**
     * Updated in place by the employer screen after the server accepts a new company name.
     */
    private String company;
    private String phoneNumber;
    /**
     * Stored only with this row, so when createUser replaces the user it replaces the token too.
     */
    private String authToken;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
