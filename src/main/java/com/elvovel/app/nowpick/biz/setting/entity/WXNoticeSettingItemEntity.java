/*
 * Settings item that adds an int status and a nullable router string to SettingItemEntity.
 */
package com.elvovel.app.nowpick.biz.setting.entity;

import org.jetbrains.annotations.Nullable;

public final class WXNoticeSettingItemEntity extends SettingItemEntity {
    /**
     * NCSettingWXNoticeItemModel shows the row as enabled only when this is 1; the default 0 and
     * every other value show the recommendation text.
     */
    private int status;
    @Nullable
    private String router;

    @Nullable
    public final String getRouter() {
        return this.router;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setRouter(@Nullable String router) {
        this.router = router;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
