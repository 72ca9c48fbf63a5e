// Stand-in for the app's backend: the routes of the app's background work (the enrolled sites' regions
// for the geofences, uploaded diagnostic events, the push token, analytics contexts), each answering from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Registers six routes on the given BackendServer, and each handler first calls call.user() to get
 * the caller. The regions, diagnostics and push-token handlers, and the companies lookup, read or
 * change the shared BackendState lists inside a synchronized block on that state. Replies are JSON
 * objects that start from BackendServer.status with a status string, with data then added to them.
 * The analytics context handlers wrap their fields under a "context" key, and a user may fetch
 * only their own user context.
 */
final class BackgroundRoutes {

    private BackgroundRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;
        registerAnalytics(server);

        // The regions (centre and radius) of the sites the caller is enrolled at, for the geofences.
        server.route("GET", "/api/regions", call -> {
            BackendState.User user = call.user();
            JsonArray regions = new JsonArray();
            synchronized (state) {
                for (BackendState.Enrolment enrolment : state.enrolments) {
                    BackendState.Site site = state.site(enrolment.siteId);
                    if (enrolment.userId == user.id && site != null) {
                        JsonObject region = new JsonObject();
                        region.addProperty("id", site.id);
                        region.addProperty("name", site.name);
                        region.addProperty("manager", site.principalCompany.name);
                        region.addProperty("points", "");
                        region.addProperty("address", site.address);
                        region.addProperty("lat", site.latitude);
                        region.addProperty("long", site.longitude);
                        region.addProperty("radius", site.radius);
                        regions.add(region);
                    }
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("regions", regions);
            return json;
        });

        // The phone's recorded diagnostic events (logs: a JSON array of {time, tag, latitude,
        // longitude, accuracy, message}), kept for the caller.
        server.route("POST", "/api/diagnostics", call -> {
            BackendState.User user = call.user();
            JsonArray logs;
            try {
                logs = JsonParser.parseString(call.require("logs")).getAsJsonArray();
            } catch (RuntimeException e) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                for (JsonElement element : logs) {
                    JsonObject log = element.getAsJsonObject();
                    BackendState.DiagnosticEvent event = new BackendState.DiagnosticEvent();
                    event.userId = user.id;
                    event.time = log.get("time").getAsLong();
                    event.tag = BackendServer.string(log, "tag");
                    event.latitude = number(log, "latitude");
                    event.longitude = number(log, "longitude");
                    event.accuracy = number(log, "accuracy");
                    event.message = BackendServer.string(log, "message");
                    state.diagnostics.add(event);
                }
            }
            return BackendServer.status("success");
        });

        // Registers the caller's device for pushes; a new token replaces the old one.
        server.route("POST", "/api/update_notification_token_exec", call -> {
            BackendState.User user = call.user();
            String token = call.require("device_token");
            if (token.isEmpty()) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                state.pushTokens.put(user.id, call.require("device_type") + ":" + token);
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("msg", "token updated");
            json.addProperty("token updated", true);
            return json;
        });
    }

    /** The analytics contexts of users, companies and sites, which the app adds to its Segment events. */
    static void registerAnalytics(BackendServer server) {
        BackendState state = server.state;

        server.route("GET", "/mobile/api/v2/analytics/contexts/users/{user_id}", call -> {
            BackendState.User user = call.user();
            if (!String.valueOf(user.id).equals(call.path("user_id"))) {
                return BackendServer.status("unauthorised");
            }
            BackendState.Company company = user.companyName == null ? null : state.companyNamed(user.companyName);
            JsonObject context = new JsonObject();
            context.addProperty("user_id", user.id);
            context.addProperty("user_email", user.email);
            context.addProperty("user_company_id", company != null ? company.id : 0);
            context.addProperty("user_company_name", user.companyName);
            return context(context);
        });

        server.route("GET", "/mobile/api/v2/analytics/contexts/companies/{company_id}", call -> {
            call.user();
            synchronized (state) {
                for (BackendState.Company company : state.companies) {
                    if (String.valueOf(company.id).equals(call.path("company_id"))) {
                        JsonObject context = new JsonObject();
                        context.addProperty("company_id", company.id);
                        context.addProperty("company_name", company.name);
                        return context(context);
                    }
                }
            }
            return BackendServer.status("bad_input");
        });

        server.route("GET", "/mobile/api/v2/analytics/contexts/sites/{site_id}", call -> {
            call.user();
            BackendState.Site site;
            try {
                site = state.site(Integer.parseInt(call.path("site_id")));
            } catch (NumberFormatException e) {
                site = null;
            }
            if (site == null) {
                return BackendServer.status("bad_input");
            }
            JsonObject context = new JsonObject();
            context.addProperty("site_id", site.id);
            context.addProperty("site_name", site.name);
            context.addProperty("company_id", site.principalCompany.id);
            return context(context);
        });
    }

    private static JsonObject context(JsonObject context) {
        JsonObject json = BackendServer.status("success");
        json.add("context", context);
        return json;
    }

    private static Double number(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }
}
