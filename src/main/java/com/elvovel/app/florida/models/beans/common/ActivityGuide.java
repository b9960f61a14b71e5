package com.elvovel.app.florida.models.beans.common;

import java.io.Serializable;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.FieldName;
import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Campaign attribution data. campaignID and appRegister are never null and fall back to their
 * defaults. The remaining strings and the popup list may be null.
 */
public final class ActivityGuide implements Serializable {
    private static final long serialVersionUID = 1;

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @NonNull2
    private String campaignID = "";
    /**
     * Maps the field to the serialized name "app_register". Renaming the Java field therefore does
     * not change the wire key.
     */
    @FieldName("app_register")
    @NonNull2
    private String appRegister = "app_register_B";

    @Nullable2
    private String from;

    @Nullable2
    private String fromTrackId;

    private boolean hasMatch;

    @Nullable2
    private String nowcoderPut;

    @Nullable2
    private String path;

    /**
     * Has no setter-side check. Null and empty are both allowed.
     */
    @Nullable2
    private List<Popup> allPopups;

    @Nullable2
    public final List<Popup> getAllPopups() {
        return allPopups;
    }

    @NonNull2
    public final String getAppRegister() {
        return appRegister;
    }

    @NonNull2
    public final String getCampaignID() {
        return campaignID;
    }

    @Nullable2
    public final String getFrom() {
        return from;
    }

    @Nullable2
    public final String getFromTrackId() {
        return fromTrackId;
    }

    public final boolean getHasMatch() {
        return hasMatch;
    }

    @Nullable2
    public final String getNowcoderPut() {
        return nowcoderPut;
    }

    @Nullable2
    public final String getPath() {
        return path;
    }

    public final void setAllPopups(@Nullable2 List<Popup> allPopups) {
        this.allPopups = allPopups;
    }

    public final void setAppRegister(@NonNull2 String appRegister) {
        // Passing null throws immediately, which keeps the non-null guarantee of getAppRegister.
        Intrinsics.checkNotNullParameter(appRegister, "<set-?>");
        this.appRegister = appRegister;
    }

    public final void setCampaignID(@NonNull2 String campaignID) {
        // Passing null throws here instead of failing later in a reader.
        Intrinsics.checkNotNullParameter(campaignID, "<set-?>");
        this.campaignID = campaignID;
    }

    public final void setFrom(@Nullable2 String from) {
        this.from = from;
    }

    public final void setFromTrackId(@Nullable2 String fromTrackId) {
        this.fromTrackId = fromTrackId;
    }

    public final void setHasMatch(boolean hasMatch) {
        this.hasMatch = hasMatch;
    }

    public final void setNowcoderPut(@Nullable2 String nowcoderPut) {
        this.nowcoderPut = nowcoderPut;
    }

    public final void setPath(@Nullable2 String path) {
        this.path = path;
    }

    /**
     * Holder with no members. Its constructor that takes a marker only delegates to the private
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
