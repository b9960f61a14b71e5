/*
 * Has no fields; posting an instance is itself the whole message.
 */
package com.elvovel.app.florida.event.profile;

public class ReloadUserEvent {

    public ReloadUserEvent() {
    }
}
