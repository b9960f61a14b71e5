/*
 * Empty event posted on EventBus when the conversation list toolbar's clear icon is tapped.
 */
package com.elvovel.app.florida.modules.nowpick.chat.event;

public final class MarkAllTapEvent {
}
