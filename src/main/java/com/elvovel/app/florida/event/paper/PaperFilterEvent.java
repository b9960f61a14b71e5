/*
 * Carries an integer filter value and an onlyApp flag, both set once in the constructor without
 * any validation.
 */
package com.elvovel.app.florida.event.paper;

public class PaperFilterEvent {
    private int value;
    private boolean onlyApp;

    public PaperFilterEvent(int value, boolean onlyApp){
        this.value = value;
        this.onlyApp = onlyApp;
    }

    public int getValue() {
        return value;
    }

    public boolean isOnlyApp() {
        return onlyApp;
    }
}
