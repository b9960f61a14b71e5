/*
 * Carries an optional icon and message that can be sent through an Android Parcel. Both fields are
 * fixed at construction. The Creator rebuilds an instance by reading the two strings in the same
 * order writeToParcel writes them.
 */
package com.elvovel.app.nc_core.entity.feed.v2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public class ContentSubscript implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<ContentSubscript> CREATOR = new Creator();

    @Nullable
    private final String icon;

    @Nullable
    private final String message;

    public static final class Creator implements Parcelable.Creator<ContentSubscript> {
        @Override // android.os.Parcelable.Creator
        public final ContentSubscript createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read is the icon and the second is the message, matching the write
            // order below. Swapping either side would exchange the two fields on the far end.
            return new ContentSubscript(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final ContentSubscript[] newArray(int size) {
            return new ContentSubscript[size];
        }
    }

    public ContentSubscript() {
        // Mask 3 sets both low bits, so icon and message both default to null.
        this(null, null, 3, null);
    }

    public ContentSubscript(@Nullable String icon, @Nullable String message) {
        this.icon = icon;
        this.message = message;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public ContentSubscript(String icon, String message, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : icon, (defaultsMask & 2) != 0 ? null : message);
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Parcel strings carry no names, so this order is the only thing that ties each value to
        // its field when Creator reads it back.
        parcel.writeString(this.icon);
        parcel.writeString(this.message);
    }
}
