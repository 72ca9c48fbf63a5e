// Stand-in for the app's backend: the log-in and registration routes (legacy api/login, email_in_use,
// get_all_employers, POST users), answering from BackendState.
package backend;

import static backend.BackendServer.string;

import com.google.gson.JsonObject;

import java.util.Locale;

final class AccountRoutes {

    /** The shared key the registration calls send before the user has a token. */
    static final String AUTH_KEY = "YOUR_API_AUTH_KEY";

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // Legacy login (form email, password): the profile and the token, or loggedIn=false with msg.
        server.route("POST", "/api/login", call -> {
            String email = call.param("email");
            String password = call.param("password");
            JsonObject json;
            if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
                json = BackendServer.status("bad_input");
                json.addProperty("loggedIn", false);
                json.addProperty("msg", "missing email or password");
                return json;
            }
            if (state.failedLogins(email) >= BackendState.MAX_FAILED_LOGINS) {
                return BackendServer.status("rate_limited");
            }
            BackendState.User user = state.userByEmail(email);
            if (user == null || !user.password.equals(password)) {
                state.loginFailed(email);
                json = BackendServer.status("bad_auth");
                json.addProperty("loggedIn", false);
                json.addProperty("msg", "bad_auth");
                return json;
            }
            state.loginSucceeded(email);
            json = BackendServer.status("success");
            json.addProperty("loggedIn", true);
            json.addProperty("user_id", user.id);
            json.addProperty("email", user.email);
            json.addProperty("first_name", user.firstName);
            json.addProperty("last_name", user.lastName);
            json.addProperty("phone_number", user.phoneNumber);
            json.addProperty("auth_token", user.token);
            return json;
        });

        // Registration step 1: whether an account has the email, and whether the address looks mistyped.
        server.route("POST", "/api/email_in_use", call -> {
            JsonObject body = call.json().getAsJsonObject();
            requireKey(body);
            String email = string(body, "email");
            JsonObject json = BackendServer.status("success");
            json.addProperty("msg", "");
            json.addProperty("in_use", email != null && state.userByEmail(email) != null);
            json.addProperty("email_status", email != null && BackendState.plausibleEmail(email) ? "okay" : "bad");
            return json;
        });

        // Registration step 4: every company by id.
        server.route("POST", "/api/get_all_employers", call -> {
            requireKey(call.json().getAsJsonObject());
            JsonObject companies = new JsonObject();
            synchronized (state) {
                for (BackendState.Company company : state.companies) {
                    companies.addProperty(String.valueOf(company.id), company.name);
                }
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("msg", "");
            json.add("companies", companies);
            return json;
        });

        // Registration step 5: creates the account (its employer is added when new) and returns its token.
        server.route("POST", "/mobile/api/v2/users", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String email = string(body, "email");
            String password = string(body, "password");
            String firstName = string(body, "first_name");
            String lastName = string(body, "last_name");
            String phone = string(body, "phone_number");
            String alpha2 = string(body, "alpha2");
            String companyName = string(body, "company_name");
            if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()
                    || companyName == null || companyName.trim().isEmpty()) {
                return BackendServer.status("bad_input");
            }
            if (email == null || !BackendState.plausibleEmail(email)) {
                return BackendServer.status("bad_email");
            }
            if (password == null || password.length() < 6 || password.length() > 72) {
                return BackendServer.status("bad_password: must be 6 to 72 characters");
            }
            if (!BackendState.validPhone(phone, alpha2)) {
                return BackendServer.status("bad_phone_number");
            }
            BackendState.User user;
            synchronized (state) {
                if (state.userByEmail(email) != null) {
                    return BackendServer.status("already_registered");
                }
                BackendState.Company company = state.companyNamed(companyName.trim());
                if (company == null) {
                    company = state.addCompany(companyName.trim());
                }
                user = state.addUser(email, password, firstName, lastName, phone, company.name);
                user.alpha2 = alpha2.toUpperCase(Locale.ROOT);
                for (String flag : state.newAccountFeatureFlags) {
                    state.setFeatureFlag(user.id, flag, true);
                }
            }
            JsonObject created = new JsonObject();
            created.addProperty("id", user.id);
            created.addProperty("auth_token", user.token);
            JsonObject json = BackendServer.status("success");
            json.add("user", created);
            return json;
        });
    }

    private static void requireKey(JsonObject body) {
        if (!AUTH_KEY.equals(string(body, "authentication"))) {
            throw new BackendServer.Reply(200, BackendServer.status("unauthentic"));
        }
    }
}
