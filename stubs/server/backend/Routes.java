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
        PassportRoutes.register(server);
        AttendanceRoutes.register(server);
        EvacuationRoutes.register(server);

        // Whether the caller is signed on to a site, and which.
        server.route("POST", "/api/is_signed_on", call -> {
            BackendState.User user = call.user();
            BackendState.Visit visit = state.openVisit(user.id);
            JsonObject json = BackendServer.status("success");
            json.addProperty("signed_on", visit != null);
            json.addProperty("site_id", visit != null ? visit.siteId : 0);
            return json;
        });
    }
}
