/*
 * Carries one int direction code; nothing here limits which values are allowed.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussListScrollEvent {
    private int direction;

    public DiscussListScrollEvent(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
