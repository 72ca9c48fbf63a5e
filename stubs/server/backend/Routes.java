// Stand-in for the app's backend: the routes it serves, each answering from BackendState.
package backend;

import com.google.gson.JsonObject;

final class Routes {

    private Routes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;
        SiteRoutes.register(server);
        PermitRoutes.register(server);
        AccountSettingsRoutes.register(server);
        BackgroundRoutes.register(server);
        DocumentRoutes.register(server);
        AccountRoutes.register(server);

        // Whether the caller is signed on to a site, and which.
        server.route("POST", "/api/is_signed_on", call -> {
            BackendState.User user = call.user();
            BackendState.Visit visit = state.openVisit(user.id);
            JsonObject json = BackendServer.status("success");
            json.addProperty("signed_on", visit != null);
            json.addProperty("site_id", visit != null ? visit.siteId : 0);
            return json;
        });

        // The caller's profile; another user's id is refused.
        server.route("GET", "/mobile/api/v2/users/{user_id}", call -> {
            BackendState.User user = call.user();
            if (!String.valueOf(user.id).equals(call.path("user_id"))) {
                return BackendServer.status("unauthorised");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", user.id);
            profile.addProperty("has_passport", user.hasPassport);
            profile.addProperty("first_name", user.firstName);
            profile.addProperty("last_name", user.lastName);
            JsonObject phone = new JsonObject();
            phone.addProperty("alpha2", user.alpha2);
            phone.addProperty("number", user.phoneNumber);
            profile.add("phone_number", phone);
            profile.addProperty("company_name", user.companyName);
            profile.addProperty("email", user.email);
            JsonObject json = BackendServer.status("success");
            json.add("user", profile);
            return json;
        });
    }
}
