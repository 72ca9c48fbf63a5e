// Stand-in for the app's backend: the site manager's attendance register routes (today's visits, the
// attendees with their worker notes, the site owner's feature flags, signing a worker on or off for
// them, adding a worker on the spot, inducting one by hand), each answering from BackendState.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

final class AttendanceRoutes {

    /** Visit times of the legacy register, in the site's time zone. */
    static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Gson NULLS = new GsonBuilder().serializeNulls().create();

    private AttendanceRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // Today's register of the site (in its time zone): each visitor once, and every visit.
        server.route("GET", "/api/todays_visits", call -> {
            BackendState.Site site = managedSite(state, call, call.user());
            ZoneId zone = ZoneId.of(site.timeZone);
            Instant from = LocalDate.now(zone).atStartOfDay(zone).toInstant();
            DateTimeFormatter time = LOCAL_TIME.withZone(zone);
            Map<Integer, JsonObject> visitors = new LinkedHashMap<>();
            JsonArray visits = new JsonArray();
            synchronized (state) {
                for (BackendState.Visit visit : state.visits) {
                    if (visit.siteId != site.id || (visit.signOffAt != null && visit.signOffAt.isBefore(from))) {
                        continue;
                    }
                    BackendState.User person = state.user(visit.userId);
                    JsonObject visitor = new JsonObject();
                    visitor.addProperty("user_id", person.id);
                    visitor.addProperty("first_name", person.firstName);
                    visitor.addProperty("last_name", person.lastName);
                    visitor.addProperty("phone_number", person.phoneNumber != null ? person.phoneNumber : "");
                    visitor.addProperty("company_name", visit.companyName);
                    visitor.addProperty("has_active_enrolment", state.enrolment(person.id, site.id) != null);
                    BackendState.Induction induction = state.induction(person.id, site.id);
                    if (induction != null) {
                        JsonObject inductionJson = new JsonObject();
                        inductionJson.addProperty("id", induction.id);
                        inductionJson.addProperty("type", induction.type);
                        JsonObject inductionState = new JsonObject();
                        inductionState.addProperty("as_string", induction.state);
                        inductionState.addProperty("set_at", induction.setAt.toString());
                        inductionJson.add("state", inductionState);
                        visitor.add("induction", inductionJson);
                    }
                    visitors.put(person.id, visitor);
                    JsonObject json = new JsonObject();
                    json.addProperty("visit_id", visit.id);
                    json.addProperty("user_id", person.id);
                    json.addProperty("site_id", site.id);
                    json.addProperty("check_in_time", time.format(visit.signOnAt));
                    json.addProperty("check_out_time", visit.signOffAt != null ? time.format(visit.signOffAt) : null);
                    json.addProperty("is_briefing_acknowledged", state.briefingStatus(person.id, site.id).equals("acknowledged"));
                    visits.add(json);
                }
            }
            JsonArray list = new JsonArray();
            visitors.values().forEach(list::add);
            JsonObject json = BackendServer.status("success");
            json.add("visitors", list);
            json.add("visits", visits);
            json.addProperty("has_active_site_induction_form", state.inductionSites.contains(site.id));
            json.addProperty("has_active_briefing", state.activeBriefing(site.id) != null);
            // Sent with its nulls written out: the legacy register reads an open visit's check_out_time as "null".
            return NULLS.toJson(json);
        });

