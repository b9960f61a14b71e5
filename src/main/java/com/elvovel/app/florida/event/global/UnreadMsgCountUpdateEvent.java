/*
 * Carries two unread counts, one for private messages and one for notices, both fixed at
 * construction.
 */
package com.elvovel.app.florida.event.global;

public class UnreadMsgCountUpdateEvent {

    /**
     * 私信未读数
     */
    private int unReadPrivateMsgCount;
    /**
     * 通知未读数
     */
    private int unReadNoticeCount;

    /**
     * The private-message count comes first and the notice count second; both are int, so swapped
     * arguments still compile.
     */
    public UnreadMsgCountUpdateEvent(int unReadPrivateMsgCount, int unReadNoticeCount){
        this.unReadPrivateMsgCount = unReadPrivateMsgCount;
        this.unReadNoticeCount = unReadNoticeCount;
    }
    public int getUnReadNoticeCount() {
        return unReadNoticeCount;
    }

    public int getUnReadPrivateMsgCount() {
        return unReadPrivateMsgCount;
    }
}
