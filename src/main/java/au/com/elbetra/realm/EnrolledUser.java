/*
 * Realm model of one enrolled worker: id, names, phone, company and induction status. getName
 * joins the two name parts for display.
 */
package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A worker enrolled on the current site, listed in the manager's worker search.
 */
public class EnrolledUser extends RealmObject {

    /**
     * Realm primary key: ids must be unique, and copyToRealmOrUpdate replaces the row that has the
     * same id.
     */
    @PrimaryKey
    private long id;

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String companyName;
    /**
     * Kept as text as received; nothing here checks its value.
     */
    private String inductionStatus;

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

    /**
     * First and last name separated by a space. A missing part is left out.
     */
    public String getName() {
        // Only null counts as missing: both null gives "", and a null first name gives the last
        // name alone.
        if (firstName == null) {
            return lastName == null ? "" : lastName;
        }
        // "Ann" and "Lee" give "Ann Lee"; "Ann" and null give "Ann"; an empty part is still joined
        // with the space.
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInductionStatus() {
        return inductionStatus;
    }

    public void setInductionStatus(String inductionStatus) {
        this.inductionStatus = inductionStatus;
    }
}
