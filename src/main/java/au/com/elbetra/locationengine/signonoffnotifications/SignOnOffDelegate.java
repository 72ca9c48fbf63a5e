package au.com.elbetra.locationengine.signonoffnotifications;

/**
 * Told on the main thread when the location engine has signed the user on or off automatically.
 */
public interface SignOnOffDelegate {
    void signedOn();

    void signedOff();
}
