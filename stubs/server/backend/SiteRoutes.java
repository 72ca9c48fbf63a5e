// Stand-in for the app's backend: the routes of sites and sign-on (nearby sites, the companies of a
// site, manual and automatic sign-on and sign-off, whether the site is evacuating, the phone's report
// of itself), each answering from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class SiteRoutes {

    /** How far beyond its own radius (and the fix's uncertainty) a site still counts as near. */
    static final double NEAR_METERS = 1000;

    private SiteRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // The sites near the given position, and whether the caller is enrolled at each.
        server.route("GET", "/mobile/api/v2/users/{user_id}/sites", call -> {
            BackendState.User user = call.user();
            if (!String.valueOf(user.id).equals(call.path("user_id"))) {
                return BackendServer.status("unauthorised");
            }
            double latitude = number(call, "filter_by_latitude");
            double longitude = number(call, "filter_by_longitude");
            double uncertainty = number(call, "filter_by_location_uncertainty_meters");
            JsonArray sites = new JsonArray();
            synchronized (state) {
                for (BackendState.Site site : state.sites) {
                    if (distance(latitude, longitude, site.latitude, site.longitude) <= site.radius + uncertainty + NEAR_METERS) {
                        JsonObject json = new JsonObject();
                        json.addProperty("id", site.id);
                        json.addProperty("name", site.name);
                        json.addProperty("address", site.address);
                        json.addProperty("principal_company_name", site.principalCompany.name);
                        json.addProperty("is_connected", state.enrolment(user.id, site.id) != null);
                        sites.add(json);
                    }
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("sites", sites);
            return json;
        });

        // The companies a worker may sign on to the site for (its principal and those of its
        // enrolments), and whether the caller's company there is fixed.
        server.route("GET", "/api/companies_for_site", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = site(state, call);
            Set<String> names = new LinkedHashSet<>();
            names.add(site.principalCompany.name);
            JsonArray companies = new JsonArray();
            synchronized (state) {
                for (BackendState.Enrolment enrolment : state.enrolments) {
                    if (enrolment.siteId == site.id && enrolment.companyName != null) {
                        names.add(enrolment.companyName);
                    }
                }
                for (String name : names) {
                    BackendState.Company company = state.companyNamed(name);
                    if (company != null) {
                        JsonObject json = new JsonObject();
                        json.addProperty("id", company.id);
                        json.addProperty("name", company.name);
                        companies.add(json);
                    }
                }
            }
            BackendState.Enrolment enrolment = state.enrolment(user.id, site.id);
            JsonObject json = BackendServer.status("success");
            json.addProperty("has_locked_enrolment_for_site", enrolment != null && enrolment.companyLocked);
            json.add("companies", companies);
            return json;
        });

        // Sign-on, by hand or (auto=true) by the location engine: enrols the caller at the site if
        // new, fixes the company a first sign-on names, opens a visit and answers with the site's
        // region, settings and the caller's abilities.
        server.route("POST", "/api/sign_on", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = site(state, call);
            boolean auto = "true".equals(call.param("auto"));
            BackendState.Enrolment enrolment = state.enrolment(user.id, site.id);
            if (auto && enrolment == null) {
                return BackendServer.status("auto_signon_blocked");
            }
            if (auto && !enrolment.automaticAttendance) {
                return BackendServer.status("auto_signon_prompt");
            }
            String companyName = call.param("company_name") == null ? null : call.param("company_name").trim();
            if (companyName != null && companyName.isEmpty()) {
                return BackendServer.status("bad_input");
            }
            if (companyName != null && state.companyNamed(companyName) == null) {
                state.addCompany(companyName);
            }
            enrolment = state.enrol(user, site, companyName);
            if (companyName != null && !enrolment.companyLocked) {
                enrolment.companyName = companyName;
                enrolment.companyLocked = true;
            }
            state.signOn(user, site, enrolment.companyName);
            boolean manager = state.isManager(user.id, site.id);
            JsonObject abilities = new JsonObject();
            for (String ability : new String[]{"can_evacuate", "can_visitor_register", "can_manage_user_inductions", "can_manage_briefings", "can_manage_permits"}) {
                abilities.addProperty(ability, manager);
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("inducted", enrolment.inducted);
            json.addProperty("user_id", user.id);
            json.addProperty("site_id", site.id);
            json.addProperty("site_name", site.name);
            json.addProperty("points", "");
            json.addProperty("address", site.address);
            json.addProperty("company_name", site.principalCompany.name);
            json.addProperty("lat", site.latitude);
            json.addProperty("long", site.longitude);
            json.addProperty("radius", site.radius);
            json.addProperty("site_inductions_enabled", state.inductionSites.contains(site.id));
            json.addProperty("site_time_zone", site.timeZone);
            json.add("site_abilities", abilities);
            return json;
        });

        // Sign-off, by hand or (auto=true) by the location engine: closes the caller's open visit.
        server.route("POST", "/api/sign_off", call -> {
            BackendState.User user = call.user();
            BackendState.Visit open = state.openVisit(user.id);
            if ("true".equals(call.param("auto")) && open != null) {
                BackendState.Enrolment enrolment = state.enrolment(user.id, open.siteId);
                if (enrolment != null && !enrolment.automaticAttendance) {
                    JsonObject json = BackendServer.status("auto_signoff_prompt");
                    json.addProperty("signedOff", false);
                    return json;
                }
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("signedOff", state.signOff(user));
            return json;
        });

        // Whether an evacuation is running on the site, and who started it.
        server.route("POST", "/api/is_emergency", call -> {
            call.user();
            BackendState.Evacuation evacuation;
            synchronized (state) {
                evacuation = state.evacuations.get(intParam(call, "site_id"));
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("is_emergency", evacuation != null);
            json.addProperty("initiator", evacuation != null ? evacuation.initiatorId : 0);
            return json;
        });

        // The phone's report of itself and the app, kept on the user; the reply names the newest app.
        server.route("POST", "/api/phone_and_app_info", call -> {
            BackendState.User user = call.user();
            Map<String, String> info = new TreeMap<>();
            for (String name : new String[]{"device_type", "device_manufacturer", "device_model", "os_version", "app_version_code", "app_version_name"}) {
                if (call.param(name) != null) {
                    info.put(name, call.param(name));
                }
            }
            JsonObject json = BackendServer.status("success");
            synchronized (state) {
                user.phoneAndAppInfo = info;
                json.addProperty("current_version_code_android", state.currentAndroidVersionCode);
            }
            return json;
        });
    }

    private static BackendState.Site site(BackendState state, BackendServer.Call call) {
        BackendState.Site site = state.site(intParam(call, "site_id"));
        if (site == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        return site;
    }

    private static int intParam(BackendServer.Call call, String name) {
        try {
            return Integer.parseInt(call.require(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
    }

    private static double number(BackendServer.Call call, String name) {
        try {
            return Double.parseDouble(call.require(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
    }

    /** Metres between two points on the earth's surface. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
