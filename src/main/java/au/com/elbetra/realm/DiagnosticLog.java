package au.com.elbetra.realm;

import io.realm.RealmObject;

/**
 * One diagnostic event recorded by DiagnosticsManager.logEvent, kept until it is uploaded. The
 * location fields are null when the event came without a location.
 */
public class DiagnosticLog extends RealmObject {

    /**
     * The kinds of event recorded.
     */
    public enum Tag {
        BATT_OPT_IGNORE_REQUEST,
        DND_OVERRIDE,
        LOC_AUTO_ON,
        LOC_AUTO_ON_ERR,
        LOC_AUTO_OFF,
        LOC_AUTO_OFF_ERR,
        LOC_REGISTER,
        NETWORK_FAIL_RESPONSE
    }

    /**
     * When the event happened, in milliseconds since the epoch.
     */
    private long time;
    /**
     * The Tag's name; Realm stores no enums.
     */
    private String tag;
    private Double latitude;
    private Double longitude;
    /**
     * In metres; null when the location had no accuracy.
     */
    private Float accuracy;
    private String message;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Tag getTag() {
        return tag == null ? null : Tag.valueOf(tag);
    }

    public void setTag(Tag tag) {
        this.tag = tag == null ? null : tag.name();
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
