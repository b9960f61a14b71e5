package com.elvovel.app.florida.event.clock;

import com.elvovel.app.florida.models.beans.question.Comment;

/**
 * Asks the clock page to start a reply to a comment.
 */
public class ClockReplyCommentEvent {

    private final Comment comment;

    public ClockReplyCommentEvent(Comment comment) {
        // The comment being answered, stored as given without a copy.
        this.comment = comment;
    }

    public Comment getComment() {
        return comment;
    }
}
