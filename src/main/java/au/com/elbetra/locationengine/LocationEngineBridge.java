/*
 * Links session state, the Realm store of enrolled sites and the geofence layer to carry out
 * automatic sign-on and sign-off. Session values come from SessionManager: current site id,
 * sign-on time, and the logged-in, auto sign-on and emergency flags. Enrolled sites are copied
 * between plain Region arrays and Realm EnrolledSite records. doSignOn and doSignOff check
 * shouldAct and the current site, then call NetworkAutoSignOnOff. On success they log a
 * diagnostic, update site or briefing data, move the geofence current region through
 * GeofenceManager, update the session site and fire SignOnOffNotifier. Each Realm access opens and
 * closes its own instance.
 */
package au.com.elbetra.locationengine;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import au.com.elbetra.diagnostics.DiagnosticsManager;
import au.com.elbetra.locationengine.signonoffnotifications.SignOnOffNotifier;
import au.com.elbetra.models.Region;
import au.com.elbetra.realm.DiagnosticLog;
import au.com.elbetra.realm.EnrolledSite;
import au.com.elbetra.realm.RealmManager;
import au.com.elbetra.realm.services.BriefingService;
import au.com.elbetra.utilities.SLog;
import au.com.elbetra.utilities.SessionManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/*
* The purpose of this class is to provide some basic bridging operations from the app to the Location Engine.
* */

public class LocationEngineBridge {
    private static final String LOG =
            "LocEng-" + LocationEngineBridge.class.getSimpleName();
    /**
     * Captured once at construction; getRegions, setInductedForSite and setRegions open Realm with
     * it, while clearSiteBriefing uses the default instance instead.
     */
    private RealmConfiguration mRealmConfiguration;
    private NetworkAutoSignOnOff networkAutoSignOnOff;
    private SignOnOffNotifier notifier = null;
    private SessionManager mSession;
    private GeofenceManager mGeofenceManager;
    protected Context mContext;

    @Inject
    public LocationEngineBridge(Context context, GeofenceManager geofenceManager,
                                NetworkAutoSignOnOff networkAutoSignOnOff) {
        mContext = context;
        // Session state is read through a SessionManager made from the same context, not one
        // supplied by the injector.
        mSession = new SessionManager(context);
        mGeofenceManager = geofenceManager;
        mRealmConfiguration = RealmManager.getRealmConfiguration();
        this.networkAutoSignOnOff = networkAutoSignOnOff;
    }

    public SignOnOffNotifier getNotifier() {
        // Created lazily on first use.
        if (this.notifier == null) {
            this.notifier = new SignOnOffNotifier(mContext);
        }
        return this.notifier;
    }

    //get current site ID from the session; 0 means no site
    public Integer getCurrentSite() {
        // Turning 0 into null lets callers test for no site with != null and compareInteger, so
        // site id 0 can never act as a real current site.
        Integer currSite = mSession.getSiteId();
        if (currSite == 0) {
            return null;
        } else {
            return currSite;
        }
    }

    public void setCurrentSite(int siteId) {
        mSession.setSiteId(siteId);
    }

    public void clearCurrentSite() {
        mSession.clearSiteId();
    }

    public void setSignOnTime() {
        mSession.setSignOnTime();
    }

    public void clearSiteBriefing() {
        Realm realm = Realm.getDefaultInstance();
        // Deletes briefings for whatever site the session holds at the moment of the call, so
        // callers must invoke this before clearing the current site.
        new BriefingService(realm).deleteBriefingsForSite(getCurrentSite());
        realm.close();
    }

    //get regions from DB
    public Region[] getRegions() {
        // Each managed EnrolledSite is copied into a plain Region, with the centre rebuilt as a
        // Location holding only latitude and longitude, so results stay usable after the Realm
        // closes.
        Realm realm = Realm.getInstance(mRealmConfiguration);

        RealmResults<EnrolledSite> enrolledSites = realm.where(EnrolledSite.class).findAll();
        ArrayList<Region> regions = new ArrayList<Region>();

        for (EnrolledSite site : enrolledSites) {
            Region tempRegion = new Region();
            tempRegion.id = site.getId();
            tempRegion.name = site.getName();
            tempRegion.manager = site.getManagerName();
            tempRegion.points = site.getPoints();
            tempRegion.address = site.getSiteAddress();

            Location center = new Location("");
            center.setLatitude(site.getRegionLat());
            center.setLongitude(site.getRegionLong());
            tempRegion.center = center;

            tempRegion.radius = site.getRegionRadius();
            regions.add(tempRegion);
        }
        // Closed only after every field has been copied out, since managed Realm objects cannot be
        // read once their instance is closed.
        realm.close();
        // toArray fills the presized array; an empty table gives a zero-length array, never null.
        Region[] ret = new Region[regions.size()];
        ret = regions.toArray(ret);
        return ret;
    }

