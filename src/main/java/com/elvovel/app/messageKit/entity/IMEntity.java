/*
 * Abstract base for parcelable chat message entities. dataEquals returns false for any argument,
 * so equals falls back to identity and hashCode only groups instances by concrete class.
 */
package com.elvovel.app.messageKit.entity;

import android.os.Parcelable;

import unnamed.ChatMessage;
import unnamed.MessageEntity;
import org.jetbrains.annotations.Nullable;

public abstract class IMEntity<T> implements MessageEntity<T>, ChatMessage, Parcelable {

    @Override
    public final boolean equals(@Nullable Object other) {
        if (dataEquals(other)) return true;
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Every instance of one concrete class shares this hash, which stays consistent with
        // identity-based equals.
        return getClass().hashCode();
    }

    public final boolean dataEquals(@Nullable Object other) {
        return false;
    }
}
