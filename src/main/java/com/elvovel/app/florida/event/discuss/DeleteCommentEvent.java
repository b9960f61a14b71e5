/*
 * Carries a comment id as a long, set once in the constructor.
 */
package com.elvovel.app.florida.event.discuss;

public class DeleteCommentEvent {
    private long commentId;

    public DeleteCommentEvent(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }
}
