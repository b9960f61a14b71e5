/*
 * Carries the Circle passed at construction; getCircle returns that same reference, which may be
 * null.
 */
package com.elvovel.app.florida.event.feed;

import com.elvovel.app.florida.models.beans.feed.Circle;

public class FeedSelectCircleEvent {

    private Circle circle;

    public FeedSelectCircleEvent(Circle circle){
        this.circle = circle;
    }

    public Circle getCircle() {
        return circle;
    }
}
