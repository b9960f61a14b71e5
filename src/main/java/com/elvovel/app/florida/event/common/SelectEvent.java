/*
 * Carries one String value, stored as given, which may be null.
 */
package com.elvovel.app.florida.event.common;

public class SelectEvent {
    private String value;

    public SelectEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
