package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A person on today's list for the current site, one row per user. Used by the attendance register
 * and by evacuations, which mark attendees safe.
 */
public class SiteAttendee extends RealmObject {

    @PrimaryKey
    private long userId;

    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String company;
    /**
     * Null when the attendee has not checked in.
     */
    private String checkInTime;
    private boolean markedSafe;
    private boolean enrolmentState;
    private String inductionStatus;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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
        if (firstName == null) {
            return lastName == null ? "" : lastName;
        }
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public boolean isMarkedSafe() {
        return markedSafe;
    }

    public void setMarkedSafe(boolean markedSafe) {
        this.markedSafe = markedSafe;
    }

    /**
     * False when the attendee's enrolment on the site is not active.
     */
    public boolean getEnrolmentState() {
        return enrolmentState;
    }

    public void setEnrolmentState(boolean enrolmentState) {
        this.enrolmentState = enrolmentState;
    }

    public String getInductionStatus() {
        return inductionStatus;
    }

    public void setInductionStatus(String inductionStatus) {
        this.inductionStatus = inductionStatus;
    }
}
