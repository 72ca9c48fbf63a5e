/*
 * Holds one user's permission flags for one site as a Realm object. UserAbilitiesService fills it
 * from a server payload, and its checks read the flags back through the can… getters to decide
 * what the user may open.
 */
package au.com.elbetra.realm;

import io.realm.RealmObject;

public class UserAbilities extends RealmObject {

    /**
     * userId and siteId together say whose flags these are and for which site;
     * UserAbilitiesService queries them by the literal names "userId" and "siteId", so renaming
     * either field breaks those lookups.
     */
    private long userId;

    private long siteId;

    private boolean evacuate;
    private boolean visitorRegister;
    /**
     * Boxed, so it can be null. The setter only takes a primitive, so null means the flag was
     * never set.
     */
    private Boolean hasManagerUserPermitPermission;
    private boolean manageUserInductions;
    /**
     * Also boxed, but its getter returns the raw value, so a caller can receive null and must not
     * unbox it blindly.
     */
    private Boolean canUpdateBriefing;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public boolean canEvacuate() {
        return evacuate;
    }

    public void setEvacuate(boolean evacuate) {
        this.evacuate = evacuate;
    }

    public boolean canVisitorRegister() {
        return visitorRegister;
    }

    public void setVisitorRegister(boolean visitorRegister) {
        this.visitorRegister = visitorRegister;
    }

    public void setHasManagerUserPermitPermission(boolean hasManagerUserPermitPermission) {
        this.hasManagerUserPermitPermission = hasManagerUserPermitPermission;
    }

    /**
     * Boolean.TRUE.equals gives false for both null and false, so an unset flag reads as no
     * permission instead of throwing.
     */
    public boolean canManagerUserHasPermitPermission() {
        return Boolean.TRUE.equals(hasManagerUserPermitPermission);
    }

    public boolean canManageUserInductions() {
        return manageUserInductions;
    }

    public void setManageUserInductions(boolean manageUserInductions) {
        this.manageUserInductions = manageUserInductions;
    }

    public Boolean getCanUpdateBriefing() {
        return canUpdateBriefing;
    }

    public void setCanUpdateBriefing(Boolean canUpdateBriefing) {
        this.canUpdateBriefing = canUpdateBriefing;
    }
}
