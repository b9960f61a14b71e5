package com.elvovel.app.nowcoderuilibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DefaultConstructorMarker;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Intrinsics;
import unnamed.Metadata2;

/**
 * @description: 带跳转路由的图片url
 */
@Metadata2
public class NCRouterImageURL extends NCImageURL {
    public NCRouterImageURL() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    @Nullable2
    private final String router;

    public NCRouterImageURL(@Nullable2 String router) {
        // Mask 15 gives the parent class null icons and a 0 by 0 size, so get() returns null and
        // validSize() is false.
        super((String)null, (String)null, 0, 0, 15, (DefaultConstructorMarker)null);
        this.router = router;
    }

    public NCRouterImageURL(String router, int mask, DefaultConstructorMarker marker) {
        // Bit 1 set makes router null regardless of the router argument.
        this((mask & 1) != 0 ? null : router);
    }

    @Nullable2
    public final String getRouter() {
        return router;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull2 Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only router is written here, and createFromParcel reads only that single string back.
        dest.writeString(this.router);
    }

    public static final class Creator implements Parcelable.Creator<NCRouterImageURL> {
        @Override
        public final NCRouterImageURL createFromParcel(@NonNull2 Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NCRouterImageURL(parcel.readString());
        }

        @Override
        @NonNull2
        public final NCRouterImageURL[] newArray(int size) {
            return new NCRouterImageURL[size];
        }
    }

    @NonNull2
    public static final Parcelable.Creator<NCRouterImageURL> CREATOR = new NCRouterImageURL.Creator();
}
