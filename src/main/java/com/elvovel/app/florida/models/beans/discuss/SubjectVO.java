/*
 * Describes a subject record: its int id and string uuid, a syntax type code, short and full
 * content text, an entity type and id pair, a company id, a creation timestamp, a status code and
 * a moment count. All members are simple accessors over these fields, with no validation or
 * derived values.
 */
package com.elvovel.app.florida.models.beans.discuss;

import java.io.Serializable;

public class SubjectVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int syntaxType;
    /**
     * content and fullContent are separate fields that are set independently, and neither is
     * derived from the other here.
     */
    private String content;
    /**
     * entityType and entityId are meant to be read together, but each has its own setter and
     * nothing ties them.
     */
    private int entityType;
    private int entityId;
    private int companyId;
    /**
     * Stored as a raw long rather than a Date, so the unit and epoch are whatever the producer
     * used.
     */
    private long createdAt;
    private String uuid;
    private int status;
    private int momentCount;
    private String fullContent;

    public int getCompanyId() {
        return companyId;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getFullContent() {
        return fullContent;
    }

    public int getId() {
        return id;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public int getStatus() {
        return status;
    }

    public int getSyntaxType() {
        return syntaxType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSyntaxType(int syntaxType) {
        this.syntaxType = syntaxType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
