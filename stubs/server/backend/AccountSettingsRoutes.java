// Stand-in for the app's backend: the account routes of the legacy layer (personal details and
// phone validation), each answering from BackendState.
package backend;

import com.google.gson.JsonObject;

final class AccountSettingsRoutes {

    private AccountSettingsRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // Whether a number is a phone number of the country (alpha2).
        server.route("GET", "/api/validate_phone", call ->
                BackendServer.status(BackendState.validPhone(call.require("raw"), call.require("alpha2")) ? "success" : "bad_phone_number"));

        // Changes the caller's names and mobile number (an empty alpha2 keeps the stored country);
        // update_ok false when one is empty or the number is not valid for its country.
        server.route("POST", "/api/edit_personal_details", call -> {
            BackendState.User user = call.user();
            String firstName = call.require("first_name").trim();
            String lastName = call.require("last_name").trim();
            String phone = call.require("phone_number");
            String alpha2 = call.require("alpha2").isEmpty() ? user.alpha2 : call.require("alpha2");
            boolean ok = !firstName.isEmpty() && !lastName.isEmpty() && BackendState.validPhone(phone, alpha2);
            if (ok) {
                state.editPersonalDetails(user, firstName, lastName, phone, alpha2);
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("update_ok", ok);
            return json;
        });
    }
}
