/*
 * Checks how NetworkErrorValidator judges an ApiResponse status and turns it into a message for
 * the screens. It also checks how mapNetworkErrors rewrites a failing Single or Maybe. No Android
 * runtime is needed, so it runs as a plain JUnit test without Robolectric.
 */
package au.com.elbetra.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import au.com.elbetra.models.ApiResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How server statuses and transport failures reach the screens. */
public class NetworkErrorsTest {

    @Test
    public void onlyExactSuccessIsValid() {
        assertTrue(NetworkErrorValidator.INSTANCE.isValidResponse(new ApiResponse("success")));
        // The match is case sensitive, so Success with a capital fails.
        assertFalse(NetworkErrorValidator.INSTANCE.isValidResponse(new ApiResponse("Success")));
        assertFalse(NetworkErrorValidator.INSTANCE.isValidResponse(new ApiResponse("bad_input")));
    }

    @Test
    public void knownStatusesGetTheirMessageOthersTheFallback() {
        assertEquals("Please check your phone number carefully.", NetworkErrorValidator.INSTANCE.getErrorMessage(new ApiResponse("bad_phone_number")));
        // The status bad_password:, with its trailing colon, is the one that gets this message.
        assertEquals("Password must be 6 characters or more", NetworkErrorValidator.INSTANCE.getErrorMessage(new ApiResponse("bad_password:")));
        assertEquals("end date before start date", NetworkErrorValidator.INSTANCE.getErrorMessage(new ApiResponse("end_date_before_start_date")));
        // A status with no message of its own, such as something_new, gets this two-line fallback.
        assertEquals("An unexpected error occurred.\nPlease try again.", NetworkErrorValidator.INSTANCE.getErrorMessage(new ApiResponse("something_new")));
    }

    @Test
    public void transportFailuresBecomeTheAppsNetworkExceptions() {
        ExtensionsKtKt.mapNetworkErrors(Single.error(new SocketTimeoutException())).test().assertError(NoNetworkException.class);
        ExtensionsKtKt.mapNetworkErrors(Single.error(new UnknownHostException())).test().assertError(ServerUnreachableException.class);
        // Retrofit's Response.error needs a status of 400 or more, so 500 gives a valid error
        // response to wrap.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}")));
        ExtensionsKtKt.mapNetworkErrors(Maybe.error(http)).test().assertError(HttpCallFailureException.class);
        IllegalStateException other = new IllegalStateException();
        // Other errors pass through unchanged, as the same exception instance.
        ExtensionsKtKt.mapNetworkErrors(Single.error(other)).test().assertError(other);
    }
}
