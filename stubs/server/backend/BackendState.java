// Stand-in for the app's backend: its in-memory state (accounts and tokens, companies, sites and
// attendance). Seed data is kept small; everything else is made by the app's own calls or by a test.
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendState {

    public static class User {
        public int id;
        public String email;
        public String password;
        public String token;
        public String firstName;
        public String lastName;
        public String phoneNumber;
        public String alpha2 = "AU";
        public String companyName;
        public boolean hasPassport;
        /** What the phone last reported of itself and the app (phone_and_app_info). */
        public Map<String, String> phoneAndAppInfo;
    }

    public static class Company {
        public int id;
        public String name;
    }

    public static class Site {
        public int id;
        public String name;
        public String address;
        public Company principalCompany;
        public double latitude;
        public double longitude;
        public double radius;
        public String timeZone;
    }

    /** One sign-on of a user at a site; open while signOffAt is null. */
    public static class Visit {
        public int id;
        public int userId;
        public int siteId;
        public String companyName;
        public Instant signOnAt;
        public Instant signOffAt;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Company> companies = new ArrayList<>();
    public final List<Site> sites = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    private int nextId = 100;

    BackendState() {
        Company principal = addCompany("Harbour Build Co");
        addCompany("Southern Scaffolding");
        addSite("North Quay Tower", "1 North Quay, Brisbane QLD 4000", principal, -27.4679, 153.0235, 150, "Australia/Brisbane");
        addSite("Riverside Depot", "20 River Rd, Brisbane QLD 4101", principal, -27.4810, 153.0300, 100, "Australia/Brisbane");
        seedPermitTemplates();
        seedCredentialTypes();
    }

    public synchronized int newId() {
        return nextId++;
    }

    public synchronized Company addCompany(String name) {
        Company company = new Company();
        company.id = newId();
        company.name = name;
        companies.add(company);
        return company;
    }

    public synchronized Site addSite(String name, String address, Company principal, double latitude, double longitude, double radius, String timeZone) {
        Site site = new Site();
        site.id = newId();
        site.name = name;
        site.address = address;
        site.principalCompany = principal;
        site.latitude = latitude;
        site.longitude = longitude;
        site.radius = radius;
        site.timeZone = timeZone;
        sites.add(site);
        return site;
    }

    /** A new account with a fresh token. */
    public synchronized User addUser(String email, String password, String firstName, String lastName, String phoneNumber, String companyName) {
        User user = new User();
        user.id = newId();
        user.email = email;
        user.password = password;
        user.token = UUID.randomUUID().toString();
        user.firstName = firstName;
        user.lastName = lastName;
        user.phoneNumber = phoneNumber;
        user.companyName = companyName;
        users.add(user);
        return user;
    }

    public synchronized User userByToken(String token) {
        for (User user : users) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    public synchronized Site site(int id) {
        for (Site site : sites) {
            if (site.id == id) {
                return site;
            }
        }
        return null;
    }

    /** The user's open visit, or null when they are on no site. */
    public synchronized Visit openVisit(int userId) {
        for (Visit visit : visits) {
            if (visit.userId == userId && visit.signOffAt == null) {
                return visit;
            }
        }
        return null;
    }

    /** Signs the user on to the site (closing any other open visit first). */
    public synchronized Visit signOn(User user, Site site, String companyName) {
        signOff(user);
        Visit visit = new Visit();
        visit.id = newId();
        visit.userId = user.id;
        visit.siteId = site.id;
        visit.companyName = companyName != null ? companyName : user.companyName;
        visit.signOnAt = Instant.now();
        visits.add(visit);
        return visit;
    }

    /** Closes the user's open visit; false when there was none. */
    public synchronized boolean signOff(User user) {
        Visit open = openVisit(user.id);
        if (open == null) {
            return false;
        }
        open.signOffAt = Instant.now();
        return true;
    }

    // --- Sites and sign-on: enrolments, per-site manager abilities, running evacuations, app version ---

    /** A user's connection to a site, made by the first sign-on; locked fixes the company. */
    public static class Enrolment {
        public int id;
        public int userId;
        public int siteId;
        public String companyName;
        public boolean companyLocked;
        public boolean automaticAttendance = true;
        public boolean inducted = true;
    }

    /** An evacuation running on a site. */
    public static class Evacuation {
        public int siteId;
        public int initiatorId;
        public boolean drill;
        public Instant startedAt;
    }

    public final List<Enrolment> enrolments = new ArrayList<>();
    /** Who manages which site, as "userId:siteId"; a manager has every site ability there. */
    public final Set<String> managers = new HashSet<>();
    /** The sites that ask their workers for an induction. */
    public final Set<Integer> inductionSites = new HashSet<>();
    /** The running evacuation of each site, by site id. */
    public final Map<Integer, Evacuation> evacuations = new HashMap<>();
    /** The newest app version code, told to phones in reply to phone_and_app_info. */
    public int currentAndroidVersionCode = 1;

    public synchronized void addManager(int userId, int siteId) {
        managers.add(userId + ":" + siteId);
    }

    public synchronized boolean isManager(int userId, int siteId) {
        return managers.contains(userId + ":" + siteId);
    }

    public synchronized Enrolment enrolment(int userId, int siteId) {
        for (Enrolment enrolment : enrolments) {
            if (enrolment.userId == userId && enrolment.siteId == siteId) {
                return enrolment;
            }
        }
        return null;
    }

    /** The user's enrolment at the site, made for companyName when there is none. */
    public synchronized Enrolment enrol(User user, Site site, String companyName) {
        Enrolment enrolment = enrolment(user.id, site.id);
        if (enrolment == null) {
            enrolment = new Enrolment();
            enrolment.id = newId();
            enrolment.userId = user.id;
            enrolment.siteId = site.id;
            enrolment.companyName = companyName != null ? companyName : user.companyName;
            enrolments.add(enrolment);
        }
        return enrolment;
    }

    public synchronized Company companyNamed(String name) {
        for (Company company : companies) {
            if (company.name.equalsIgnoreCase(name)) {
                return company;
            }
        }
        return null;
    }

    // --- Permits: user feature flags, permit templates (seed), permits with their team, answers and state ---

    /** Feature flags switched on per user id (for example "permits"). */
    public final Map<Integer, Set<String>> featureFlags = new HashMap<>();
    public final List<PermitTemplate> permitTemplates = new ArrayList<>();
    public final List<Permit> permits = new ArrayList<>();

    /** A form item of a template: type is checkbox, text_input, photo or fixed_text. */
    public static class ContentItem {
        public int id;
        public String name;
        public String type;
        public boolean mandatory;
        public final List<Response> responses = new ArrayList<>();
    }

    /** An answer to a content item; a photo's value is the uploaded file's access key. */
    public static class Response {
        public int id;
        public Object value;
        public Instant at;
        public int userId;
    }

    public static class PermitTemplate {
        public int id;
        public String humanId;
        public String name;
        public String type;
        public Instant updatedAt = Instant.now();
        public String updatedByFirstName = "Site";
        public String updatedByLastName = "Admin";
        /** The content sections by name (tasks, request_checks, in_progress_checks, pending_closure_checks). */
        public final Map<String, List<ContentItem>> sections = new LinkedHashMap<>();
    }

    public static class Permit {
        public int id;
        public String humanId;
        public int siteId;
        public PermitTemplate template;
        public String state = "request";
        public int requesterId;
        /** Team member user id to status (prerequest, finished_request, finished_work, uninvited). */
        public final Map<Integer, String> requestees = new LinkedHashMap<>();
        public String startDate;
        public String endDate;
        public final Map<String, List<ContentItem>> sections = new LinkedHashMap<>();
    }

    private void seedPermitTemplates() {
        addPermitTemplate("Hot Work", "hot", new String[][]{
                {"tasks", "Describe the work", "text_input", "mandatory"},
                {"tasks", "Keep flammables 10 m away", "fixed_text", "optional"},
                {"tasks", "Photo of the hazard", "photo", "optional"},
                {"request_checks", "Fire extinguisher on hand", "checkbox", "mandatory"},
                {"request_checks", "Photo of the work area", "photo", "optional"},
                {"in_progress_checks", "Fire watch in place", "checkbox", "optional"},
                {"pending_closure_checks", "Area left safe", "checkbox", "optional"}});
        addPermitTemplate("Working at Height", "elevated_height", new String[][]{
                {"tasks", "Height and access used", "text_input", "optional"},
                {"request_checks", "Harness inspected", "checkbox", "optional"}});
    }

    public synchronized void setFeatureFlag(int userId, String flag, boolean on) {
        Set<String> flags = featureFlags.computeIfAbsent(userId, id -> new HashSet<>());
        if (on) {
            flags.add(flag);
        } else {
            flags.remove(flag);
        }
    }

    /** A template with its content: each item is {section, name, type, "mandatory"|"optional"}. */
    public synchronized PermitTemplate addPermitTemplate(String name, String type, String[][] items) {
        PermitTemplate template = new PermitTemplate();
        template.id = newId();
        template.humanId = "PT-" + template.id;
        template.name = name;
        template.type = type;
        for (String section : new String[]{"tasks", "request_checks", "in_progress_checks", "pending_closure_checks"}) {
            template.sections.put(section, new ArrayList<>());
        }
        for (String[] item : items) {
            ContentItem content = new ContentItem();
            content.name = item[1];
            content.type = item[2];
            content.mandatory = "mandatory".equals(item[3]);
            template.sections.get(item[0]).add(content);
        }
        permitTemplates.add(template);
        return template;
    }

    public synchronized PermitTemplate permitTemplate(int id) {
        for (PermitTemplate template : permitTemplates) {
            if (template.id == id) {
                return template;
            }
        }
        return null;
    }

    /** A draft permit (state request) with the requester's own copy of the template's content. */
    public synchronized Permit addPermit(Site site, PermitTemplate template, User requester) {
        Permit permit = new Permit();
        permit.id = newId();
        permit.humanId = "P-" + permit.id;
        permit.siteId = site.id;
        permit.template = template;
        permit.requesterId = requester.id;
        for (Map.Entry<String, List<ContentItem>> section : template.sections.entrySet()) {
            List<ContentItem> copies = new ArrayList<>();
            for (ContentItem item : section.getValue()) {
                ContentItem copy = new ContentItem();
                copy.id = newId();
                copy.name = item.name;
                copy.type = item.type;
                copy.mandatory = item.mandatory;
                copies.add(copy);
            }
            permit.sections.put(section.getKey(), copies);
        }
        permits.add(permit);
        return permit;
    }

    public synchronized Permit permit(int id) {
        for (Permit permit : permits) {
            if (permit.id == id) {
                return permit;
            }
        }
        return null;
    }

    public synchronized User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    // Account settings: phone numbers the server accepts, and changes to a user's details, employer and password.
    /** A number of 8 to 15 digits (an optional leading +, spaces ignored) for a two-letter country. */
    public static boolean validPhone(String number, String alpha2) {
        return number != null && alpha2 != null && alpha2.matches("[A-Za-z]{2}")
                && number.replace(" ", "").matches("\\+?\\d{8,15}");
    }

    public synchronized void editPersonalDetails(User user, String firstName, String lastName, String phoneNumber, String alpha2) {
        user.firstName = firstName;
        user.lastName = lastName;
        user.phoneNumber = phoneNumber;
        user.alpha2 = alpha2.toUpperCase();
    }

    public synchronized void editEmployer(User user, String companyName) {
        user.companyName = companyName;
    }

    public synchronized void changePassword(User user, String password) {
        user.password = password;
    }

    // --- Background work: uploaded diagnostic events and push tokens ---

    /** One diagnostic event a phone uploaded. */
    public static class DiagnosticEvent {
        public int userId;
        public long time;
        public String tag;
        public Double latitude;
        public Double longitude;
        public Double accuracy;
        public String message;
    }

    public final List<DiagnosticEvent> diagnostics = new ArrayList<>();
    /** Each user's push token, as "device_type:token", by user id. */
    public final Map<Integer, String> pushTokens = new HashMap<>();

    // --- Documents: site briefings (seen and acknowledged per user), inductions per user and site ---

    /** A briefing set for a site; the site's newest one is its active briefing. */
    public static class Briefing {
        public int id;
        public int siteId;
        public int number;
        public String type = "plain";
        public String content;
        public User setBy;
        public boolean showSetBy = true;
        public Instant startDate;
        public Instant endDate;
        public final Set<Integer> seenBy = new HashSet<>();
        public final Set<Integer> acknowledgedBy = new HashSet<>();
    }

    /** A user's induction at a site: required, then pending once the form is sent, then acknowledged or rejected. */
    public static class Induction {
        public int id;
        public int userId;
        public int siteId;
        public String type = "user_form";
        public String state = "required";
        public Instant setAt;
        public String reason;
        public final Map<String, String> answers = new HashMap<>();
    }

    public final List<Briefing> briefings = new ArrayList<>();
    public final List<Induction> inductions = new ArrayList<>();

    /** Sets a new daily briefing for the site; it replaces the active one, so nobody has acknowledged it yet. */
    public synchronized Briefing setBriefing(Site site, User setBy, String type, String content) {
        Briefing active = activeBriefing(site.id);
        if (active != null) {
            active.endDate = Instant.now();
        }
        Briefing briefing = new Briefing();
        briefing.id = newId();
        briefing.siteId = site.id;
        briefing.number = briefingsOf(site.id).size() + 1;
        briefing.type = type;
        briefing.content = content;
        briefing.setBy = setBy;
        briefing.startDate = Instant.now();
        briefings.add(briefing);
        return briefing;
    }

    /** The site's active briefing, or null. */
    public synchronized Briefing activeBriefing(int siteId) {
        List<Briefing> all = briefingsOf(siteId);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Whether the user has acknowledged the site's active briefing: "acknowledged", "unacknowledged", or "none" without one. */
    public synchronized String briefingStatus(int userId, int siteId) {
        Briefing active = activeBriefing(siteId);
        return active == null ? "none" : active.acknowledgedBy.contains(userId) ? "acknowledged" : "unacknowledged";
    }

    /** The site's briefings, newest first. */
    public synchronized List<Briefing> briefingsOf(int siteId) {
        List<Briefing> all = new ArrayList<>();
        for (Briefing briefing : briefings) {
            if (briefing.siteId == siteId) {
                all.add(0, briefing);
            }
        }
        return all;
    }

    public synchronized Briefing briefing(int id) {
        for (Briefing briefing : briefings) {
            if (briefing.id == id) {
                return briefing;
            }
        }
        return null;
    }

    /** The user's induction at the site; made (required) when the site has a form and none exists. */
    public synchronized Induction induction(int userId, int siteId) {
        for (Induction induction : inductions) {
            if (induction.userId == userId && induction.siteId == siteId) {
                return induction;
            }
        }
        if (!inductionSites.contains(siteId)) {
            return null;
        }
        Induction induction = new Induction();
        induction.id = newId();
        induction.userId = userId;
        induction.siteId = siteId;
        induction.setAt = Instant.now();
        inductions.add(induction);
        return induction;
    }

    public synchronized Induction inductionById(int id) {
        for (Induction induction : inductions) {
            if (induction.id == id) {
                return induction;
            }
        }
        return null;
    }

    // Log-in and registration: accounts by email, failed log-ins, new accounts' flags, the email rule of registration.

    /** Failed log-ins in a row after which an email's log-ins are refused as rate_limited. */
    public static final int MAX_FAILED_LOGINS = 5;
    /** The feature flags switched on for an account made by registration. */
    public final Set<String> newAccountFeatureFlags = new HashSet<>(Set.of("passports"));
    private final Map<String, Integer> failedLogins = new HashMap<>();

    /** Misspellings of common mail hosts, reported as email_status "bad". */
    private static final List<String> MISTYPED_DOMAINS = List.of("gmial.com", "gmai.com", "gmail.con", "hotmial.com", "yaho.com");

    public synchronized User userByEmail(String email) {
        for (User user : users) {
            if (user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    public synchronized int failedLogins(String email) {
        return failedLogins.getOrDefault(email.toLowerCase(Locale.ROOT), 0);
    }

    public synchronized void loginFailed(String email) {
        failedLogins.merge(email.toLowerCase(Locale.ROOT), 1, Integer::sum);
    }

    public synchronized void loginSucceeded(String email) {
        failedLogins.remove(email.toLowerCase(Locale.ROOT));
    }

    /** An address with a top-level domain of letters and no misspelt common mail host. */
    public static boolean plausibleEmail(String email) {
        String[] parts = email.trim().toLowerCase(Locale.ROOT).split("@", -1);
        return parts.length == 2 && !parts[0].isEmpty() && parts[1].matches("([a-z0-9-]+\\.)+[a-z]{2,}")
                && !MISTYPED_DOMAINS.contains(parts[1]);
    }

    // --- Passport: further profile fields, credential types (seed) and credentials, shares, uploaded files ---

    /** A stored upload, fetched back by its access key. */
    public static class StoredFile {
        public String accessKey;
        public String name;
        public String contentType;
        public byte[] bytes;
    }

    /** One credential of a user; fields holds its values by their JSON names (identifier, issue_date, ...). */
    public static class Credential {
        public int id;
        public int userId;
        /** The type's id, or null for a custom licence. */
        public Integer typeId;
        public JsonObject fields = new JsonObject();
    }

    /** Each user's passport fields beyond the account ones (date_of_birth, gender, contacts, ...), by user id. */
    public final Map<Integer, JsonObject> passports = new HashMap<>();
    /** Credential types as the app reads them: each field's value is "required", "optional" or "none". */
    public final List<JsonObject> credentialTypes = new ArrayList<>();
    public final List<Credential> credentials = new ArrayList<>();
    /** The email addresses each user's passport was shared with, by user id. */
    public final Map<Integer, List<String>> shares = new HashMap<>();
    public final Map<String, StoredFile> files = new HashMap<>();

    private void seedCredentialTypes() {
        addCredentialType("White Card", "Card number", "required", "optional", "required", "none", "optional");
        addCredentialType("Working at Heights", "Certificate number", "optional", "none", "required", "required", "none");
    }

    public synchronized JsonObject addCredentialType(String name, String identifierName, String identifier, String backPhoto,
                                                     String issueDate, String expiryDate, String rto) {
        JsonObject type = new JsonObject();
        type.addProperty("id", newId());
        type.addProperty("name", name);
        type.addProperty("identifier_name", identifierName);
        type.addProperty("identifier", identifier);
        type.addProperty("front_photo", "optional");
        type.addProperty("back_photo", backPhoto);
        type.addProperty("issue_date", issueDate);
        type.addProperty("expiry_date", expiryDate);
        type.addProperty("issued_by", "optional");
        type.addProperty("rto", rto);
        type.addProperty("registration_number", "none");
        type.addProperty("reference", "none");
        credentialTypes.add(type);
        return type;
    }

    public synchronized JsonObject credentialType(Integer id) {
        for (JsonObject type : credentialTypes) {
            if (id != null && type.get("id").getAsInt() == id) {
                return type;
            }
        }
        return null;
    }

    public synchronized JsonObject passport(User user) {
        return passports.computeIfAbsent(user.id, id -> new JsonObject());
    }

    public synchronized Credential credential(int id) {
        for (Credential credential : credentials) {
            if (credential.id == id) {
                return credential;
            }
        }
        return null;
    }

    public synchronized List<Credential> credentialsOf(int userId) {
        List<Credential> list = new ArrayList<>();
        for (Credential credential : credentials) {
            if (credential.userId == userId) {
                list.add(credential);
            }
        }
        return list;
    }

    /** Stores an upload under a new access key. */
    public synchronized StoredFile addFile(String name, String contentType, byte[] bytes) {
        StoredFile file = new StoredFile();
        file.accessKey = UUID.randomUUID().toString();
        file.name = name;
        file.contentType = contentType;
        file.bytes = bytes;
        files.put(file.accessKey, file);
        return file;
    }

    // --- Attendance register and evacuations (manager): owner-company flags, worker notes, ended evacuations ---

    /** A note a manager keeps about a worker at a site; importance is info, warning or alert. */
    public static class WorkerNote {
        public int id;
        public int userId;
        public int siteId;
        public String importance;
        public String content;
        public User createdBy;
        public Instant createdAt;
        public boolean archived;
    }

    /** An evacuation that was ended, and who was marked safe (by user id). */
    public static class EndedEvacuation {
        public Evacuation evacuation;
        public Instant endedAt;
        public final Map<Integer, Boolean> markedSafe = new LinkedHashMap<>();
    }

    /** The feature flags that are on for a company (worker_notes, ...), by company id. */
    public final Map<Integer, Set<String>> companyFeatureFlags = new HashMap<>();
    public final List<WorkerNote> workerNotes = new ArrayList<>();
    public final List<EndedEvacuation> endedEvacuations = new ArrayList<>();

    public synchronized WorkerNote addWorkerNote(User worker, Site site, User by, String importance, String content) {
        WorkerNote note = new WorkerNote();
        note.id = newId();
        note.userId = worker.id;
        note.siteId = site.id;
        note.importance = importance;
        note.content = content;
        note.createdBy = by;
        note.createdAt = Instant.now();
        workerNotes.add(note);
        return note;
    }

    /** Starts an evacuation of the site; null when one is already running there. */
    public synchronized Evacuation startEvacuation(Site site, User initiator, boolean drill) {
        if (evacuations.containsKey(site.id)) {
            return null;
        }
        Evacuation evacuation = new Evacuation();
        evacuation.siteId = site.id;
        evacuation.initiatorId = initiator.id;
        evacuation.drill = drill;
        evacuation.startedAt = Instant.now();
        evacuations.put(site.id, evacuation);
        return evacuation;
    }
}
