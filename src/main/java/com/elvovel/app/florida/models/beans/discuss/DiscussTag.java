/*
 * Describes one discussion tag: id, name, two logo strings, a count, a followedCount and a
 * hasFollowed flag. All members are plain accessors with no checks.
 */
package com.elvovel.app.florida.models.beans.discuss;

import java.io.Serializable;

public class DiscussTag implements Serializable {
    private long id;
    private String logo;
    private String miniLogo;
    private String name;
    /**
     * count and followedCount are independent ints; neither setter changes the other value or
     * hasFollowed.
     */
    private int count;
    private int followedCount;
    /**
     * Exposed as isHasFollowed and setHasFollowed, keeping the Has from the field name.
     */
    private boolean hasFollowed;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getFollowedCount() {
        return followedCount;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMiniLogo() {
        return miniLogo;
    }

    public void setMiniLogo(String miniLogo) {
        this.miniLogo = miniLogo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
