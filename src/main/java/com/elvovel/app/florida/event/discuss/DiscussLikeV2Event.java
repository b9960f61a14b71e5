/*
 * Same shape as DiscussLikeEvent: one liked flag set at construction.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussLikeV2Event {
    private boolean liked;

    public DiscussLikeV2Event(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }
}
