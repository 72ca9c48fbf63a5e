package au.com.elbetra.events;

/**
 * EventBus event for an induction change pushed by the server, e.g. "INDUCTION_REJECTED".
 */
public class InductionEvent {
    public final String eventType;

    public InductionEvent(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "InductionEvent{eventType='" + eventType + "'}";
    }
}
