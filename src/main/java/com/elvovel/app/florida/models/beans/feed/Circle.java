package com.elvovel.app.florida.models.beans.feed;

import java.io.Serializable;

/**
 * A feed circle (group). Id -1 is the "post to no circle" choice, -2 the header before suggested\ncircles; recommend marks a suggested circle the user has not joined.
 */
public class Circle implements Serializable {

    /**
     * Check for -1 and -2 before treating an entry as a real circle; those ids mark the special
     * rows.
     */
    private int id;

    private String name;

    private String logo;

    private String description;

    private boolean member;

    /**
     * Per the class rule, a recommended circle is one the user has not joined, so it goes with
     * member false.
     */
    private boolean recommend;

    /**
     * Plain ints as sent; a count above 2,147,483,647 would not fit.
     */
    private int memberCount;

    private int momentCount;

    private String uuid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
