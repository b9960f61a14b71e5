/*
 * No fields at all; only a no-argument constructor is declared.
 */
package com.elvovel.app.florida.event.discuss;

public class DiscussRefreshEvent {
    public DiscussRefreshEvent() {
    }
}
