package au.com.elbetra.realm.services;

import au.com.elbetra.realm.SiteSettings;

import io.realm.Realm;

/**
 * Reads the settings of the current site from the Realm passed in. This service never closes that
 * instance.
 */
public class SiteSettingsService {

    private Realm mRealm;

    public SiteSettingsService(Realm realm) {
        mRealm = realm;
    }

    /**
     * The id of the current site: null when no site settings are stored, 0 when the user is on no
     * site.
     */
    public Long getSiteId() {
        SiteSettings settings = mRealm.where(SiteSettings.class).findFirst();

        if (settings == null) return null;

        return settings.getSiteId();
    }

    /**
     * Whether the current site manages inductions in the app. False when no site settings are
     * stored.
     */
    public boolean siteInductionsEnabled() {
        SiteSettings settings = mRealm.where(SiteSettings.class).findFirst();

        return settings != null && settings.isSiteInductionsEnabled();
    }

    /**
     * Makes siteId the current site when the stored settings name another site or none, as after
     * a sign-on made off this phone (by a site manager, or on another phone).
     */
    public void keepSiteId(long siteId) {
        Long stored = getSiteId();
        if (stored != null && stored == siteId) return;
        mRealm.beginTransaction();
        mRealm.where(SiteSettings.class).findAll().deleteAllFromRealm();
        SiteSettings settings = new SiteSettings();
        settings.setSiteId(siteId);
        mRealm.copyToRealmOrUpdate(settings);
        mRealm.commitTransaction();
    }
}
