/*
 * Carries the int id of a preceding comment, set once at construction.
 */
package com.elvovel.app.florida.event.course;

public class LoadMoreCommentsEvent {
    private int preCommentId;
    public LoadMoreCommentsEvent(int preCommentId) {
        this.preCommentId = preCommentId;
    }

    public int getPreCommentId() {
        return preCommentId;
    }
}
