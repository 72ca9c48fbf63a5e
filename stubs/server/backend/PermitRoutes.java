// Stand-in for the app's backend: the permit routes (feature flags, templates, permits, their team, answers and
// the permit state machine) and the site's enrolled users the team is picked from, each answering from BackendState.
package backend;

import static backend.BackendServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class PermitRoutes {

    private static final Set<String> TERMINAL = Set.of("closed", "requester_cancelled", "approver_cancelled");

    private PermitRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // The caller's feature flags; "permits" is always named, on or off.
        server.route("GET", "/mobile/api/v2/users/{user_id}/feature_flags", call -> {
            BackendState.User user = call.user();
            if (!String.valueOf(user.id).equals(call.path("user_id"))) {
                return BackendServer.status("unauthorised");
            }
            Set<String> on = state.featureFlags.getOrDefault(user.id, Set.of());
            JsonArray flags = new JsonArray();
            flags.add(flag("permits", on.contains("permits")));
            for (String name : on) {
                if (!name.equals("permits")) {
                    flags.add(flag(name, true));
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("user_feature_flags", flags);
            return json;
        });

        // The templates a new permit can be made from.
        server.route("GET", "/mobile/api/v2/sites/{site_id}/site_permit_templates", call -> {
            call.user();
            site(state, call);
            JsonArray list = new JsonArray();
            for (BackendState.PermitTemplate template : state.permitTemplates) {
                JsonObject item = new JsonObject();
                item.addProperty("id", template.id);
                item.add("permit_template", template(template));
                list.add(item);
            }
            JsonObject json = BackendServer.status("success");
            json.add("site_permit_templates", list);
            return json;
        });

        // A new draft permit (state request) with the caller as requester.
        server.route("POST", "/mobile/api/v2/sites/{site_id}/permits", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = site(state, call);
            JsonObject body = call.json().getAsJsonObject();
            BackendState.PermitTemplate template = body.has("permit_template_id") ? state.permitTemplate(body.get("permit_template_id").getAsInt()) : null;
            if (template == null) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                String dates = checkDates(null, string(body, "start_date"), string(body, "end_date"));
                if (dates != null) {
                    return BackendServer.status(dates);
                }
                BackendState.Permit permit = state.addPermit(site, template, user);
                permit.startDate = string(body, "start_date");
                permit.endDate = string(body, "end_date");
                String status = "all_uninvited".equals(string(body, "requestee_states")) ? "uninvited" : "prerequest";
                if (body.has("requestee_user_ids")) {
                    for (JsonElement id : body.getAsJsonArray("requestee_user_ids")) {
                        permit.requestees.put(id.getAsInt(), status);
                    }
                }
                JsonObject json = BackendServer.status("success");
                json.addProperty("permit_id", String.valueOf(permit.id));
                return json;
            }
        });

        // The site's live permits (not closed or cancelled).
        server.route("GET", "/mobile/api/v2/sites/{site_id}/current_permits", call -> {
            call.user();
            BackendState.Site site = site(state, call);
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (BackendState.Permit permit : state.permits) {
                    if (permit.siteId == site.id && !TERMINAL.contains(permit.state)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", permit.id);
                        item.addProperty("human_id", permit.humanId);
                        item.addProperty("state", permit.state);
                        item.add("permit_template", template(permit.template));
                        list.add(item);
                    }
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("permits", list);
            return json;
        });

        // One permit with its team, dates and content.
        server.route("GET", "/mobile/api/v2/permits/{permit_id}", call -> {
            call.user();
            synchronized (state) {
                BackendState.Permit permit = permit(state, call);
                JsonObject json = BackendServer.status("success");
                json.add("permit", permitInfo(state, permit, call));
                json.addProperty("start_date", permit.startDate);
                json.addProperty("end_date", permit.endDate);
                return json;
            }
        });

        // State change, team and dates, as the permit's state machine allows.
        server.route("PATCH", "/mobile/api/v2/permits/{permit_id}", call -> {
            BackendState.User user = call.user();
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                BackendState.Permit permit = permit(state, call);
                String refused = update(state, permit, user, body);
                return BackendServer.status(refused != null ? refused : "success");
            }
        });

        // A team member's status: the member marks themself done, the requester resets a member (redo).
        server.route("PATCH", "/mobile/api/v2/permits/{permit_id}/requestee_users/{user_id}/status", call -> {
            BackendState.User user = call.user();
            String status = call.require("status");
            synchronized (state) {
                BackendState.Permit permit = permit(state, call);
                int member = Integer.parseInt(call.path("user_id"));
                if (!permit.requestees.containsKey(member) || TERMINAL.contains(permit.state)) {
                    return BackendServer.status("bad_input");
                }
                boolean self = member == user.id;
                boolean allowed;
                switch (status) {
                    case "finished_request":
                        allowed = self && permit.state.equals("request");
                        break;
                    case "finished_work":
                        allowed = self && permit.state.equals("in_progress");
                        break;
                    case "prerequest":
                        allowed = permit.requesterId == user.id && permit.state.equals("request");
                        break;
                    default:
                        return BackendServer.status("bad_input");
                }
                if (!allowed) {
                    return BackendServer.status("unauthorised");
                }
                permit.requestees.put(member, status);
                return BackendServer.status("success");
            }
        });

        // Answers to the permit's tasks and checks, added to each item's responses.
        server.route("POST", "/mobile/api/v2/permits/{permit_id}/form_inputs/responses", call -> {
            BackendState.User user = call.user();
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                BackendState.Permit permit = permit(state, call);
                if (!permit.requestees.containsKey(user.id) && permit.requesterId != user.id && !state.isManager(user.id, permit.siteId)) {
                    return BackendServer.status("unauthorised");
                }
                if (TERMINAL.contains(permit.state) || !body.has("responses")) {
                    return BackendServer.status("bad_input");
                }
                Map<BackendState.ContentItem, Object> answers = new LinkedHashMap<>();
                for (JsonElement element : body.getAsJsonArray("responses")) {
                    JsonObject answer = element.getAsJsonObject();
                    BackendState.ContentItem item = answer.has("form_input_id") ? contentItem(permit, answer.get("form_input_id").getAsInt()) : null;
                    JsonElement value = answer.get("value");
                    if (item == null || value == null || value.isJsonNull() || item.type.equals("fixed_text")) {
                        return BackendServer.status("bad_input");
                    }
                    answers.put(item, item.type.equals("checkbox") ? (Object) value.getAsBoolean() : value.getAsString());
                }
                for (Map.Entry<BackendState.ContentItem, Object> answer : answers.entrySet()) {
                    BackendState.Response response = new BackendState.Response();
                    response.id = state.newId();
                    response.value = answer.getValue();
                    response.at = Instant.now();
                    response.userId = user.id;
                    answer.getKey().responses.add(response);
                }
                return BackendServer.status("success");
            }
        });

        // The users enrolled at the site, with the company of their enrolment.
        server.route("GET", "/api/enrolled_users", call -> {
            call.user();
            int siteId = Integer.parseInt(call.require("site_id"));
            Map<Integer, JsonObject> users = new LinkedHashMap<>();
            synchronized (state) {
                for (BackendState.Enrolment enrolment : state.enrolments) {
                    BackendState.User member = state.user(enrolment.userId);
                    if (enrolment.siteId == siteId && member != null) {
                        JsonObject item = new JsonObject();
                        item.addProperty("user_id", member.id);
                        item.addProperty("first_name", member.firstName);
                        item.addProperty("last_name", member.lastName);
                        item.addProperty("company_name", enrolment.companyName);
                        item.addProperty("phone_number", member.phoneNumber);
                        users.put(member.id, item);
                    }
                }
            }
            JsonArray list = new JsonArray();
            users.values().forEach(list::add);
            JsonObject json = BackendServer.status("success");
            json.add("users", list);
            return json;
        });
    }

    /** Applies a PATCH; returns the refusal status, or null when done. */
    private static String update(BackendState state, BackendState.Permit permit, BackendState.User user, JsonObject body) {
        String from = permit.state;
        String to = body.has("state") ? body.get("state").getAsString().toLowerCase() : from;
        boolean requester = permit.requesterId == user.id;
        boolean manager = state.isManager(user.id, permit.siteId);
        if (TERMINAL.contains(from)) {
            return "bad_input";
        }
        boolean editsDraft = body.has("requestee_users") || body.has("start_date") || body.has("end_date");
        if (editsDraft && !(requester && from.equals("request") && (to.equals("request") || to.equals("pending_approval")))) {
            return "unauthorised";
        }
        boolean allowed;
        switch (from + ">" + to) {
            case "request>request":
            case "request>pending_approval":
            case "in_progress>pending_closure":
                allowed = requester;
                break;
            case "pending_approval>in_progress":
            case "pending_approval>request":
            case "pending_closure>closed":
            case "pending_closure>in_progress":
                allowed = manager;
                break;
            case "in_progress>closed":
                allowed = manager || ((requester || permit.requestees.containsKey(user.id)) && !permit.requestees.isEmpty()
                        && !permit.requestees.containsValue("prerequest") && !permit.requestees.containsValue("finished_request"));
                break;
            case "request>requester_cancelled":
            case "pending_approval>requester_cancelled":
                allowed = requester;
                break;
            default:
                allowed = to.equals("approver_cancelled") && manager;
                if (!allowed && !to.equals("approver_cancelled")) {
                    return "bad_input";
                }
        }
        if (!allowed) {
            return "unauthorised";
        }
        String start = body.has("start_date") ? string(body, "start_date") : permit.startDate;
        String end = body.has("end_date") ? string(body, "end_date") : permit.endDate;
        String dates = checkDates(Objects.equals(start, permit.startDate) ? null : start, start, end);
        if (dates != null) {
            return dates;
        }
        if (to.equals("pending_approval") && (start == null || end == null)) {
            return "bad_input";
        }
        List<Integer> team = new ArrayList<>();
        if (body.has("requestee_users") && !body.get("requestee_users").isJsonNull()) {
            for (JsonElement id : body.getAsJsonArray("requestee_users")) {
                if (state.user(id.getAsInt()) == null) {
                    return "bad_input";
                }
                team.add(id.getAsInt());
            }
            permit.requestees.keySet().retainAll(team);
            for (int id : team) {
                if (id != permit.requesterId) {
                    permit.requestees.putIfAbsent(id, "prerequest");
                }
            }
        }
        if (from.equals("pending_approval") && to.equals("request")) {
            permit.requestees.replaceAll((id, status) -> "prerequest");
        }
        permit.startDate = start;
        permit.endDate = end;
        permit.state = to;
        return null;
    }

    /** A date error status, or null; changedStart is the start date when it is new (only that must not be past). */
    private static String checkDates(String changedStart, String start, String end) {
        try {
            OffsetDateTime from = start != null ? OffsetDateTime.parse(start) : null;
            OffsetDateTime to = end != null ? OffsetDateTime.parse(end) : null;
            if (changedStart != null && from.toLocalDate().isBefore(LocalDate.now(from.getOffset()))) {
                return "start_date_before_today";
            }
            if (from != null && to != null && !to.isAfter(from)) {
                return "end_date_before_start_date";
            }
            return null;
        } catch (DateTimeParseException e) {
            return "bad_input";
        }
    }

    private static JsonObject permitInfo(BackendState state, BackendState.Permit permit, BackendServer.Call call) {
        JsonObject json = new JsonObject();
        json.addProperty("id", permit.id);
        json.addProperty("human_id", permit.humanId);
        json.addProperty("state", permit.state);
        json.add("permit_template", template(permit.template));
        BackendState.User requester = state.user(permit.requesterId);
        JsonObject requesterJson = person(requester);
        JsonObject company = new JsonObject();
        company.addProperty("name", companyAt(state, requester, permit.siteId));
        requesterJson.add("site_company", company);
        json.add("requester_user", requesterJson);
        JsonArray team = new JsonArray();
        for (Map.Entry<Integer, String> member : permit.requestees.entrySet()) {
            JsonObject memberJson = person(state.user(member.getKey()));
            memberJson.addProperty("company_name", companyAt(state, state.user(member.getKey()), permit.siteId));
            memberJson.addProperty("status", member.getValue());
            team.add(memberJson);
        }
        json.add("requestee_users", team);
        json.addProperty("start_date", permit.startDate);
        json.addProperty("end_date", permit.endDate);
        for (Map.Entry<String, List<BackendState.ContentItem>> section : permit.sections.entrySet()) {
            JsonArray items = new JsonArray();
            for (BackendState.ContentItem item : section.getValue()) {
                JsonObject itemJson = new JsonObject();
                itemJson.addProperty("id", item.id);
                itemJson.addProperty("name", item.name);
                itemJson.addProperty("type", item.type);
                itemJson.addProperty("is_mandatory", item.mandatory);
                JsonArray responses = new JsonArray();
                for (BackendState.Response response : item.responses) {
                    JsonObject responseJson = new JsonObject();
                    responseJson.addProperty("id", response.id);
                    if (response.value instanceof Boolean) {
                        responseJson.addProperty("value", (Boolean) response.value);
                    } else {
                        responseJson.addProperty("value", item.type.equals("photo") ? call.fileUrl((String) response.value) : (String) response.value);
                    }
                    responseJson.addProperty("utc_date_time", response.at.toString());
                    BackendState.User by = state.user(response.userId);
                    JsonObject byJson = new JsonObject();
                    byJson.addProperty("first_name", by.firstName);
                    byJson.addProperty("last_name", by.lastName);
                    responseJson.add("user", byJson);
                    responses.add(responseJson);
                }
                itemJson.add("responses", responses);
                items.add(itemJson);
            }
            json.add(section.getKey(), items);
        }
        return json;
    }

    private static String companyAt(BackendState state, BackendState.User user, int siteId) {
        BackendState.Enrolment enrolment = state.enrolment(user.id, siteId);
        return enrolment != null ? enrolment.companyName : user.companyName;
    }

    private static JsonObject person(BackendState.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("first_name", user.firstName);
        json.addProperty("last_name", user.lastName);
        json.addProperty("phone_number", user.phoneNumber);
        return json;
    }

    private static JsonObject template(BackendState.PermitTemplate template) {
        JsonObject json = new JsonObject();
        json.addProperty("id", template.id);
        json.addProperty("human_id", template.humanId);
        json.addProperty("name", template.name);
        json.addProperty("type", template.type);
        json.addProperty("updated_at", template.updatedAt.toString());
        JsonObject by = new JsonObject();
        by.addProperty("id", 0);
        by.addProperty("first_name", template.updatedByFirstName);
        by.addProperty("last_name", template.updatedByLastName);
        json.add("updated_by_user", by);
        return json;
    }

    private static BackendState.ContentItem contentItem(BackendState.Permit permit, int id) {
        for (List<BackendState.ContentItem> section : permit.sections.values()) {
            for (BackendState.ContentItem item : section) {
                if (item.id == id) {
                    return item;
                }
            }
        }
        return null;
    }

    private static JsonObject flag(String name, boolean value) {
        JsonObject json = new JsonObject();
        json.addProperty("feature_flag_name", name);
        json.addProperty("value", value);
        return json;
    }

    private static BackendState.Site site(BackendState state, BackendServer.Call call) {
        BackendState.Site site = state.site(Integer.parseInt(call.path("site_id")));
        if (site == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        return site;
    }

    private static BackendState.Permit permit(BackendState state, BackendServer.Call call) {
        BackendState.Permit permit = state.permit(Integer.parseInt(call.path("permit_id")));
        if (permit == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        return permit;
    }
}
