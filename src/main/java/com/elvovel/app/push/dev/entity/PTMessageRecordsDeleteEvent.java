/*
 * Immutable event holding one nullable id, which is set in the constructor and then only read back
 * through its getter.
 */
package com.elvovel.app.push.dev.entity;

import org.jetbrains.annotations.Nullable;

public final class PTMessageRecordsDeleteEvent {
    @Nullable
    private final String id;

    public PTMessageRecordsDeleteEvent(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getId() {
        return id;
    }
}
