package au.com.elbetra.api;

import android.content.Context;

import java.util.Map;

import au.com.elbetra.utilities.SessionManager;

/**
 * Asks the server whether a phone number is valid for a country (status "success" when it is).
 */
public class ValidatePhone {
    private static final String LOG = ValidatePhone.class.getSimpleName();

    public static void get(Context context, String phoneNumber, String alpha2, API.ResponseCallback responseCallback, API.ErrorCallback errorCallback) {
        Map<String, String> params = API.authParams(new SessionManager(context));
        params.put("alpha2", alpha2);
        params.put("raw", phoneNumber);
        API.get(context, API.BASE_URL + "api/validate_phone", params, LOG, responseCallback, errorCallback);
    }
}
