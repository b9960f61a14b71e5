package com.elvovel.app.florida.event.clock;

import com.elvovel.app.florida.models.beans.question.Comment;

/**
 * Asks the clock page to like a reply.
 */
public class ClockLikeCommentEvent {

    private final Comment comment;

    public ClockLikeCommentEvent(Comment comment) {
        // The comment is stored as given, not copied.
        this.comment = comment;
    }

    public Comment getComment() {
        return comment;
    }
}
