/*
 * Carries the int id of a preceding comment, matching LoadMoreCommentsEvent field for field.
 */
package com.elvovel.app.florida.event.discuss;

public class LoadMoreDiscussCommentEvent {
    private int preCommentId;
    public LoadMoreDiscussCommentEvent(int preCommentId) {
        this.preCommentId = preCommentId;
    }

    public int getPreCommentId() {
        return preCommentId;
    }
}
