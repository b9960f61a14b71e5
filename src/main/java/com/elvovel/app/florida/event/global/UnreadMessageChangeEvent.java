/*
 * Carries no data; its type alone is the signal receivers act on.
 */
package com.elvovel.app.florida.event.global;

/**
 * 未读消息变更事件
 */

public class UnreadMessageChangeEvent {

    public UnreadMessageChangeEvent() {
    }
}