    /**
     * Sets the inducted flag of the stored site with this id inside one write transaction; a site
     * with that id must already be stored.
     */
    public void setInductedForSite(boolean inducted, int siteId) {
        Realm realm = Realm.getInstance(mRealmConfiguration);
        realm.beginTransaction();
        EnrolledSite enrolledSite = realm.where(EnrolledSite.class)
                .equalTo("id", siteId).findFirst();
        enrolledSite.setInducted(inducted);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Replaces the whole EnrolledSite table with the given regions but carries over each known
     * site's inducted flag. Example: stored {5: inducted, 7: not inducted}, incoming [5, 9] gives
     * stored {5: inducted, 9: not inducted}, and 7 is removed.
     */
    public void setRegions(Region[] regions) {
        Realm realm = Realm.getInstance(mRealmConfiguration);
        realm.beginTransaction();

        // Inducted flags are captured before the delete below, because deleteAllFromRealm would
        // discard them; ids not yet stored default to false.
        HashMap<Long, Boolean> inductedMap = new HashMap<>();
        for (Region region : regions) {
            EnrolledSite enrolledSite = realm.where(EnrolledSite.class).equalTo("id", region.id).findFirst();
            if (enrolledSite != null) {
                inductedMap.put(region.id, enrolledSite.inducted());
            } else {
                inductedMap.put(region.id, false);
            }
        }

        RealmResults<EnrolledSite> regs = realm.where(EnrolledSite.class).findAll();
        // Clearing everything first is what removes sites missing from the incoming list.
        regs.deleteAllFromRealm();

        for (Region region : regions) {
            // Each region is written in its own try, so one bad region, such as one with a null
            // centre, is logged and skipped while the rest still commit in the same transaction.
            // Duplicate ids collapse into one record, the later region's fields winning through
            // copyToRealmOrUpdate.
            try {
                EnrolledSite site = new EnrolledSite();
                site.setId(region.id);
                site.setName(region.name);
                site.setManagerName(region.manager);
                site.setPoints(region.points);
                site.setSiteAddress(region.address);
                site.setRegionLat(region.center.getLatitude());
                site.setRegionLong(region.center.getLongitude());
                site.setRegionRadius(region.radius);
                site.setInducted(inductedMap.get(region.id));
                realm.copyToRealmOrUpdate(site);
            } catch (Exception e) {
                SLog.e(LOG, "setRegions exception: " + e.getMessage());
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * True only when the user is logged in, auto sign-on is enabled and no emergency is active;
     * LocationManager uses the same value to decide whether background services should run.
     */
    public boolean shouldAct() {
        boolean isLoggedIn = mSession.isLoggedIn();
        boolean isEmergency = mSession.isEmergency();
        boolean autoSignOnEnabled = mSession.getAutoSignOnEnabled();
        SLog.i(LOG, "isLoggedIn: " + isLoggedIn + ", auto SignOn: " + autoSignOnEnabled + ", emergency: " + isEmergency);
        return isLoggedIn && autoSignOnEnabled && !isEmergency;
    }

    public String getEmail() {
        HashMap<String, String> userDets = mSession.getCurrentUser();
        // Null when the current user map has no email entry.
        return userDets.get("email");
    }

    /**
     * Null-safe value equality: two nulls are equal, a single null is unequal, otherwise
     * Integer.equals compares values.
     */
    private Boolean compareInteger(Integer a, Integer b) {
        if (a == null) {
            return b == null;
        }
        return b != null && a.equals(b);
    }

    public void doSignOn(Integer incomingSiteId, Location location) {
        SLog.i(LOG, "doSignOn to: " + incomingSiteId + " current site: " + getCurrentSite() + " should act: " + shouldAct());
        SLog.i(LOG, "Site: " + incomingSiteId + ", getCurrentSite: " + getCurrentSite() + ", shouldAct: " + this.shouldAct());
        // Acts only for a non-null site that differs from the current session site while shouldAct
        // holds. Example: current 12 and incoming 12 does nothing; current 12 and incoming 15 goes
        // to the network.
        Boolean conditionsSatisfied = (incomingSiteId != null
                && !compareInteger(incomingSiteId, getCurrentSite())
                && shouldAct());
        SLog.i(LOG, "Conditions satisfied: " + conditionsSatisfied);
        if (conditionsSatisfied == true) {
            SLog.d(LOG, "Making signon network call");
            String result = networkAutoSignOnOff.signOn(incomingSiteId, location);
            // Blocked and prompt results return without touching session, Realm or geofence state.
            if (result == "auto_signon_blocked") {
                return;
            }
            if (result == "auto_signon_prompt") {
                return;
            }
            // Three-way outcome: a null result means the call failed, a result of inducted means
            // true, and any other value means signed on without induction (false).
            Boolean inducted = result == null ? null : result == "inducted";
            Log.i(LOG, "Inducted is: " + inducted);
            if (inducted == null) {
                SLog.e(LOG, "Failed to sign on!!!");
                DiagnosticsManager.logEvent(mContext, DiagnosticLog.Tag.LOC_AUTO_ON_ERR, location, incomingSiteId.toString());
            } else {
                DiagnosticsManager.logEvent(mContext, DiagnosticLog.Tag.LOC_AUTO_ON, location,
                        incomingSiteId.toString());
                setInductedForSite(inducted, incomingSiteId);
                Region[] regions = getRegions();
                // Read before setCurrentSite below, so it still holds the site being left; setting
                // the session first would make it equal the incoming id and unset the region just
                // set.
                Integer previouslyInductedId = getCurrentSite();
                for (Region region : regions) {
                    if (region.id == incomingSiteId) {
                        mGeofenceManager.setCurrentRegion(region);
                    }
                    if (previouslyInductedId != null && previouslyInductedId == region.id) {
                        mGeofenceManager.unsetCurrentRegion(region);
                    }
                }
                // The session moves to the new site only after the geofence regions are switched,
                // and the notifier fires last, once that state is saved.
                setCurrentSite(incomingSiteId);
                setSignOnTime();
                getNotifier().signOn();
            }
        }
    }

    public void doSignOff(Integer incomingSiteId, Location location) {
        SLog.i(LOG, "doSignOff");
        // Unlike doSignOn, the incoming id is not compared with the current site; any current site
        // plus shouldAct is enough, and incomingSiteId may be null.
        boolean conditionsSatisfied = (getCurrentSite() != null) && (shouldAct() == true);
        SLog.i(LOG, "Conditions satisfied: " + conditionsSatisfied + ". currentSite: " + getCurrentSite() + ", shouldAct: " + shouldAct());
        if (getCurrentSite() != null && shouldAct() == true) {
            SLog.i(LOG, "Signing off");
            String result = networkAutoSignOnOff.signOff(incomingSiteId, location);
            if (result == "auto_signoff_blocked") {
                Log.i(LOG, "Couldn't signOff as: " + result);
                return;
            }
            if (result == "auto_signoff_prompt") {
                Log.i(LOG, "Couldn't signOff as: " + result);
                return;
            }
            // Only a result of signed_off counts as success; anything else, including null, is
            // logged as an error against the current site id.
            Boolean signedOffResult = result == "signed_off";
            Log.i(LOG, "Signed off was: " + signedOffResult);
            if (signedOffResult == false) {
                SLog.e(LOG, "Failed to sign off!!!");
                DiagnosticsManager.logEvent(mContext, DiagnosticLog.Tag.LOC_AUTO_OFF_ERR, location, getCurrentSite().toString());
            } else {
                // Diagnostic payload is, for example, {"siteId":"15"}, or {"siteId":"unknown"}
                // when no incoming id was given.
                JSONObject object = new JSONObject();
                try {
                    if (incomingSiteId != null) {
                        object.put("siteId", incomingSiteId.toString());
                    } else {
                        object.put("siteId", "unknown");
                    }
                } catch (JSONException je) {
                    SLog.e(LOG, "A JSON Exception occurred: " + je.getMessage());
                }
                DiagnosticsManager.logEvent(mContext, DiagnosticLog.Tag.LOC_AUTO_OFF, location,
                        object.toString());
                // Must run before clearCurrentSite, since it deletes briefings for the site the
                // session still holds.
                clearSiteBriefing();
                clearCurrentSite();
                Region[] regions = getRegions();
                // Only the region matching incomingSiteId is unset; with a null incoming id no
                // geofence region is unset, although the session site is already cleared.
                for (Region region : regions) {
                    if (incomingSiteId != null && incomingSiteId == region.id) {
                        mGeofenceManager.unsetCurrentRegion(region);
                    }
                }
                getNotifier().signOff();
            }
        }
    }
}
