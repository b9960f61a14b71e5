/*
 * Describes a home-screen popup: a list of Content text blocks, a list of HomePopButton buttons,
 * background and jump links, a title, a size, an id, a time window and frequency settings. Both
 * lists and all strings start non-null, and their setters reject null, so a fresh object can be
 * read without null checks. Numeric fields are stored as given, with no checks between related
 * values such as startTime and endTime.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HomeTextPop implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Starts as an empty ArrayList; getContents returns this list itself, so adding to it changes
     * the popup.
     */
    @NotNull
    private List<Content> contents = new ArrayList<>();

    @NotNull
    private List<HomePopButton> buttons = new ArrayList<>();

    @NotNull
    private String backgroundUrl = "";

    @NotNull
    private String jumpUrl = "";

    private int width;

    @NotNull
    private String title = "";

    private int height;

    private int homePopId;

    /**
     * frequencyHour and frequency are stored independently; nothing here derives one from the
     * other.
     */
    private int frequencyHour;

    /**
     * Raw long whose unit this class does not fix.
     */
    private long startTime;

    private long endTime;

    @NotNull
    private String frequency = "";

    @NotNull
    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    @NotNull
    public final List<HomePopButton> getButtons() {
        // Returns the live list, not a copy.
        return this.buttons;
    }

    @NotNull
    public final List<Content> getContents() {
        return this.contents;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @NotNull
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

    @NotNull
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setBackgroundUrl(@NotNull String backgroundUrl) {
        Intrinsics.checkNotNullParameter(backgroundUrl, "<set-?>");
        this.backgroundUrl = backgroundUrl;
    }

    public final void setButtons(@NotNull List<HomePopButton> buttons) {
        // The given list is stored as is, not copied, so later changes made by the caller show up
        // here.
        Intrinsics.checkNotNullParameter(buttons, "<set-?>");
        this.buttons = buttons;
    }

    public final void setContents(@NotNull List<Content> contents) {
        Intrinsics.checkNotNullParameter(contents, "<set-?>");
        this.contents = contents;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setFrequency(@NotNull String frequency) {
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

    public final void setJumpUrl(@NotNull String jumpUrl) {
        Intrinsics.checkNotNullParameter(jumpUrl, "<set-?>");
        this.jumpUrl = jumpUrl;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * Member-free holder; the static Companion field is built through the public constructor with
     * a null marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
