package com.elvovel.app.push.dev.entity;

import unnamed.Nullable2;

/**
 * Immutable event carrying the id of the message records to delete; the id may be null.
 */
public final class PTMessageRecordsDeleteEvent {
    @Nullable2
    private final String id;

    public PTMessageRecordsDeleteEvent(@Nullable2 String id) {
        this.id = id;
    }

    @Nullable2
    public final String getId() {
        return id;
    }
}
