package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user's induction on a site. SiteInductionService keeps at most one per user and site. The id
 * is boxed because an induction may be stored without one (null).
 */
public class SiteInduction extends RealmObject {

    @PrimaryKey
    private Integer id;

    private long userId;
    private long siteId;
    /**
     * The induction state as text, e.g. "required", "pending", "acknowledged" or "rejected".
     */
    private String state;
    /**
     * The induction type, e.g. "user_form", "forced", "forced_with_documents" or "visitor".
     */
    private String type;
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
