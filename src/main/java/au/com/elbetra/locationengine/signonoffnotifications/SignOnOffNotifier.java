package au.com.elbetra.locationengine.signonoffnotifications;

import android.content.Context;
import android.os.Handler;

import au.com.elbetra.events.StatusEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the app that the location engine signed the user on or off: a StatusEvent ("signed_on" or
 * "signed_off") on the EventBus, and the delegate a screen has set. Both are delivered on the main
 * thread, since the engine works on a background thread and the receivers change screens.
 */
public class SignOnOffNotifier {
    /**
     * Shared by every notifier, so the delegate a screen sets on its own notifier hears the
     * engine's. Only the screen in front sets one.
     */
    private static SignOnOffDelegate delegate;

    private final Handler mMainHandler;

    public SignOnOffNotifier(Context context) {
        mMainHandler = new Handler(context.getMainLooper());
    }

    public void setDelegate(SignOnOffDelegate signOnOffDelegate) {
        delegate = signOnOffDelegate;
    }

    public void unsetDelegate() {
        delegate = null;
    }

    public void signOn() {
        mMainHandler.post(() -> {
            EventBus.getDefault().post(new StatusEvent("signed_on"));
            SignOnOffDelegate current = delegate;
            if (current != null) {
                current.signedOn();
            }
        });
    }

    public void signOff() {
        mMainHandler.post(() -> {
            EventBus.getDefault().post(new StatusEvent("signed_off"));
            SignOnOffDelegate current = delegate;
            if (current != null) {
                current.signedOff();
            }
        });
    }
}
