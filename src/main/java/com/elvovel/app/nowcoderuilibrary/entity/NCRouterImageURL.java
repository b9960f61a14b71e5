/*
 * Adds a router string to an image URL whose own fields are always defaulted: every constructor
 * ends in one that passes mask 15 to the parent, leaving both URLs null and the size 0 by 0. Only
 * router is written to and read from a Parcel.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

/**
 * @description: 带跳转路由的图片url
 */
@Metadata
public class NCRouterImageURL extends NCImageURL {
    public NCRouterImageURL() {
        // Mask 1 replaces the router argument with null.
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    @Nullable
    private final String router;

    public NCRouterImageURL(@Nullable String router) {
        super((String)null, (String)null, 0, 0, 15, (DefaultConstructorMarker)null);
        this.router = router;
    }

    public NCRouterImageURL(String router, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : router);
    }

    @Nullable
    public final String getRouter() {
        return router;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The inherited icon, iconDark, height and width are not written, and the parent
        // writeToParcel is not called.
        dest.writeString(this.router);
    }

    public static final class Creator implements Parcelable.Creator<NCRouterImageURL> {
        @Override
        public final NCRouterImageURL createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Rebuilding from the router alone gives the same defaulted image fields the original
            // object had.
            return new NCRouterImageURL(parcel.readString());
        }

        @Override
        @NotNull
        public final NCRouterImageURL[] newArray(int size) {
            return new NCRouterImageURL[size];
        }
    }

    @NotNull
    public static final Parcelable.Creator<NCRouterImageURL> CREATOR = new NCRouterImageURL.Creator();
}
