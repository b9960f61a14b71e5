/*
 * Holds no state, so all instances carry identical information.
 */
package com.elvovel.app.florida.event.common;

public class RefreshRenderChooseEvent {

    public RefreshRenderChooseEvent() {
    }
}
