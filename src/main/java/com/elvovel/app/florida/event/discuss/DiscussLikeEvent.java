/*
 * Carries a single liked flag, fixed by the constructor, no setter.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussLikeEvent {
    private boolean liked;

    public DiscussLikeEvent(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }
}
