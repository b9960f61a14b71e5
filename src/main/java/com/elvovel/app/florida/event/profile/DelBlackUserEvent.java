/*
 * Carries one long user id, set at construction and exposed only through a getter.
 */
package com.elvovel.app.florida.event.profile;

public class DelBlackUserEvent {

    private long blackUid;

    public DelBlackUserEvent(long blackUid){
        this.blackUid = blackUid;
    }

    public long getBlackUid() {
        return blackUid;
    }
}