        // The people who attended the site in the given UTC window (one of them with filter_user_id),
        // each with their attendances and unarchived worker notes.
        server.route("GET", "/mobile/api/v2/sites/{site_id}/attendees", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = state.site(number(call.path("site_id")));
            if (site == null || !state.isManager(user.id, site.id)) {
                return BackendServer.status("unauthorised");
            }
            Instant from = utc(call.require("filter_attendance_start_utc"));
            Instant to = utc(call.require("filter_attendance_end_utc"));
            String only = call.param("filter_user_id");
            Map<Integer, JsonObject> attendees = new LinkedHashMap<>();
            synchronized (state) {
                for (BackendState.Visit visit : state.visits) {
                    boolean inWindow = visit.signOnAt.isBefore(to) && (visit.signOffAt == null || !visit.signOffAt.isBefore(from));
                    if (visit.siteId != site.id || !inWindow || (only != null && number(only) != visit.userId)) {
                        continue;
                    }
                    JsonObject attendee = attendees.computeIfAbsent(visit.userId, id -> attendee(state, site, state.user(id)));
                    JsonObject attendance = new JsonObject();
                    attendance.addProperty("id", visit.id);
                    attendance.addProperty("signon_at", visit.signOnAt.toString());
                    attendance.addProperty("signoff_at", visit.signOffAt != null ? visit.signOffAt.toString() : null);
                    attendance.addProperty("signon_channel", "manual");
                    JsonObject company = new JsonObject();
                    BackendState.Company known = state.companyNamed(visit.companyName);
                    company.addProperty("id", known != null ? known.id : 0);
                    company.addProperty("name", visit.companyName);
                    attendance.add("company", company);
                    attendance.addProperty("briefing_status", state.briefingStatus(visit.userId, site.id));
                    attendee.getAsJsonArray("attendances").add(attendance);
                }
            }
            JsonArray list = new JsonArray();
            attendees.values().forEach(list::add);
            JsonObject json = BackendServer.status("success");
            json.add("attendees", list);
            return json;
        });

        // The feature flags of the company that owns the site.
        server.route("GET", "/mobile/api/v2/sites/{site_id}/feature_flags", call -> {
            call.user();
            BackendState.Site site = state.site(number(call.path("site_id")));
            if (site == null) {
                return BackendServer.status("bad_input");
            }
            JsonArray flags = new JsonArray();
            synchronized (state) {
                for (String name : state.companyFeatureFlags.getOrDefault(site.principalCompany.id, java.util.Collections.emptySet())) {
                    JsonObject flag = new JsonObject();
                    flag.addProperty("feature_flag_name", name);
                    flag.addProperty("value", true);
                    flags.add(flag);
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("owner_company_feature_flags", flags);
            return json;
        });

        // A manager signs a worker on to the site (for the company of their enrolment).
        server.route("POST", "/api/visitor_sign_on", call -> {
            BackendState.Site site = managedSite(state, call, call.user());
            BackendState.User worker = worker(state, call);
            BackendState.Enrolment enrolment = state.enrol(worker, site, null);
            state.signOn(worker, site, enrolment.companyName);
            return BackendServer.status("success");
        });

        // A manager signs a worker off the site.
        server.route("POST", "/api/visitor_sign_off", call -> {
            BackendState.Site site = managedSite(state, call, call.user());
            BackendState.User worker = worker(state, call);
            BackendState.Visit open = state.openVisit(worker.id);
            if (open == null || open.siteId != site.id) {
                return BackendServer.status("bad_input");
            }
            state.signOff(worker);
            return BackendServer.status("success");
        });

        // A manager adds a worker who has no account yet and signs them on for the given company.
        server.route("POST", "/api/add_visitor", call -> {
            BackendState.Site site = managedSite(state, call, call.user());
            String[] fields = new String[4];
            String[] names = {"first_name", "last_name", "phone_number", "company_name"};
            for (int i = 0; i < names.length; i++) {
                fields[i] = call.param(names[i]) == null ? "" : call.param(names[i]).trim();
                if (fields[i].isEmpty()) {
                    return BackendServer.status("bad_input");
                }
            }
            BackendState.User worker = state.addUser("", "", fields[0], fields[1], fields[2], fields[3]);
            state.enrol(worker, site, fields[3]);
            state.signOn(worker, site, fields[3]);
            JsonObject json = BackendServer.status("success");
            json.addProperty("user_id", worker.id);
            return json;
        });

        // A manager inducts a worker by hand, without the form: the induction is forced and acknowledged.
        server.route("POST", "/api/manual_induction", call -> {
            BackendState.Site site = managedSite(state, call, call.user());
            BackendState.Induction induction = state.induction(worker(state, call).id, site.id);
            if (induction == null) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                induction.type = "forced";
                induction.state = "acknowledged";
                induction.setAt = Instant.now();
            }
            return BackendServer.status("success");
        });
    }

    /** The site of the call's site_id, when the caller manages it; else the reply is a refusal. */
    static BackendState.Site managedSite(BackendState state, BackendServer.Call call, BackendState.User user) {
        BackendState.Site site = state.site(number(call.require("site_id")));
        if (site == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        if (!state.isManager(user.id, site.id)) {
            throw new BackendServer.Reply(200, BackendServer.status("unauthorised"));
        }
        return site;
    }

    private static BackendState.User worker(BackendState state, BackendServer.Call call) {
        BackendState.User worker = state.user(number(call.require("user_id")));
        if (worker == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        return worker;
    }

    private static JsonObject attendee(BackendState state, BackendState.Site site, BackendState.User person) {
        JsonObject json = new JsonObject();
        json.addProperty("id", person.id);
        json.addProperty("first_name", person.firstName);
        json.addProperty("last_name", person.lastName);
        json.addProperty("phone_number", person.phoneNumber);
        json.addProperty("has_active_enrolment", state.enrolment(person.id, site.id) != null);
        BackendState.Induction induction = state.induction(person.id, site.id);
        json.addProperty("needs_to_do_site_induction", induction != null && !"acknowledged".equals(induction.state));
        if (induction != null) {
            JsonObject siteInduction = new JsonObject();
            siteInduction.addProperty("id", induction.id);
            siteInduction.addProperty("state", induction.state);
            siteInduction.addProperty("type", induction.type);
            json.add("site_induction", siteInduction);
        }
        json.add("attendances", new JsonArray());
        JsonArray notes = new JsonArray();
        for (BackendState.WorkerNote note : state.workerNotes) {
            if (note.userId == person.id && note.siteId == site.id && !note.archived) {
                JsonObject item = new JsonObject();
                item.addProperty("id", note.id);
                item.addProperty("importance", note.importance);
                JsonObject by = new JsonObject();
                by.addProperty("id", note.createdBy.id);
                by.addProperty("first_name", note.createdBy.firstName);
                by.addProperty("last_name", note.createdBy.lastName);
                item.add("created_by_user", by);
                item.addProperty("created_at", note.createdAt.toString());
                item.addProperty("content", note.content);
                notes.add(item);
            }
        }
        json.add("worker_notes", notes);
        return json;
    }

    /** An ISO date-time; one without an offset is UTC. */
    private static Instant utc(String value) {
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException again) {
                throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
            }
        }
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
    }
}
