package com.elvovel.app.florida.event.clock;

/**
 * Asks the clock page to delete one reply.
 */
public class ClockDeleteReplyEvent {

    private final long commentId;

    public ClockDeleteReplyEvent(long commentId) {
        // The id of the reply comment to remove.
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }
}
