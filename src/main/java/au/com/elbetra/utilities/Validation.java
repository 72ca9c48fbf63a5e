/*
 * Checks a name or phone number; on failure it shows a dark toast with the reason and returns
 * false.
 */
package au.com.elbetra.utilities;

import android.content.Context;

public class Validation {

    public static boolean validateName(Context context, String string) {
        if (string == null || string.isEmpty()) {
            DarkToast.makeText(context,"Please enter both a first and last name");

            return false;
        }
        if (!onlyAsciiLetters(string)) {
            DarkToast.makeText(context,"Please make sure the workers name only contains letters, hyphens or apostrophes");
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: empty, shorter than 8, 13 or more, then an optional plus followed by 8
     * to 13 digits. Only lengths 8 to 12 reach the pattern, so +61412345678 passes, while spaces,
     * or a plus with only 7 digits, fail it.
     */
    public static boolean validPhoneNumber(Context context, String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            DarkToast.makeText(context,"Please enter a phone number");
            return false;
        } else if (mobile.length() < 8) {
            DarkToast.makeText(context,"It appears that your phone number is too short. Please make sure your mobile number has at least 10 numbers.");
            return false;
        } else if (mobile.length() >= 13) {
            DarkToast.makeText(context,"It appears that your phone number is too long. Please make sure your mobile number is less than 13 numbers.");
            return false;
        } else if (!mobile.matches("^[+]?[0-9]{8,13}$")) {
            DarkToast.makeText(context,"Please enter a valid phone number");
            return false;
        } else return true;
    }

    private static boolean onlyAsciiLetters(String string) {
        // The whole string must be ASCII letters, apostrophes, spaces or hyphens.
        return string.matches("[a-zA-Z' -]+");
    }

}
