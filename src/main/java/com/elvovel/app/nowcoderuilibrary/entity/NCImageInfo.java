/*
 * Mutable holder for one banner entry: an image source string, a router string and a title. All
 * three are nullable and stay null until their setters are called, since there is no constructor
 * taking them.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import org.jetbrains.annotations.Nullable;

/**
 * @description: banner data that can draw a banner
 */
public final class NCImageInfo {
    @Nullable
    private String src;
    @Nullable
    private String router;
    @Nullable
    private String title;

    @Nullable
    public final String getSrc() {
        return this.src;
    }

    public final void setSrc(@Nullable String src) {
        this.src = src;
    }

    @Nullable
    public final String getRouter() {
        return this.router;
    }

    public final void setRouter(@Nullable String router) {
        this.router = router;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
