/*
 * Stores one user's abilities for one site from a server payload and answers permission checks
 * from them. setAbilities first wipes every stored UserAbilities row and then writes a single new
 * row. Only the user and site from the most recent successful call therefore have any permissions.
 * Each check looks that row up by both user id and site id and returns false when it is missing.
 */
package au.com.elbetra.realm.services;

import au.com.elbetra.realm.UserAbilities;
import au.com.elbetra.utilities.SLog;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAbilitiesService {
    private static final String LOG = UserAbilitiesService.class.getSimpleName();
    private static final String SITE_ID = "siteId";
    private static final String USER_ID = "userId";
    private Realm mRealm;

    public UserAbilitiesService(Realm realm) {
        mRealm = realm;
    }

    public void setAbilities(JSONObject dataJson) {
        try {
            // The wipe is committed before any JSON is read. If a key is missing, the store is
            // left empty and every check returns false until a later call succeeds.
            mRealm.beginTransaction();
            mRealm.where(UserAbilities.class).findAll().deleteAllFromRealm();
            mRealm.commitTransaction();

            JSONObject siteAbilities = dataJson.getJSONObject("site_abilities");
            boolean canEvacuate = siteAbilities.getBoolean("can_evacuate");
            boolean canVisitorRegister = siteAbilities.getBoolean("can_visitor_register");
            boolean canManageUserInductions = siteAbilities.getBoolean("can_manage_user_inductions");
            // Maps to the briefing flag, which is the one boxed field whose getter can hand back
            // null.
            boolean canManageBriefings = siteAbilities.getBoolean("can_manage_briefings");
            // Maps to the permit flag, read through canManagerUserHasPermitPermission.
            boolean canManagePermitStatus = siteAbilities.getBoolean("can_manage_permits");

            long userId = dataJson.getLong("user_id");
            long siteId = dataJson.getLong("site_id");

            // All parsing is done by this point, so a JSONException can no longer leave this
            // transaction open.
            mRealm.beginTransaction();

            final UserAbilities abilities = new UserAbilities();
            abilities.setUserId(userId);
            abilities.setSiteId(siteId);
            abilities.setEvacuate(canEvacuate);
            abilities.setVisitorRegister(canVisitorRegister);
            abilities.setManageUserInductions(canManageUserInductions);
            abilities.setCanUpdateBriefing(canManageBriefings);
            abilities.setHasManagerUserPermitPermission(canManagePermitStatus);

            // copyToRealm inserts rather than matching an existing row; the delete above is what
            // stops rows from piling up across calls.
            mRealm.copyToRealm(abilities);
            mRealm.commitTransaction();

        } catch (JSONException e) {
            SLog.e(LOG, "JSONException Occurred. " + e.getMessage());
        }
    }

    /**
     * Checks whether the stored abilities of the user on the site allow access to evacuations or
     * the visitor register.
     *
     * @param userId id of the site attendee
     * @param siteId id of the site
     * @return if user has permissions
     */
    public boolean hasManagerPermissions(long userId, long siteId) {
        boolean hasPermission = false;

        UserAbilities abilities = mRealm.where(UserAbilities.class)
                .equalTo(USER_ID, userId)
                .equalTo(SITE_ID, siteId)
                .findFirst();

        if (abilities == null) {
            return hasPermission;
        }

        // Either flag is enough. For example, evacuate false and visitor register true gives true.
        // The induction, briefing and permit flags are not considered.
        hasPermission = abilities.canEvacuate() || abilities.canVisitorRegister();

        return hasPermission;
    }

    public boolean canAccessEvacuations(long userId, long siteId) {
        UserAbilities abilities = mRealm.where(UserAbilities.class)
                .equalTo(USER_ID, userId)
                .equalTo(SITE_ID, siteId)
                .findFirst();

        // The null check comes first so an unknown user or site returns false instead of throwing.
        return abilities != null && abilities.canEvacuate();
    }

    public boolean canAccessVisitorRegister(long userId, long siteId) {
        UserAbilities abilities = mRealm.where(UserAbilities.class)
                .equalTo(USER_ID, userId)
                .equalTo(SITE_ID, siteId)
                .findFirst();

        // Same lookup as canAccessEvacuations, reading the visitor register flag instead.
        return abilities != null && abilities.canVisitorRegister();
    }

    public boolean canAccessUserInductions(long userId, long siteId) {
        UserAbilities abilities = mRealm.where(UserAbilities.class)
                .equalTo(USER_ID, userId)
                .equalTo(SITE_ID, siteId)
                .findFirst();

        // Same lookup, reading the induction management flag.
        return abilities != null && abilities.canManageUserInductions();
    }
}
