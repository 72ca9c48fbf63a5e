package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A site the user is enrolled on, with its geofence region. The sign-on code stores the server's
 * "address" in managerName and its "company_name" in siteAddress.
 */
public class EnrolledSite extends RealmObject {

    @PrimaryKey
    private long id;

    private String name;
    /**
     * The site's region outline as the server sends it, kept as text.
     */
    private String points;
    private String managerName;
    private String siteAddress;
    private double regionLat;
    private double regionLong;
    private double regionRadius;
    private boolean inducted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public double getRegionLat() {
        return regionLat;
    }

    public void setRegionLat(double regionLat) {
        this.regionLat = regionLat;
    }

    public double getRegionLong() {
        return regionLong;
    }

    public void setRegionLong(double regionLong) {
        this.regionLong = regionLong;
    }

    public double getRegionRadius() {
        return regionRadius;
    }

    public void setRegionRadius(double regionRadius) {
        this.regionRadius = regionRadius;
    }

    /**
     * Kotlin callers read and write this flag as the property "inducted"; Java callers use
     * inducted().
     */
    public boolean getInducted() {
        return inducted;
    }

    public boolean inducted() {
        return inducted;
    }

    public void setInducted(boolean inducted) {
        this.inducted = inducted;
    }
}
