package com.elvovel.app.nowcoderuilibrary.entity;

import unnamed.Nullable2;

/**
 * @description: banner data that can draw a banner
 */
public final class NCImageInfo {
    /**
     * Every field starts null and is set through the setters; nothing here checks for empty
     * strings.
     */
    @Nullable2
    private String src;
    @Nullable2
    private String router;
    @Nullable2
    private String title;

    @Nullable2
    public final String getSrc() {
        return this.src;
    }

    public final void setSrc(@Nullable2 String src) {
        this.src = src;
    }

    @Nullable2
    public final String getRouter() {
        return this.router;
    }

    public final void setRouter(@Nullable2 String router) {
        this.router = router;
    }

    @Nullable2
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable2 String title) {
        this.title = title;
    }
}
