/*
 * Immutable, parcelable record of one timeline entry: plain and rich content, content id and type,
 * creation time, title and author brief. hasContent treats the entry as having content when the
 * plain content is non-empty, or otherwise when the rich content exists and reports itself valid.
 * writeToParcel and the Creator must handle the seven fields in the same order and with the same
 * types. The no-argument constructor goes through the mask constructor and defaults every field.
 */
package com.elvovel.app.florida.modules.company.schedule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.nc_core.entity.feed.v2.UserBrief;
import com.elvovel.app.nc_core.framework.routerText.RouterText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class TimelineContentVo implements Parcelable {
    @Nullable()
    private final java.lang.String content;
    @Nullable()
    private final java.lang.String contentId;
    @Nullable()
    private final java.lang.String contentType;
    /**
     * Primitive, so a missing value is 0 rather than null.
     */
    private final long createdAt;
    @Nullable()
    private final com.elvovel.app.nc_core.framework.routerText.RouterText newContent;
    @Nullable()
    private final java.lang.String title;
    @Nullable()
    private final com.elvovel.app.nc_core.entity.feed.v2.UserBrief userBrief;
    @NotNull()
    public static final android.os.Parcelable.Creator<com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo> CREATOR = new com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo.Creator();

    public TimelineContentVo(@Nullable()
    java.lang.String content, @Nullable()
    java.lang.String contentId, @Nullable()
    java.lang.String contentType, long createdAt, @Nullable()
    com.elvovel.app.nc_core.framework.routerText.RouterText newContent, @Nullable()
    java.lang.String title, @Nullable()
    com.elvovel.app.nc_core.entity.feed.v2.UserBrief userBrief) {
        super();
        this.content = content;
        this.contentId = contentId;
        this.contentType = contentType;
        this.createdAt = createdAt;
        this.newContent = newContent;
        this.title = title;
        this.userBrief = userBrief;
    }

    @Nullable()
    public final java.lang.String getContent() {
        return content;
    }

    @Nullable()
    public final java.lang.String getContentId() {
        return contentId;
    }

    @Nullable()
    public final java.lang.String getContentType() {
        return contentType;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    @Nullable()
    public final com.elvovel.app.nc_core.framework.routerText.RouterText getNewContent() {
        return newContent;
    }

    @Nullable()
    public final java.lang.String getTitle() {
        return title;
    }

    @Nullable()
    public final com.elvovel.app.nc_core.entity.feed.v2.UserBrief getUserBrief() {
        return userBrief;
    }

    // True when there is plain text content or a valid rich-text content.
    public final boolean hasContent() {
        // Plain text takes priority: content "hi" returns true whatever newContent holds. Content
        // null or "" with newContent null, or with newContent not valid, returns false.
        CharSequence content = this.content;
        if (content == null || content.length() == 0) {
            RouterText newContent = this.newContent;
            if (newContent == null || !newContent.isValid()) {
                return false;
            }
        }
        return true;
    }

    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public final void writeToParcel(@NotNull()
    android.os.Parcel dest, int flags) {
        // Write order is string, string, string, long, parcelable, string, parcelable;
        // createFromParcel reads in this exact order, so a reorder here must be mirrored there.
        dest.writeString(content);
        dest.writeString(contentId);
        dest.writeString(contentType);
        dest.writeLong(createdAt);
        // Null parcelables are allowed here; readParcelable gives back null for them on the read
        // side.
        dest.writeParcelable(newContent, flags);
        dest.writeString(title);
        dest.writeParcelable(userBrief, flags);
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public TimelineContentVo(String content, String contentId, String contentType, long createdAt, com.elvovel.app.nc_core.framework.routerText.RouterText newContent, String title, com.elvovel.app.nc_core.entity.feed.v2.UserBrief userBrief, int mask, DefaultConstructorMarker marker) {
        // Bits 0x01 to 0x40 stand for the seven parameters in order. A set bit gives null, or 0L
        // for createdAt. For example, mask 0x08 zeroes only createdAt.
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : contentId, (mask & 4) != 0 ? null : contentType,
                (mask & 8) != 0 ? 0L : createdAt, (mask & 0x10) != 0 ? null : newContent, (mask & 0x20) != 0 ? null : title,
                (mask & 0x40) != 0 ? null : userBrief);
    }

    public TimelineContentVo() {
        // 127 is 0x7F, so all seven bits are set and every field takes its default.
        this(null, null, null, 0L, null, null, null, 127, null);
    }

    public static final class Creator implements Parcelable.Creator<com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo> {

        Creator() {
            super();
        }

        @NotNull()
        @java.lang.Override()
        public com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo createFromParcel(@NotNull()
        android.os.Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. This class's class loader is used to find the RouterText
            // and UserBrief classes.
            return new TimelineContentVo(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readLong(), (RouterText) parcel.readParcelable(TimelineContentVo.class.getClassLoader()),
                    parcel.readString(), (UserBrief) parcel.readParcelable(TimelineContentVo.class.getClassLoader()));
        }

        @NotNull()
        @java.lang.Override()
        public com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo[] newArray(int size) {
            return new com.elvovel.app.florida.modules.company.schedule.entity.TimelineContentVo[size];
        }
    }
}
