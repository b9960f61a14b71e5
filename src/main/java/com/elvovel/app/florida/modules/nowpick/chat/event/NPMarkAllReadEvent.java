/*
 * Event class with no fields, so subscribers can tell only its type.
 */
package com.elvovel.app.florida.modules.nowpick.chat.event;

public final class NPMarkAllReadEvent {
}
