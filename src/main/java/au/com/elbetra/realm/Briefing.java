/*
 * Realm model of one site briefing: the briefing text with its author and creation time, tied to a
 * site by siteId and flagged once acknowledged. Each field is a plain value with a getter and
 * setter.
 */
package au.com.elbetra.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The active briefing of a site. BriefingService keeps one per site.
 */
public class Briefing extends RealmObject {

    /**
     * Unique per row, so copyToRealmOrUpdate with an id already stored overwrites that briefing
     * instead of adding another.
     */
    @PrimaryKey
    private int id;

    private int siteId;
    private String briefingText;
    private String author;
    private String createdAt;
    /**
     * False until set, as for any new object.
     */
    private boolean acknowledged;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getBriefingText() {
        return briefingText;
    }

    public void setBriefingText(String briefingText) {
        this.briefingText = briefingText;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }
}
