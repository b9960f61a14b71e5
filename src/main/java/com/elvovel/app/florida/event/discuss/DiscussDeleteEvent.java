/*
 * Carries a post id as an int, set at construction.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussDeleteEvent {
    private int postId;

    public DiscussDeleteEvent(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }
}
