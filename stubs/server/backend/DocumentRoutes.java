// Stand-in for the app's backend: the site documents routes (daily briefings, site inductions and their
// web form, the briefing viewer page), each answering from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Registers the briefing and induction routes on the given BackendServer, with shared lookup
 * helpers. When a lookup fails, a helper throws a BackendServer.Reply that carries an HTTP code
 * and a body, and the handlers let it propagate. An induction moves from "required" or "rejected"
 * to "pending" when its form is posted, then from "pending" to "acknowledged" or "rejected" when a
 * manager of its site posts a review. Both of those POST routes take the user from an auth_token
 * parameter when one is given, and otherwise from call.user().
 */
final class DocumentRoutes {

    private DocumentRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // The caller's induction at a site, and whether the site has a form for the app.
        server.route("GET", "/api/site_induction_information", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = site(state, call.require("site_id"));
            JsonObject json = BackendServer.status("success");
            json.addProperty("form_available", state.inductionSites.contains(site.id));
            BackendState.Induction induction = state.induction(user.id, site.id);
            json.add("induction", induction == null ? JsonNull.INSTANCE : inductionJson(induction));
            return json;
        });

        // The site's active briefing, with whether the caller still has to acknowledge it.
        server.route("GET", "/mobile/api/v2/sites/{site_id}/active_briefing", call -> {
            BackendState.User user = call.user();
            BackendState.Briefing briefing = state.activeBriefing(site(state, call.path("site_id")).id);
            JsonObject json = BackendServer.status("success");
            json.add("briefing", briefing == null ? JsonNull.INSTANCE : workerBriefingJson(briefing, user));
            return json;
        });

        // The caller has seen / acknowledged a briefing of the site they are signed on to.
        server.route("POST", "/mobile/api/v2/briefings/{briefing_id}/seens", call -> {
            BackendState.User user = call.user();
            BackendState.Briefing briefing = briefingOnCallersSite(state, user, call.path("briefing_id"));
            synchronized (state) {
                briefing.seenBy.add(user.id);
            }
            return BackendServer.status("success");
        });
        server.route("POST", "/mobile/api/v2/briefings/{briefing_id}/acknowledgements", call -> {
            BackendState.User user = call.user();
            BackendState.Briefing briefing = briefingOnCallersSite(state, user, call.path("briefing_id"));
            synchronized (state) {
                briefing.seenBy.add(user.id);
                briefing.acknowledgedBy.add(user.id);
            }
            return BackendServer.status("success");
        });

        // A manager sets a new daily briefing for their site.
        server.route("POST", "/api/briefing_update", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = site(state, call.require("site_id"));
            String text = call.require("talk_text").trim();
            if (text.isEmpty()) {
                return BackendServer.status("bad_input");
            }
            if (!state.isManager(user.id, site.id)) {
                return BackendServer.status("unauthorised");
            }
            state.setBriefing(site, user, "plain", text);
            return BackendServer.status("success");
        });

        // A manager's page of the site's briefing history, newest first.
        server.route("GET", "/mobile/api/v2/sites/{site_id}/briefing", call -> {
            BackendState.User user = call.user();
            BackendState.Site site = site(state, call.path("site_id"));
            if (!state.isManager(user.id, site.id)) {
                return BackendServer.status("unauthorised");
            }
            int limit = number(call.param("limit"), 10);
            int offset = number(call.param("offset"), 0);
            List<BackendState.Briefing> all = state.briefingsOf(site.id);
            BackendState.Briefing active = state.activeBriefing(site.id);
            JsonArray data = new JsonArray();
            synchronized (state) {
                for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
                    BackendState.Briefing briefing = all.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", briefing.id);
                    row.addProperty("number", briefing.number);
                    row.addProperty("start_date", date(briefing.startDate));
                    row.addProperty("end_date", date(briefing.endDate));
                    row.addProperty("current_status", briefing == active ? "active" : "expired");
                    row.addProperty("acknowledgement_count", briefing.acknowledgedBy.size());
                    row.addProperty("seen_count", briefing.seenBy.size());
                    row.addProperty("type", briefing.type);
                    row.addProperty("content", briefing.content);
                    row.addProperty("content_text", briefing.content);
                    row.addProperty("should_show_set_by_user", briefing.showSetBy);
                    data.add(row);
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("data", data);
            json.addProperty("total", all.size());
            json.addProperty("per_page", limit);
            return json;
        });

        // The read-only rich-text viewer the briefing screen loads; the app hands it the content.
        server.route("GET", "/mobile/api/v2/quill_editor", call -> {
            call.user();
            return "<!DOCTYPE html><html><body><div id=\"content\"></div><script>"
                    + "window.set_content = function (text) { document.getElementById('content').innerHTML = text; };"
                    + "</script></body></html>";
        });

        // The worker's induction form page: a new one for the site, or the one on record.
        server.route("GET", "/site_inductions/new", call -> {
            BackendState.User user = call.user();
            BackendState.Induction induction = state.induction(user.id, site(state, call.require("site_id")).id);
            if (induction == null) {
                throw new BackendServer.Reply(404, "<html><body>This site has no induction form.</body></html>");
            }
            return formPage(induction, user);
        });
        server.route("GET", "/site_inductions/{id}/form", call -> {
            BackendState.User user = call.user();
            return formPage(ownInduction(state, user, call.path("id")), user);
        });

        // The form page sends its answers (with the token it was given, or the header): the induction waits for review.
        server.route("POST", "/site_inductions/{id}/form", call -> {
            String token = call.param("auth_token");
            BackendState.User user = token != null ? state.userByToken(token) : call.user();
            if (user == null) {
                throw new BackendServer.Reply(401, BackendServer.status("unauthentic"));
            }
            BackendState.Induction induction = ownInduction(state, user, call.path("id"));
            String name = call.param("full_name");
            if (name == null || name.trim().isEmpty() || !"yes".equals(call.param("agree"))) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                if (!"required".equals(induction.state) && !"rejected".equals(induction.state)) {
                    return BackendServer.status("bad_input");
                }
                induction.answers.put("full_name", name.trim());
                induction.answers.put("agree", "yes");
                induction.state = "pending";
                induction.reason = null;
                induction.setAt = Instant.now();
            }
            return BackendServer.status("success");
        });

        // A manager of the site reviews a worker's submitted induction: the page, then its accept or reject.
        server.route("GET", "/site_inductions/{id}/review", call -> {
            BackendState.User user = call.user();
            return reviewPage(managedInduction(state, user, call.path("id")), user);
        });
        server.route("POST", "/site_inductions/{id}/review", call -> {
            String token = call.param("auth_token");
            BackendState.User user = token != null ? state.userByToken(token) : call.user();
            if (user == null) {
                throw new BackendServer.Reply(401, BackendServer.status("unauthentic"));
            }
            BackendState.Induction induction = managedInduction(state, user, call.path("id"));
            String decision = call.param("decision");
            synchronized (state) {
                if (!"pending".equals(induction.state) || !("acknowledged".equals(decision) || "rejected".equals(decision))) {
                    return BackendServer.status("bad_input");
                }
                induction.state = decision;
                induction.reason = call.param("reason");
                induction.setAt = Instant.now();
            }
            return BackendServer.status("success");
        });
    }

    /** The induction, when the user manages its site. */
    private static BackendState.Induction managedInduction(BackendState state, BackendState.User user, String id) {
        BackendState.Induction induction = state.inductionById(number(id, -1));
        if (induction == null || user == null || !state.isManager(user.id, induction.siteId)) {
            throw new BackendServer.Reply(404, "<html><body>No such induction.</body></html>");
        }
        return induction;
    }

    /** The review page: the worker's answers, accept or reject; it posts the decision and tells the app. */
    private static String reviewPage(BackendState.Induction induction, BackendState.User user) {
        return "<!DOCTYPE html><html><body><h1>Review site induction</h1>"
                + "<p>Full name: " + induction.answers.getOrDefault("full_name", "").replace("&", "&amp;").replace("<", "&lt;") + "</p>"
                + "<button onclick=\"decide('acknowledged')\">Accept</button>"
                + "<button onclick=\"decide('rejected')\">Reject</button><script>"
                + "function decide(d) { fetch('/site_inductions/" + induction.id + "/review', {method: 'POST',"
                + " body: new URLSearchParams({auth_token: '" + user.token + "', decision: d})})"
                + " .then(function (r) { return r.json(); })"
                + " .then(function (j) { if (j.status !== 'success') { alert(j.status); return; }"
                + " if (d === 'acknowledged') Android.inductionAccepted(" + induction.userId + ");"
                + " else Android.inductionRejected(" + induction.userId + "); }); }"
                + "</script></body></html>";
    }

    private static BackendState.Site site(BackendState state, String id) {
        BackendState.Site site = state.site(number(id, -1));
        if (site == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        return site;
    }

    /** The briefing, when it belongs to the site the user is signed on to. */
    private static BackendState.Briefing briefingOnCallersSite(BackendState state, BackendState.User user, String id) {
        BackendState.Briefing briefing = state.briefing(number(id, -1));
        if (briefing == null) {
            throw new BackendServer.Reply(200, BackendServer.status("bad_input"));
        }
        BackendState.Visit visit = state.openVisit(user.id);
        if (visit == null || visit.siteId != briefing.siteId) {
            throw new BackendServer.Reply(200, BackendServer.status("user_not_signed_on_to_briefings_site"));
        }
        return briefing;
    }

    private static BackendState.Induction ownInduction(BackendState state, BackendState.User user, String id) {
        BackendState.Induction induction = state.inductionById(number(id, -1));
        if (induction == null || induction.userId != user.id) {
            throw new BackendServer.Reply(404, "<html><body>No such induction.</body></html>");
        }
        return induction;
    }

    private static JsonObject inductionJson(BackendState.Induction induction) {
        JsonObject json = new JsonObject();
        json.addProperty("id", induction.id);
        json.addProperty("type", induction.type);
        json.addProperty("number", induction.id);
        JsonObject stateJson = new JsonObject();
        stateJson.addProperty("as_string", induction.state);
        stateJson.addProperty("set_at", date(induction.setAt));
        stateJson.addProperty("reason", induction.reason);
        json.add("state", stateJson);
        return json;
    }

    private static JsonObject workerBriefingJson(BackendState.Briefing briefing, BackendState.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", briefing.id);
        json.addProperty("type", briefing.type);
        json.addProperty("content", briefing.content);
        json.addProperty("needs_acknowledgement", !briefing.acknowledgedBy.contains(user.id));
        json.addProperty("should_show_set_by_user", briefing.showSetBy);
        JsonObject setBy = new JsonObject();
        setBy.addProperty("first_name", briefing.setBy.firstName);
        setBy.addProperty("last_name", briefing.setBy.lastName);
        setBy.addProperty("phone_number", briefing.setBy.phoneNumber);
        JsonObject company = new JsonObject();
        company.addProperty("name", briefing.setBy.companyName);
        setBy.add("company", company);
        json.add("set_by_user", setBy);
        return json;
    }

    /** The form page; on submit it posts the answers and tells the app through its message channel. */
    private static String formPage(BackendState.Induction induction, BackendState.User user) {
        return "<!DOCTYPE html><html><body><h1>Site induction</h1>"
                + "<form id=\"induction\" method=\"post\" action=\"/site_inductions/" + induction.id + "/form\">"
                + "<input type=\"hidden\" name=\"auth_token\" value=\"" + user.token + "\">"
                + "<label>Full name <input name=\"full_name\"></label>"
                + "<label><input type=\"checkbox\" name=\"agree\" value=\"yes\"> I have read the site rules</label>"
                + "<button type=\"submit\">Submit</button></form><script>"
                + "var channel = window.signonsite_message_channel;"
                + "function tell(e) { if (channel) channel.postMessage(JSON.stringify({event: e})); }"
                + "tell('form_started');"
                + "document.getElementById('induction').onsubmit = function (ev) { ev.preventDefault();"
                + " fetch(this.action, {method: 'POST', body: new URLSearchParams(new FormData(this))})"
                + " .then(function (r) { return r.json(); })"
                + " .then(function (j) { if (j.status === 'success') tell('form_submitted'); else alert(j.status); }); };"
                + "</script></body></html>";
    }

    private static String date(Instant instant) {
        return instant == null ? null : instant.truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
