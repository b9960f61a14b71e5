/*
 * Wraps a single boolean flag for new feed content, set in the constructor and changeable
 * afterwards through setHasNewFeed.
 */
package com.elvovel.app.florida.event.feed;

public class HasNewFeedEvent {
    private boolean hasNewFeed;

    public HasNewFeedEvent(boolean hasNewFeed){
        this.hasNewFeed = hasNewFeed;
    }

    public boolean isHasNewFeed() {
        return hasNewFeed;
    }

    public void setHasNewFeed(boolean hasNewFeed) {
        this.hasNewFeed = hasNewFeed;
    }
}
