/*
 * Carries a boolean show flag, fixed at construction with no setter.
 */
package com.elvovel.app.florida.event.discuss;

public class ShowDiscussInputBoxEvent {
    private boolean show;

    public ShowDiscussInputBoxEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
