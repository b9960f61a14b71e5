package com.elvovel.app.messageKit.entity;

import androidx.annotation.NonNull;

import unnamed.ChatMessage;

/**
 * A chat message shown as plain (or markdown) text.
 */
public interface TextMessage extends ChatMessage {
    @NonNull
    String getText();
}
