package com.elvovel.app.messageKit.entity;

import androidx.annotation.NonNull;

import unnamed.MarkdownMessage;

/**
 * A chat message shown as plain (or markdown) text.
 */
public interface TextMessage extends MarkdownMessage {
    /**
     * Declared non-null, so callers need no null check.
     */
    @NonNull
    String getText();
}
