package com.elvovel.app.florida.event.clock;

/**
 * Asks the clock page to load the replies after the given comment.
 */
public class ClockGetReplyEvent {

    private final long preCommentId;

    public ClockGetReplyEvent(long preCommentId) {
        // Replies are loaded after this comment id, so paging continues from the last one shown.
        this.preCommentId = preCommentId;
    }

    public long getPreCommentId() {
        return preCommentId;
    }
}
