package au.com.elbetra.events;

/**
 * EventBus event for an evacuation starting (isEmergency true) or ending on the user's site;
 * isInitiator is true when this user started it.
 */
public class EmergencyEvent {
    public final boolean isEmergency;
    public final boolean isInitiator;

    public EmergencyEvent(boolean isEmergency, boolean isInitiator) {
        this.isEmergency = isEmergency;
        this.isInitiator = isInitiator;
    }

    @Override
    public String toString() {
        return "EmergencyEvent{isEmergency=" + isEmergency + ", isInitiator=" + isInitiator + "}";
    }
}
