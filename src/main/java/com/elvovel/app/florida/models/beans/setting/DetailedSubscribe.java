/*
 * Holds a notice type, an unsubscribe type and an unsubscribed flag, and inherits the rest of its
 * state from LoadingStatus; each field is read and written only through its own plain getter and
 * setter.
 */
package com.elvovel.app.florida.models.beans.setting;

import com.elvovel.app.florida.models.beans.common.LoadingStatus;

public class DetailedSubscribe extends LoadingStatus {

    private int noticeType;
    private int unSubscribeType;
    private boolean isUnsubscrie;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getUnSubscribeType() {
        return unSubscribeType;
    }

    public void setUnSubscribeType(int unSubscribeType) {
        this.unSubscribeType = unSubscribeType;
    }

    public boolean isUnsubscrie() {
        return isUnsubscrie;
    }

    public void setUnsubscrie(boolean unsubscrie) {
        isUnsubscrie = unsubscrie;
    }
}
