/*
 * Carries one int direction code; which values are valid is not checked here.
 */
package com.elvovel.app.florida.event.common;

public class ListViewScrollEvent {
    private int direction;

    public ListViewScrollEvent(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
