package au.com.elbetra.events;

/**
 * EventBus event for a change of the user's sign-on state: eventType is "signed_on" or "signed_off".
 */
public class StatusEvent {
    public final String eventType;

    public StatusEvent(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "StatusEvent{eventType='" + eventType + "'}";
    }
}
