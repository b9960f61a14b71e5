package com.elvovel.app.messageKit.entity;

import android.os.Parcelable;

import unnamed.ChatMessage;
import unnamed.MessageEntity;
import unnamed.Nullable2;

/**
 * Base for chat message entities, which are also Parcelable so they can travel in a Bundle or
 * Intent.
 */
public abstract class IMEntity<T> implements MessageEntity<T>, ChatMessage, Parcelable {

    @Override
    public final boolean equals(@Nullable2 Object other) {
        // A data match wins first; otherwise equality falls back to the Object identity check.
        if (dataEquals(other)) return true;
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public final boolean dataEquals(@Nullable2 Object other) {
        return false;
    }
}
