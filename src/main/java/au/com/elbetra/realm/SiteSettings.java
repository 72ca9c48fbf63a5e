package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Settings of the site the user is on. SiteSettingsService reads the stored row as the current
 * site; a site id of 0 means the user is on no site.
 */
public class SiteSettings extends RealmObject {

    @PrimaryKey
    private long siteId;

    private boolean siteInductionsEnabled;
    /**
     * The site's time zone id, or null when the server gave none.
     */
    private String siteTimeZone;

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public boolean isSiteInductionsEnabled() {
        return siteInductionsEnabled;
    }

    public void setSiteInductionsEnabled(boolean siteInductionsEnabled) {
        this.siteInductionsEnabled = siteInductionsEnabled;
    }

    public String getSiteTimeZone() {
        return siteTimeZone;
    }

    public void setSiteTimeZone(String siteTimeZone) {
        this.siteTimeZone = siteTimeZone;
    }
}
