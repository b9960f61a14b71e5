/*
 * Bundles a snapshot of one comment's counters and flags, keyed by an int id: the like count and
 * whether it is liked, and the reply count and whether it is replied. All five values are set once
 * in the constructor and only read afterwards, since no setters exist.
 */
package com.elvovel.app.florida.event;

public class AnswerTerminalUpEvent {
    private int commmentId;
    private int likeCnt;
    private boolean isLiked;
    private int replyCnt;
    private boolean isReplied;

    public AnswerTerminalUpEvent(int commmentId, int likeCnt, boolean isLiked, int replyCnt, boolean isReplied) {
        this.commmentId = commmentId;
        this.likeCnt = likeCnt;
        this.isLiked = isLiked;
        this.replyCnt = replyCnt;
        this.isReplied = isReplied;
    }

    public int getCommmentId() {
        return commmentId;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isReplied() {
        return isReplied;
    }
}
