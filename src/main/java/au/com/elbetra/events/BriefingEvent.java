package au.com.elbetra.events;

/**
 * EventBus event for a briefing change: eventType "new_briefing" when a new briefing was stored.
 */
public class BriefingEvent {
    public final String eventType;

    public BriefingEvent(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "BriefingEvent{eventType='" + eventType + "'}";
    }
}
