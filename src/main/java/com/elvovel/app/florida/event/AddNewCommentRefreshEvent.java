/*
 * Wraps a single Comment reference, stored exactly as passed to the constructor with no null
 * check, and returns it from the getter.
 */
package com.elvovel.app.florida.event;

import com.elvovel.app.florida.models.beans.question.Comment;

public class AddNewCommentRefreshEvent {
    private Comment newComment;

    public AddNewCommentRefreshEvent(Comment newComment) {
        this.newComment = newComment;
    }

    public Comment getNewComment() {
        return newComment;
    }
}
