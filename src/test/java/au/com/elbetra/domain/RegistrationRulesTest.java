/*
 * Runs the local format checks of the registration steps on names, email addresses and phone
 * numbers, calling the use case implementations directly. The email and phone use cases take a
 * repository in their constructors. The proxy passed there turns any call on it into a test
 * failure, so a check that reached for the server would show up here. The phone use case also
 * needs a SessionManager built on the Robolectric application, which is why the class runs under
 * RobolectricTestRunner.
 */
package au.com.elbetra.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import au.com.elbetra.domain.repository.DataRepository;
import au.com.elbetra.domain.usecases.registration.EmailValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.PhoneValidationUseCaseImpl;
import au.com.elbetra.domain.usecases.registration.SimpleTextValidationUseCaseImpl;
import au.com.elbetra.utilities.SessionManager;

/** The local checks of the registration steps: names, email and phone number. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

    /** These checks never reach the repository; any call on it fails the test. */
    private static final DataRepository NO_REPOSITORY = (DataRepository) Proxy.newProxyInstance(
            DataRepository.class.getClassLoader(), new Class<?>[]{DataRepository.class},
            (proxy, method, args) -> {
                // A dynamic proxy also routes toString, equals and hashCode to this handler, so
                // even printing or comparing the repository fails the test.
                throw new AssertionError("unexpected repository call " + method.getName());
            });

    @Test
    public void namesAllowLettersApostrophesSpacesAndHyphensOnly() {
        SimpleTextValidationUseCaseImpl names = new SimpleTextValidationUseCaseImpl();
        assertTrue(names.validateFirstName("Mary-Jane"));
        assertTrue(names.validateLastName("O'Neil Smith"));
        assertFalse(names.validateFirstName(""));
        assertFalse(names.validateFirstName("R2D2"));
        // An accented letter is rejected, just like the digits in R2D2.
        assertFalse(names.validateLastName("José"));
    }

    @Test
    public void emailMustBeAnAddress() {
        EmailValidationUseCaseImpl email = new EmailValidationUseCaseImpl(NO_REPOSITORY);
        assertTrue(email.isValidEmailAddress("sam.taylor@example.com"));
        assertFalse(email.isValidEmailAddress("sam.taylor@"));
        assertFalse(email.isValidEmailAddress("not an email"));
    }

    @Test
    public void phoneNeedsFourToFifteenDigitsWithAnOptionalPlus() {
        PhoneValidationUseCaseImpl phone = new PhoneValidationUseCaseImpl(NO_REPOSITORY, new SessionManager(RuntimeEnvironment.getApplication()));
        assertTrue(phone.validatePhoneFormat("+61412345678"));
        assertTrue(phone.validatePhoneFormat("1234"));
        assertFalse(phone.validatePhoneFormat("123"));
        // The hyphens fail the format check even though the digits alone would pass.
        assertFalse(phone.validatePhoneFormat("0412-345-678"));
        assertFalse(phone.validatePhoneFormat("1234567890123456"));
        // The length rule counts the plus sign, the format rule only digits.
        assertTrue(phone.validatePhoneLength("+123"));
        assertFalse(phone.validatePhoneFormat("+123"));
        assertFalse(phone.validatePhoneLength("1234567890123456"));
    }
}
