/*
 * Carries the data for an activity guide: a campaign id, a registration tag, the source and source
 * track id, a match flag, a path and an optional list of popups. The non-null strings start with
 * defaults and their setters reject null, while the nullable fields can be set to null and read
 * back as null. The nested Companion carries no members.
 */
package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityGuide implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private String campaignID = "";
    /**
     * Gson maps this field to the JSON key app_register rather than the field name; when that key
     * is missing, the initial value app_register_B stays.
     */
    @SerializedName("app_register")
    @NotNull
    private String appRegister = "app_register_B";

    @Nullable
    private String from;

    @Nullable
    private String fromTrackId;

    private boolean hasMatch;

    @Nullable
    private String nowcoderPut;

    @Nullable
    private String path;

    @Nullable
    private List<Popup> allPopups;

    /**
     * Returns the stored list or null; unlike the string fields, there is no non-null default.
     */
    @Nullable
    public final List<Popup> getAllPopups() {
        return allPopups;
    }

    @NotNull
    public final String getAppRegister() {
        return appRegister;
    }

    @NotNull
    public final String getCampaignID() {
        return campaignID;
    }

    @Nullable
    public final String getFrom() {
        return from;
    }

    @Nullable
    public final String getFromTrackId() {
        return fromTrackId;
    }

    public final boolean getHasMatch() {
        return hasMatch;
    }

    @Nullable
    public final String getNowcoderPut() {
        return nowcoderPut;
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    public final void setAllPopups(@Nullable List<Popup> allPopups) {
        this.allPopups = allPopups;
    }

    public final void setAppRegister(@NotNull String appRegister) {
        // Throws before assigning when the argument is null, so null cannot enter through this
        // setter and the field keeps its old value on failure.
        Intrinsics.checkNotNullParameter(appRegister, "<set-?>");
        this.appRegister = appRegister;
    }

    public final void setCampaignID(@NotNull String campaignID) {
        Intrinsics.checkNotNullParameter(campaignID, "<set-?>");
        this.campaignID = campaignID;
    }

    public final void setFrom(@Nullable String from) {
        this.from = from;
    }

    public final void setFromTrackId(@Nullable String fromTrackId) {
        this.fromTrackId = fromTrackId;
    }

    public final void setHasMatch(boolean hasMatch) {
        this.hasMatch = hasMatch;
    }

    public final void setNowcoderPut(@Nullable String nowcoderPut) {
        this.nowcoderPut = nowcoderPut;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }

    /**
     * Member-free holder; the static Companion field is created through the public constructor
     * with a null marker, which is ignored, and that constructor then delegates to the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
