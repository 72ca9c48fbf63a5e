// Stand-in for the app's backend: the account routes of the legacy layer (personal details, phone
// validation, employer and password), each answering from BackendState.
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

        // Changes the caller's employer; update_ok false for an empty name.
        server.route("POST", "/api/edit_employer", call -> {
            BackendState.User user = call.user();
            String company = call.require("company_name").trim();
            if (!company.isEmpty()) {
                state.editEmployer(user, company);
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("update_ok", !company.isEmpty());
            return json;
        });

        // Changes the caller's password: bad_auth when the current one is wrong, bad_password: when
        // the new one is shorter than 6 characters.
        server.route("POST", "/api/change_password", call -> {
            BackendState.User user = call.user();
            String password = call.require("new_password");
            if (!call.require("current_password").equals(user.password)) {
                return BackendServer.status("bad_auth");
            }
            if (password.length() < 6) {
                return BackendServer.status("bad_password:");
            }
            state.changePassword(user, password);
            return BackendServer.status("success");
        });
    }
}
