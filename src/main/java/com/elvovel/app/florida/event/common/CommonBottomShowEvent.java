/*
 * Carries one show flag, set at construction and read via getShow.
 */
package com.elvovel.app.florida.event.common;

public class CommonBottomShowEvent {
    private boolean show;

    public CommonBottomShowEvent(boolean show) {
        this.show = show;
    }

    public boolean getShow() {
        return show;
    }
}
