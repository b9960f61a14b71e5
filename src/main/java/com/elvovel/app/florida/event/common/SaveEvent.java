/*
 * Stateless signal type; constructing one requires no arguments at all.
 */
package com.elvovel.app.florida.event.common;

public class SaveEvent {

    public SaveEvent() {
    }
}
