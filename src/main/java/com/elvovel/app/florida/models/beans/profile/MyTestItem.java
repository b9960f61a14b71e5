/*
 * Describes one test taken by a user: an int id, the paperId and userId, a name, a float score, a
 * tagId, a Date time, and flags for whether it is finished and whether it is intelligent. It
 * serves as the element type of MyTestVo's tests list. The class only stores these values.
 */
package com.elvovel.app.florida.models.beans.profile;

import java.io.Serializable;
import java.util.Date;

public class MyTestItem implements Serializable {
    private static final long serialVersionUID = 1;
    private int id;
    /**
     * The getter is isFinish() but the setter is setIsFinish(), which bean naming reads as two
     * different properties, finish and isFinish. The same holds for isIntelligent, so tools that
     * pair accessors by name will not match them.
     */
    private boolean isFinish;
    private boolean isIntelligent;
    private String name;
    private long paperId;
    /**
     * A float score keeps about seven significant digits, so exact comparisons on decimal scores
     * can fail.
     */
    private float score;
    private int tagId;
    /**
     * getTime returns this same mutable Date object, so a caller that changes it changes this item
     * as well.
     */
    private Date time;
    private long userId;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public long getPaperId() {
        return this.paperId;
    }

    public float getScore() {
        return this.score;
    }

    public int getTagId() {
        return this.tagId;
    }

    public Date getTime() {
        return this.time;
    }

    public long getUserId() {
        return this.userId;
    }

    public boolean isFinish() {
        return this.isFinish;
    }

    public boolean isIntelligent() {
        return this.isIntelligent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setIsIntelligent(boolean isIntelligent) {
        this.isIntelligent = isIntelligent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
