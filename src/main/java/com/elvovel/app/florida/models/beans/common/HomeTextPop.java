package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Home popup made of text elements and buttons. Both lists start empty and never become null, and
 * the strings default to "".
 */
public final class HomeTextPop implements Serializable {
    private static final long serialVersionUID = 1;

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @NonNull2
    private List<Content> contents = new ArrayList<>();

    @NonNull2
    private List<HomePopButton> buttons = new ArrayList<>();

    @NonNull2
    private String backgroundUrl = "";

    @NonNull2
    private String jumpUrl = "";

    private int width;

    @NonNull2
    private String title = "";

    private int height;

    private int homePopId;

    /**
     * Stored alongside frequency. Nothing here links the two values or limits their range.
     */
    private int frequencyHour;

    private long startTime;

    /**
     * Paired with startTime. The two are not checked against each other, and a value of 0 is kept
     * as is.
     */
    private long endTime;

    @NonNull2
    private String frequency = "";

    @NonNull2
    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    @NonNull2
    public final List<HomePopButton> getButtons() {
        // Returns the live list, so changes made to it alter this popup.
        return this.buttons;
    }

    @NonNull2
    public final List<Content> getContents() {
        return this.contents;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @NonNull2
    public final String getFrequency() {
        return this.frequency;
    }

    public final int getFrequencyHour() {
        return this.frequencyHour;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getHomePopId() {
        return this.homePopId;
    }

    @NonNull2
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @NonNull2
    public final String getTitle() {
        return this.title;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setBackgroundUrl(@NonNull2 String backgroundUrl) {
        Intrinsics.checkNotNullParameter(backgroundUrl, "<set-?>");
        this.backgroundUrl = backgroundUrl;
    }

    public final void setButtons(@NonNull2 List<HomePopButton> buttons) {
        // Rejects null. The list passed in is stored by reference, not copied.
        Intrinsics.checkNotNullParameter(buttons, "<set-?>");
        this.buttons = buttons;
    }

    public final void setContents(@NonNull2 List<Content> contents) {
        // Rejects null. The caller's list becomes this popup's list by reference.
        Intrinsics.checkNotNullParameter(contents, "<set-?>");
        this.contents = contents;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setFrequency(@NonNull2 String frequency) {
        Intrinsics.checkNotNullParameter(frequency, "<set-?>");
        this.frequency = frequency;
    }

    public final void setFrequencyHour(int frequencyHour) {
        this.frequencyHour = frequencyHour;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setHomePopId(int homePopId) {
        this.homePopId = homePopId;
    }

    public final void setJumpUrl(@NonNull2 String jumpUrl) {
        Intrinsics.checkNotNullParameter(jumpUrl, "<set-?>");
        this.jumpUrl = jumpUrl;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(@NonNull2 String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
