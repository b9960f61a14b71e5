/*
 * Holds a topic's id and content, plus vote and official markers, which getTopicType turns into a
 * display label. The two markers are ints that count as true only when they equal 1.
 */
package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;

public class Subject implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String content;
    /**
     * Both markers default to 0 (false). This class has no setters for them, so here they change
     * only through field-level population.
     */
    private int hadVote = 0;
    private int official = 0;
    private String activityPrizeIcon = "";

    public String getActivityPrizeIcon() {
        return activityPrizeIcon;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public boolean getIsOfficial() {
        return official == 1;
    }

    public boolean getIsVote() {
        return hadVote == 1;
    }

    /**
     * Starts from the base label, prefixes the vote marker when getIsVote() holds, then always
     * prefixes either the official or the plain marker. For example, hadVote=1 and official=1
     * gives "官方投票话题", while hadVote=0 and official=0 gives "普通话题".
     */
    public String getTopicType() {
        String basicType = "话题";
        String typeTopic = "";
        if (getIsVote()) {
            typeTopic = "投票";
            basicType = typeTopic + basicType;
        }
        if (getIsOfficial()) {
            basicType = "官方" + basicType;
        } else {
            basicType = "普通" + basicType;
        }
        return basicType;
    }

    public void setActivityPrizeIcon(String activityPrizeIcon) {
        this.activityPrizeIcon = activityPrizeIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Subject{" +
                "id=" + id +
                ", content='" + content + '\'' +
                '}';
    }

}
