/*
 * Mutable, serializable holder for a home-screen pop-up: a start/end time window, width and
 * height, frequency settings, background and jump URLs, a title, and lists of Content and
 * HomePopButton entries. Each field is written by a plain setter and read back by its getter, and
 * nothing is computed or checked across fields. Reference fields start as empty strings or empty
 * lists, and their setters reject null, so those getters return non-null values.
 */
package com.elvovel.app.nc_core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTextPop implements Serializable {
    /**
     * Java serialization compares this value on deserialization; changing it makes previously
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    private long endTime;
    private int frequencyHour;
    private int height;
    private int homePopId;
    private long startTime;
    private int width;
    @NotNull
    private List<Content> contents = new ArrayList();
    @NotNull
    private String backgroundUrl = "";
    @NotNull
    private String jumpUrl = "";
    @NotNull
    private String title = "";
    @NotNull
    private String frequency = "";
    @NotNull
    private List<HomePopButton> buttons = new ArrayList();

    public HomeTextPop() {

    }

    @NotNull
    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    @NotNull
    public final List<HomePopButton> getButtons() {
        // Returns the stored list itself, so a caller adding to it changes this object's state.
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
        // checkNotNullParameter throws on null, which keeps the non-null default established at
        // construction.
        Intrinsics.checkNotNullParameter(backgroundUrl, "<set-?>");
        this.backgroundUrl = backgroundUrl;
    }

    public final void setButtons(@NotNull List<HomePopButton> buttons) {
        Intrinsics.checkNotNullParameter(buttons, "<set-?>");
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show up here.
        this.buttons = buttons;
    }

    public final void setContents(@NotNull List<Content> contents) {
        Intrinsics.checkNotNullParameter(contents, "<set-?>");
        this.contents = contents;
    }

    public final void setEndTime(long endTime) {
        // No check ties endTime to startTime, so the two may be set in any order or to any values.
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

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
