package au.com.elbetra.models;

/**
 * A badge count for one passport tab or main tab; notifier names the tab it belongs to.
 */
public class BadgeNotification {
    private final Integer badgeNumber;
    private final String notifier;

    public BadgeNotification(Integer badgeNumber, String notifier) {
        this.badgeNumber = badgeNumber;
        this.notifier = notifier;
    }

    public Integer getBadgeNumber() {
        return badgeNumber;
    }

    public String getNotifier() {
        return notifier;
    }
}
