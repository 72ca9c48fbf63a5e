// Stand-in for the app's backend: the passport routes (the caller's profile and its update, credential
// types, credentials, site connections, shares) and uploaded files, each answering from BackendState.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PassportRoutes {

    /** The credential fields a type marks "required", "optional" or "none". */
    private static final List<String> CREDENTIAL_FIELDS = Arrays.asList("identifier", "front_photo", "back_photo",
            "issue_date", "expiry_date", "issued_by", "rto", "registration_number", "reference");

    private PassportRoutes() {
    }

    static void register(BackendServer server) {
        BackendState state = server.state;

        // The caller's profile with its passport fields; another user's id is refused.
        server.route("GET", "/mobile/api/v2/users/{user_id}", call -> {
            BackendState.User user = caller(call);
            JsonObject profile = state.passport(user).deepCopy();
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
            if (profile.has("headshot_photo")) {
                profile.addProperty("headshot_photo_temporary_url", call.fileUrl(profile.get("headshot_photo").getAsString()));
            }
            JsonObject json = BackendServer.status("success");
            json.add("user", profile);
            return json;
        });

        // Updates the caller's profile: an absent key stays, an explicit null clears; has_passport:true creates the passport.
        server.route("PATCH", "/mobile/api/v2/users/{user_id}", call -> {
            BackendState.User user = caller(call);
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                boolean creates = body.has("has_passport") && !body.get("has_passport").isJsonNull() && body.get("has_passport").getAsBoolean();
                JsonObject passport = state.passport(user);
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    if (!user.hasPassport && !creates && !key.equals("has_passport")) {
                        return BackendServer.status("no_passport");
                    }
                    if (value.isJsonNull() || key.equals("has_passport") || key.equals("first_name") || key.equals("last_name")
                            || key.equals("company_name") || key.equals("phone_number")) {
                        continue;
                    }
                    if (key.equals("date_of_birth") && !isDate(value.getAsString())) {
                        return BackendServer.status("bad_input");
                    }
                    if (key.equals("headshot_photo") && !state.files.containsKey(value.getAsString())) {
                        return BackendServer.status("bad_input");
                    }
                    for (String contact : new String[] {"primary_contact", "secondary_contact"}) {
                        if (key.equals(contact) && !isPhone(value.getAsJsonObject().get("phone_number"))) {
                            return BackendServer.status("bad_phone_number");
                        }
                    }
                }
                if (body.has("phone_number") && !isPhone(body.get("phone_number"))) {
                    return BackendServer.status("bad_phone_number");
                }
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    switch (key) {
                        case "has_passport":
                            user.hasPassport |= creates;
                            break;
                        case "first_name":
                            user.firstName = value.isJsonNull() ? user.firstName : value.getAsString();
                            break;
                        case "last_name":
                            user.lastName = value.isJsonNull() ? user.lastName : value.getAsString();
                            break;
                        case "company_name":
                            user.companyName = value.isJsonNull() ? user.companyName : value.getAsString();
                            break;
                        case "phone_number":
                            JsonObject phone = value.isJsonNull() ? null : value.getAsJsonObject();
                            user.phoneNumber = phone == null || !phone.has("number") ? null : phone.get("number").getAsString();
                            user.alpha2 = phone == null || !phone.has("alpha2") ? "AU" : phone.get("alpha2").getAsString();
                            break;
                        default:
                            // A contact left with neither a name nor a number is cleared.
                            if (value.isJsonNull() || key.endsWith("_contact") && text(value.getAsJsonObject(), "name") == null
                                    && (!value.getAsJsonObject().has("phone_number") || value.getAsJsonObject().get("phone_number").isJsonNull()
                                    || text(value.getAsJsonObject().getAsJsonObject("phone_number"), "number") == null)) {
                                passport.remove(key);
                            } else {
                                passport.add(key, value);
                            }
                    }
                }
            }
            return BackendServer.status("success");
        });

        // The credential types the "add a credential" list offers.
        server.route("GET", "/mobile/api/v2/credential_types", call -> {
            call.user();
            JsonArray types = new JsonArray();
            synchronized (state) {
                state.credentialTypes.forEach(types::add);
            }
            JsonObject json = BackendServer.status("success");
            json.add("credential_types", types);
            return json;
        });

        // The caller's credentials, with fetchable URLs for their photos.
        server.route("GET", "/mobile/api/v2/users/{user_id}/credentials", call -> {
            BackendState.User user = caller(call);
            JsonArray list = new JsonArray();
            for (BackendState.Credential credential : state.credentialsOf(user.id)) {
                JsonObject json = credential.fields.deepCopy();
                json.addProperty("id", credential.id);
                JsonObject type = state.credentialType(credential.typeId);
                // A custom licence has no type; the app then shows its own name.
                json.add("credential_type", type);
                for (String side : new String[] {"front_photo", "back_photo"}) {
                    if (json.has(side)) {
                        json.addProperty(side + "_temporary_url", call.fileUrl(json.get(side).getAsString()));
                    }
                }
                list.add(json);
            }
            JsonObject json = BackendServer.status("success");
            json.add("credentials", list);
            return json;
        });

        // Creates a credential, or edits the caller's credential edits_credential_id names. Every field its
        // type requires must be there, dates as yyyy-MM-dd with the expiry after the issue, photos uploaded.
        server.route("POST", "/mobile/api/v2/users/{user_id}/credentials", call -> {
            BackendState.User user = caller(call);
            JsonObject body = call.json().getAsJsonObject();
            synchronized (state) {
                if (!user.hasPassport) {
                    return BackendServer.status("no_passport");
                }
                BackendState.Credential credential = new BackendState.Credential();
                Integer editsId = integer(body, "edits_credential_id");
                if (editsId != null) {
                    credential = state.credential(editsId);
                    if (credential == null || credential.userId != user.id) {
                        return BackendServer.status("unauthorised");
                    }
                }
                Integer typeId = integer(body, "credential_type_id");
                JsonObject type = state.credentialType(typeId);
                if (typeId != null && type == null) {
                    return BackendServer.status("bad_input");
                }
                if (type == null && text(body, "name") == null) {
                    return BackendServer.status("credential_does_not_match_type");
                }
                JsonObject fields = new JsonObject();
                if (text(body, "name") != null) {
                    fields.addProperty("name", text(body, "name"));
                }
                for (String field : CREDENTIAL_FIELDS) {
                    String value = text(body, field);
                    String rule = type == null ? "optional" : type.get(field).getAsString();
                    if (value == null ? "required".equals(rule) : "none".equals(rule)) {
                        return BackendServer.status("credential_does_not_match_type");
                    }
                    if (value != null && field.endsWith("_date")) {
                        LocalDate date = date(value);
                        if (date == null) {
                            return BackendServer.status("bad_input");
                        }
                        value = date.toString();
                    }
                    if (value != null && field.endsWith("_photo") && !state.files.containsKey(value)) {
                        return BackendServer.status("bad_input");
                    }
                    if (value != null) {
                        fields.addProperty(field, value);
                    }
                }
                if (fields.has("issue_date") && fields.has("expiry_date")
                        && !LocalDate.parse(fields.get("expiry_date").getAsString()).isAfter(LocalDate.parse(fields.get("issue_date").getAsString()))) {
                    return BackendServer.status("bad_input");
                }
                if (editsId == null) {
                    credential.id = state.newId();
                    credential.userId = user.id;
                    state.credentials.add(credential);
                }
                credential.typeId = typeId;
                credential.fields = fields;
                JsonObject json = BackendServer.status("success");
                json.addProperty("credential_id", credential.id);
                return json;
            }
        });

        // Removes one of the caller's credentials.
        server.route("DELETE", "/mobile/api/v2/credentials/{credential_id}", call -> {
            BackendState.User user = call.user();
            synchronized (state) {
                BackendState.Credential credential = state.credential(Integer.parseInt(call.path("credential_id")));
                if (credential == null || credential.userId != user.id) {
                    return BackendServer.status("unauthorised");
                }
                state.credentials.remove(credential);
            }
            return BackendServer.status("success");
        });

        // Shares the caller's passport with the given email addresses (recorded; no mail leaves this machine).
        server.route("POST", "/mobile/api/v2/users/{user_id}/shares", call -> {
            BackendState.User user = caller(call);
            JsonElement addresses = call.json().getAsJsonObject().get("email_addresses");
            List<String> emails = new ArrayList<>();
            if (addresses == null || !addresses.isJsonArray() || addresses.getAsJsonArray().size() == 0) {
                return BackendServer.status("bad_input");
            }
            for (JsonElement address : addresses.getAsJsonArray()) {
                if (!address.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return BackendServer.status("bad_email");
                }
                emails.add(address.getAsString());
            }
            synchronized (state) {
                if (!user.hasPassport) {
                    return BackendServer.status("no_passport");
                }
                state.shares.computeIfAbsent(user.id, id -> new ArrayList<>()).addAll(emails);
            }
            return BackendServer.status("success");
        });

        // The caller's site connections: each enrolment with its site, company, last sign-on and induction.
        server.route("GET", "/mobile/api/v2/users/{user_id}/enrolments", call -> {
            BackendState.User user = caller(call);
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (BackendState.Enrolment enrolment : state.enrolments) {
                    if (enrolment.userId != user.id) {
                        continue;
                    }
                    BackendState.Site site = state.site(enrolment.siteId);
                    JsonObject json = new JsonObject();
                    json.addProperty("id", enrolment.id);
                    json.addProperty("is_automatic_attendance_enabled", enrolment.automaticAttendance);
                    json.addProperty("is_hidden", false);
                    JsonObject siteJson = new JsonObject();
                    siteJson.addProperty("id", site.id);
                    siteJson.addProperty("name", site.name);
                    siteJson.addProperty("address", site.address);
                    JsonObject owner = new JsonObject();
                    owner.addProperty("name", site.principalCompany.name);
                    siteJson.add("principal_company", owner);
                    siteJson.addProperty("timezone", site.timeZone);
                    json.add("site", siteJson);
                    JsonObject company = new JsonObject();
                    BackendState.Company known = state.companyNamed(enrolment.companyName);
                    company.addProperty("id", known != null ? known.id : 0);
                    company.addProperty("name", enrolment.companyName);
                    json.add("company", company);
                    Instant last = null;
                    for (BackendState.Visit visit : state.visits) {
                        if (visit.userId == user.id && visit.siteId == site.id && (last == null || visit.signOnAt.isAfter(last))) {
                            last = visit.signOnAt;
                        }
                    }
                    if (last != null) {
                        json.addProperty("utc_last_signon_at", last.toString());
                    }
                    if (state.inductionSites.contains(site.id)) {
                        JsonObject induction = new JsonObject();
                        induction.addProperty("state", enrolment.inducted ? "acknowledged" : "pending");
                        json.add("site_induction", induction);
                    }
                    list.add(json);
                }
            }
            JsonObject json = BackendServer.status("success");
            json.add("enrolments", list);
            return json;
        });

        // Ends (or restores) automatic attendance for one of the caller's enrolments: form field is_automatic_attendance_enabled.
        server.route("PATCH", "/mobile/api/v2/enrolments/{enrolment_id}", call -> {
            BackendState.User user = call.user();
            String enabled = call.require("is_automatic_attendance_enabled");
            if (!enabled.equals("true") && !enabled.equals("false")) {
                return BackendServer.status("bad_input");
            }
            synchronized (state) {
                for (BackendState.Enrolment enrolment : state.enrolments) {
                    if (String.valueOf(enrolment.id).equals(call.path("enrolment_id"))) {
                        if (enrolment.userId != user.id) {
                            return BackendServer.status("unauthorised");
                        }
                        enrolment.automaticAttendance = Boolean.parseBoolean(enabled);
                        return BackendServer.status("success");
                    }
                }
            }
            return BackendServer.status("bad_input");
        });

        // Stores an upload (multipart parts "file" and "fs_name"; no auth) under a new access key.
        server.route("POST", "/files", call -> {
            String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return BackendServer.status("bad_input");
            }
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            // ISO-8859-1 keeps one char per byte, so the file part's bytes survive the split.
            String body = new String(call.raw(), StandardCharsets.ISO_8859_1);
            String name = null;
            String contentType = null;
            byte[] bytes = null;
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String headers = part.substring(0, end);
                String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                if (headers.contains("name=\"file\"")) {
                    bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(headers);
                    contentType = m.find() ? m.group(1) : "application/octet-stream";
                } else if (headers.contains("name=\"fs_name\"")) {
                    name = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
            if (bytes == null || bytes.length == 0) {
                return BackendServer.status("bad_input");
            }
            if (contentType.startsWith("multipart/")) {
                // The app labels the part itself multipart/form-data: tell a PNG or JPEG by its first bytes.
                contentType = bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? "image/png" : bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8 ? "image/jpeg" : "application/octet-stream";
            }
            BackendState.StoredFile file = state.addFile(name, contentType, bytes);
            JsonObject json = BackendServer.status("success");
            json.addProperty("access_key", file.accessKey);
            return json;
        });

        // Where an upload can be fetched.
        server.route("GET", "/files", call -> {
            BackendState.StoredFile file = state.files.get(call.require("access_key"));
            if (file == null) {
                return BackendServer.status("bad_input");
            }
            JsonObject json = BackendServer.status("success");
            json.addProperty("access_url", call.fileUrl(file.accessKey));
            json.addProperty("content_type", file.contentType);
            json.addProperty("fs_name", file.name);
            return json;
        });

        // An upload's bytes.
        server.route("GET", "/files/{access_key}", call -> {
            BackendState.StoredFile file = state.files.get(call.path("access_key"));
            if (file == null) {
                throw new BackendServer.Reply(404, BackendServer.status("not_found"));
            }
            return file;
        });
    }

    /** The caller, who must be the user the path names. */
    private static BackendState.User caller(BackendServer.Call call) {
        BackendState.User user = call.user();
        if (!String.valueOf(user.id).equals(call.path("user_id"))) {
            throw new BackendServer.Reply(200, BackendServer.status("unauthorised"));
        }
        return user;
    }

    private static Integer integer(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    /** A non-empty string value, or null. */
    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() || value.getAsString().trim().isEmpty() ? null : value.getAsString();
    }

    private static boolean isDate(String value) {
        return date(value) != null;
    }

    /** A date sent as yyyy-MM-dd or as the app shows it (12 Mar 2024), or null. */
    private static LocalDate date(String value) {
        for (DateTimeFormatter format : new DateTimeFormatter[] {DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)}) {
            try {
                return LocalDate.parse(value, format);
            } catch (DateTimeParseException e) {
                // the next format
            }
        }
        return null;
    }

    /** A phone number object with no number, or one the server accepts for its country (AU when none is given). */
    private static boolean isPhone(JsonElement phone) {
        if (phone == null || phone.isJsonNull()) {
            return true;
        }
        JsonObject json = phone.getAsJsonObject();
        JsonElement alpha2 = json.get("alpha2");
        return text(json, "number") == null
                || BackendState.validPhone(json.get("number").getAsString(), alpha2 == null || alpha2.isJsonNull() ? "AU" : alpha2.getAsString());
    }
}
