/*
 * Describes an image by a light URL, an optional dark URL and a height and width, and get chooses
 * the URL by night mode. A zero height or width means the size is unknown, which validSize reports
 * as false. Objects are immutable and parcel all four fields.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NightModeHelper;
import kotlin.Metadata;

/**
 * @description: 支持黑暗模式的图片url
 */
@Metadata
public class NCImageURL implements Parcelable {
    public NCImageURL() {
        // Mask 15 defaults all four arguments: null URLs and a 0 by 0 size.
        this(null, null, 0, 0, 15, null);
    }

    @Nullable
    private final String icon;
    @Nullable
    private final String iconDark;
    private final int height;
    private final int width;

    public NCImageURL(@Nullable String icon, @Nullable String iconDark, int height, int width) {
        this.icon = icon;
        this.iconDark = iconDark;
        this.height = height;
        this.width = width;
    }

    /** Light and dark URLs with an unknown (0 by 0) size, as Kotlin callers pass them. */
    public NCImageURL(@Nullable String icon, @Nullable String iconDark) {
        this(icon, iconDark, 0, 0);
    }

    // 默认参数构造：iconDark 缺省时取 icon 的值
    public NCImageURL(String icon, String iconDark, int height, int width, int mask, DefaultConstructorMarker marker) {
        // Bits map 1 to icon, 2 to iconDark, 4 to height, 8 to width. Example: mask 14 with icon
        // "a.png" yields icon and iconDark both "a.png" and a 0 by 0 size.
        this((mask & 1) != 0 ? null : icon,
                (mask & 2) != 0 ? ((mask & 1) != 0 ? null : icon) : iconDark,
                (mask & 4) != 0 ? 0 : height,
                (mask & 8) != 0 ? 0 : width);
    }

    @Nullable
    public final String get() {
        if (NightModeHelper.INSTANCE.isNight()) {
            String iconDark = this.iconDark;
            // Only null falls back to icon; an empty iconDark string is still returned, unlike
            // NCColor.get.
            if (iconDark != null) {
                return iconDark;
            }
        }

        return this.icon;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean validSize() {
        // Both sides must be positive, so a negative value counts as unknown just like 0.
        return this.height > 0 && this.width > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.icon);

        dest.writeString(this.iconDark);

        dest.writeInt(this.height);

        dest.writeInt(this.width);
    }

    public static final class Creator implements Parcelable.Creator<NCImageURL> {
        @Override
        public final NCImageURL createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads match the write order:
            // icon, iconDark, height, width.
            return new NCImageURL(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        @NotNull
        public final NCImageURL[] newArray(int size) {
            return new NCImageURL[size];
        }
    }

    @NotNull
    public static final Parcelable.Creator<NCImageURL> CREATOR = new NCImageURL.Creator();

}
