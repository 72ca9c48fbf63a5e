package au.com.elbetra.events;

/**
 * EventBus event posted when the site's attendance records were stored anew.
 */
public class AttendanceUpdatedEvent {
    @Override
    public String toString() {
        return "AttendanceUpdatedEvent{}";
    }
}
