package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One visit of a user to a site today, keyed by the server's visit id. Times are kept as the
 * server's text.
 */
public class AttendanceRecord extends RealmObject {

    @PrimaryKey
    private long id;

    private long userId;
    private long siteId;
    private String checkInTime;
    /**
     * The text "null" while the user is still on site.
     */
    private String checkOutTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }
}
