/*
 * Carries one int direction code, structured identically to DiscussListScrollEvent and
 * ListViewScrollEvent.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussTerminalScrollEvent {
    private int direction;
    public DiscussTerminalScrollEvent(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
