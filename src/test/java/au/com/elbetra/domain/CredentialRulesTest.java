/*
 * Checks the credential form's rules through the domain utilities. It covers which field values
 * and photos make a form valid, which values the update screen shows for a credential with or
 * without a type, how titled fields map to a request, what the update request copies from the
 * credential, and when a credential counts as expired. CredentialTypeValidator and
 * CredentialValidator are configured through static setters before use, so each test sets the type
 * or credential it checks rather than relying on state left by another test. Dates are built
 * relative to today, so the expectations hold on any day the tests run.
 */
package au.com.elbetra.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import au.com.elbetra.domain.models.Credential;
import au.com.elbetra.domain.models.CredentialCreateUpdateRequest;
import au.com.elbetra.domain.models.CredentialField;
import au.com.elbetra.domain.models.CredentialType;
import au.com.elbetra.domain.utilities.Builder;
import au.com.elbetra.domain.utilities.CredentialTypeValidator;
import au.com.elbetra.domain.utilities.CredentialValidator;
import au.com.elbetra.domain.utilities.Mapper;
import au.com.elbetra.domain.utilities.Validator;

/** The rules of the credential form: validation, the mapping to the request, and expiry. */
@RunWith(RobolectricTestRunner.class)
public class CredentialRulesTest {

    /**
     * Formats today shifted by the given number of days, so -10 gives the date ten days back in
     * the given pattern. Calendar.add on DAY_OF_YEAR carries across month and year ends, and the
     * default locale decides the month names that dd MMM yyyy produces.
     */
    private static String dayFromToday(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    private static CredentialType type(String frontPhoto, String backPhoto) {
        CredentialType type = new CredentialType();
        type.setFront_photo(frontPhoto);
        type.setBack_photo(backPhoto);
        return type;
    }

    /**
     * Takes titles and values in turns, so fields("Name", "Forklift") gives one field titled Name
     * with the value Forklift. An odd number of arguments makes the last title read past the array
     * and throw ArrayIndexOutOfBoundsException.
     */
    private static List<CredentialField> fields(String... titleValues) {
        List<CredentialField> list = new ArrayList<>();
        for (int i = 0; i < titleValues.length; i += 2) {
            list.add(new CredentialField(titleValues[i], titleValues[i + 1]));
        }
        return list;
    }

    @Test
    public void formNeedsEveryValueAndThePhotosItsTypeRequires() {
        File photo = new File("front.jpg");
        // The validator reads the type set here, so it must be set before isValidForm is called.
        // With front required and back none, only a front photo alone passes among the three photo
        // combinations tried below.
        CredentialTypeValidator.setCredentialType(type("required", "none"));
        CredentialTypeValidator validator = CredentialTypeValidator.INSTANCE;
        assertTrue(validator.isValidForm(fields("Name", "Forklift"), photo, null));
        assertFalse("missing required photo", validator.isValidForm(fields("Name", "Forklift"), null, null));
        assertFalse("photo where none is allowed", validator.isValidForm(fields("Name", "Forklift"), photo, photo));
        // The literal placeholder value required counts as unfilled, just as an empty value does.
        assertFalse("unfilled value", validator.isValidForm(fields("Name", "required"), photo, null));
        assertFalse("empty value", validator.isValidForm(fields("Name", ""), photo, null));
        assertFalse("no fields still needs the required photo", validator.isValidForm(Collections.emptyList(), null, null));
    }

    @Test
    public void formDatesMustBeIssuedInThePastAndExpireInTheFuture() {
        // Both photos are optional, so the null photos never decide these cases and only the date
        // values do.
        CredentialTypeValidator.setCredentialType(type("optional", "optional"));
        CredentialTypeValidator validator = CredentialTypeValidator.INSTANCE;
        // Ten days either side keeps the dates well away from the today boundary, whatever the
        // time of day.
        String past = dayFromToday(-10, "dd MMM yyyy");
        String future = dayFromToday(10, "dd MMM yyyy");
        assertTrue(validator.isValidForm(fields("Issue date", past, "Expiry date", future), null, null));
        // An issue date ten days ahead fails the rule that a credential must be issued in the
        // past.
        assertFalse(validator.isValidForm(fields("Issue date", future), null, null));
        // An expiry date ten days back fails the rule that a credential must expire in the future.
        assertFalse(validator.isValidForm(fields("Expiry date", past), null, null));
        assertTrue("an optional date is skipped", validator.isValidForm(fields("Expiry date", "optional"), null, null));
        // The placeholder required still fails a field that is not a date, unlike optional on an
        // expiry date.
        assertFalse(validator.isValidForm(fields("Issued By", "required"), null, null));
    }

    @Test
    public void updateScreenShowsTheFieldsTheTypeAllows() {
        CredentialType type = new CredentialType();
        type.setIdentifier("required");
        type.setIdentifier_name("Licence Number");
        type.setExpiry_date("none");
        type.setRto("OPTIONAL");
        Credential typed = new Credential();
        typed.setCredential_type(type);
        typed.setIdentifier("HRW-123");
        typed.setExpiry_date("2030-01-01");
        typed.setRto("TAFE");
        // CredentialValidator reads the credential set here. The identifier, expiry date and RTO
        // come from the credential, and the identifier name comes from its type.
        CredentialValidator.INSTANCE.setCredential(typed);
        assertEquals("HRW-123", CredentialValidator.validateIdentifier());
        assertEquals("Licence Number", CredentialValidator.INSTANCE.validateIdentifierName());
        // The type's expiry_date of none hides the credential's own expiry date of 2030-01-01.
        assertNull("the type has no expiry", CredentialValidator.validateCredentialExpiryDate());
        // The type's RTO rule is written OPTIONAL in capitals, and the credential's RTO is still
        // shown.
        assertEquals("TAFE", CredentialValidator.validateCredentialRto());

        Credential custom = new Credential();
        custom.setIdentifier("C-9");
        custom.setExpiry_date("2030-01-01");
        // A credential with no type replaces the previous one. Its values are shown as they stand,
        // and the identifier name falls back to Id Number.
        CredentialValidator.INSTANCE.setCredential(custom);
        assertEquals("C-9", CredentialValidator.validateIdentifier());
        assertEquals("Id Number", CredentialValidator.INSTANCE.validateIdentifierName());
        assertEquals("2030-01-01", CredentialValidator.validateCredentialExpiryDate());
    }

    @Test
    public void mapperMatchesTitlesIgnoringCaseAndSkipsOptionalValues() {
        // The second argument names the title that maps to the identifier, matched ignoring case:
        // licence number matches Licence Number. The titles name and ISSUE DATE also match
        // regardless of case.
        CredentialCreateUpdateRequest request = Mapper.INSTANCE.mapCredentialFieldToRequest(Arrays.asList(
                new CredentialField("name", "High Risk Work"),
                new CredentialField("Licence Number", "HRW-123"),
                new CredentialField("ISSUE DATE", "2020-01-01"),
                new CredentialField("Expiry date", "Optional"),
                new CredentialField("RTO", ""),
                new CredentialField("Reference", "REF-9")), "licence number");
        assertEquals("High Risk Work", request.getName());
        assertEquals("HRW-123", request.getIdentifier());
        assertEquals("2020-01-01", request.getIssue_date());
        // A value of Optional counts as not given and leaves the field null, as the empty RTO
        // value does.
        assertNull(request.getExpiry_date());
        assertNull(request.getRto());
        assertEquals("REF-9", request.getReference());
    }

    @Test
    public void updateRequestEditsTheCredentialAndKeepsItsTypeOrName() {
        Credential typed = new Credential();
        typed.setId(7);
        CredentialType type = new CredentialType();
        type.setId(3);
        typed.setCredential_type(type);
        typed.setFront_photo("front-key");
        // The request starts empty, so every asserted value comes from the credential: its id 7
        // becomes the edited credential id and its type's id 3 becomes the credential type id.
        CredentialCreateUpdateRequest request = Builder.INSTANCE.buildMissingFieldsForUpdateRequest(new CredentialCreateUpdateRequest(), typed);
        assertEquals(Integer.valueOf(7), request.getEdits_credential_id());
        assertEquals(Integer.valueOf(3), request.getCredential_type_id());
        assertEquals("front-key", request.getFront_photo());
        // No back photo was set on the credential, so none is filled in.
        assertNull(request.getBack_photo());

        Credential custom = new Credential();
        custom.setId(8);
        custom.setName("Custom Licence");
        // Without a type there is no type id to send, and the credential's own name is carried
        // instead.
        request = Builder.INSTANCE.buildMissingFieldsForUpdateRequest(new CredentialCreateUpdateRequest(), custom);
        assertNull(request.getCredential_type_id());
        assertEquals("Custom Licence", request.getName());
    }

    @Test
    public void issuerListGetsOneNotSelectedOption() {
        List<String> issuers = new ArrayList<>(Arrays.asList("QLD", "NSW"));
        // Calling it twice shows the option is added only once, ahead of the existing issuers.
        Builder.INSTANCE.addNotSelectedOption(issuers);
        Builder.INSTANCE.addNotSelectedOption(issuers);
        assertEquals(Arrays.asList("Not selected", "QLD", "NSW"), issuers);
    }

    @Test
    public void credentialExpiresTheDayAfterItsExpiryDate() {
        Credential credential = new Credential();
        // Yesterday's date counts as expired and today's does not, so expiry starts the day after
        // the expiry date. A null expiry date never counts as expired.
        credential.setExpiry_date(dayFromToday(-1, "yyyy-MM-dd"));
        assertTrue(Validator.INSTANCE.validateExpiryCredential(credential));
        credential.setExpiry_date(dayFromToday(0, "yyyy-MM-dd"));
        assertFalse(Validator.INSTANCE.validateExpiryCredential(credential));
        credential.setExpiry_date(null);
        assertFalse(Validator.INSTANCE.validateExpiryCredential(credential));
    }
}
