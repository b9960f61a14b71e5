/*
 * Account identity that pairs a numeric level with a name and travels through both Java
 * serialization and Android Parcel. writeToParcel writes the level and then the name, and
 * Creator.createFromParcel reads them in that same order, so the two must change together. The
 * no-argument constructor passes mask 3 to the mask constructor, which yields level 0 and an empty
 * name. isHr returns true only when the level equals 8.
 */
package com.elvovel.app.nc_core.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata
public final class UserIdentity implements Serializable, Parcelable {
    private static final long serialVersionUID = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull

    public static final Parcelable.Creator<UserIdentity> CREATOR = new Creator();
    private long level;
    @NotNull
    private String name;

    public static final class Creator implements Parcelable.Creator<UserIdentity> {
        @Override
        public final UserIdentity[] newArray(int size) {
            return new UserIdentity[size];
        }

        @Override
        public final UserIdentity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads a long and then a string, mirroring writeToParcel; a null string from the
            // parcel fails the constructor's non-null check.
            return new UserIdentity(parcel.readLong(), parcel.readString());
        }
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public final int describeContents() {
        // Only a long and a string are written, with no file descriptors, so the content flags are
        // 0.
        return 0;
    }

    public final long getLevel() {
        return this.level;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isHr() {
        return this.level == 8;
    }

    public final void setLevel(long level) {
        this.level = level;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public UserIdentity(long level, @NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.level = level;
        this.name = name;
    }

    public UserIdentity() {
        // Mask 3 sets both bits, so the passed 0 and null are replaced by level 0 and an empty
        // name.
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");

        parcel.writeLong(this.level);
        parcel.writeString(this.name);
    }

    // Bit 0 of mask selects the default level, bit 1 the default name.
    public UserIdentity(long level, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 with level 5 keeps 5 and replaces the name with an empty string.
        this((mask & 1) != 0 ? 0 : level, (mask & 2) != 0 ? "" : name);
    }
}
