// Stand-in for the app's backend: the evacuation routes a site manager calls (start a drill or a real
// evacuation, the people on site to account for, end it with who was marked safe), each answering
// from BackendState. Workers learn of it by push and by api/is_emergency (SiteRoutes).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

final class EvacuationRoutes {

    private EvacuationRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // A manager starts an evacuation of the site (actual=false: a drill); one runs at a time.
        server.route("POST", "/api/start_evacuation", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = AttendanceRoutes.managedSite(state, call, user);
            if (state.startEvacuation(site, user, !"true".equals(call.param("actual"))) == null) {
                return BackendServer.status("already_in_progress");
            }
            return BackendServer.status("success");
        });

        // The people signed on to the site, to be accounted for at the muster point.
        server.route("GET", "/api/evacuation_visitors", call -> {
            BackendState.Site site = AttendanceRoutes.managedSite(state, call, call.user());
            DateTimeFormatter time = AttendanceRoutes.LOCAL_TIME.withZone(ZoneId.of(site.timeZone));
            JsonArray visits = new JsonArray();
            synchronized (state) {
                for (BackendState.Visit visit : state.visits) {
                    if (visit.siteId == site.id && visit.signOffAt == null) {
                        BackendState.User person = state.user(visit.userId);
                        JsonObject json = new JsonObject();
                        json.addProperty("user_id", person.id);
                        json.addProperty("first_name", text(person.firstName));
                        json.addProperty("last_name", text(person.lastName));
                        json.addProperty("phone_number", text(person.phoneNumber));
                        json.addProperty("company", text(visit.companyName));
                        json.addProperty("company_name", text(visit.companyName));
                        json.addProperty("check_in_time", time.format(visit.signOnAt));
                        visits.add(json);
                    }
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("visits", visits);
            return json;
        });

        // The manager ends the site's evacuation; the body lists each person and whether they were
        // marked safe (any boolean key of an element counts as the safe flag).
        server.route("POST", "/api/stop_evacuation", call -> {
            BackendState.Site site = AttendanceRoutes.managedSite(state, call, call.user());
            if (!call.json().isJsonArray()) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                BackendState.Evacuation evacuation = state.evacuations.remove(site.id);
                if (evacuation == null) {
                    return BackendServer.status("bad_input");
                }
                BackendState.EndedEvacuation ended = new BackendState.EndedEvacuation();
                ended.evacuation = evacuation;
                ended.endedAt = Instant.now();
                for (JsonElement element : call.json().getAsJsonArray()) {
                    JsonObject person = element.getAsJsonObject();
                    boolean safe = false;
                    for (String key : person.keySet()) {
                        if (!key.equals("user_id") && person.get(key).isJsonPrimitive() && person.get(key).getAsJsonPrimitive().isBoolean()) {
                            safe = person.get(key).getAsBoolean();
                        }
                    }
                    ended.markedSafe.put(person.get("user_id").getAsInt(), safe);
                }
                state.endedEvacuations.add(ended);
            }
            return BackendServer.status("success");
        });
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
