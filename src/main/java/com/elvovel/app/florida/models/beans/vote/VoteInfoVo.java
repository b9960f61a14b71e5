/*
 * Plain mutable holder for one vote's header data: its id, title, type, expiry and creation time,
 * each read and written through a plain getter and setter with no checks.
 */
package com.elvovel.app.florida.models.beans.vote;

public class VoteInfoVo {
    private int voteId; //投票ID
    private String title;
    private int type;
    /**
     * expiredAt is held as an int while createdAt is a long, so the two times are not stored at
     * the same width.
     */
    private int expiredAt; //过期时间
    private long createdAt;

    public long getCreatedAt() {
        return createdAt;
    }

    public int getExpiredAt() {
        return expiredAt;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVoteId() {
        return voteId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(int expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }
}
