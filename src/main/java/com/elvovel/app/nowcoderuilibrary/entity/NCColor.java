/*
 * Wraps a light and a dark colour string and picks one by the current night mode. get returns the
 * dark string when night mode is on and that string is non-empty, otherwise the light one, and
 * getColorInt turns the chosen string into a colour int. Instances are immutable and travel
 * through a Parcel as the two strings, light first and dark second.
 */
package com.elvovel.app.nowcoderuilibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import unnamed.ColorStringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NightModeHelper;
import kotlin.Metadata;

/**
 * @description: 支持黑暗模式的颜色
 * light 和 dark 均为色值，eg：#000000
 */
@Metadata
public class NCColor implements Parcelable {

    public NCColor() {
        // Mask 3 sets both default bits, so light and dark are both null and get returns null.
        this( null, null, 3, null);
    }

    @Nullable
    private final String light;
    @Nullable
    private final String dark;

    public NCColor(@Nullable String light,@Nullable String dark) {
        this.light = light;
        this.dark = dark;
    }

    /** dark defaults to light, as in the mask-2 constructor below. */
    public NCColor(@Nullable String light) {
        this(light, light);
    }

    // 默认参数构造：mask 第 1 位缺省 light（null），第 2 位缺省 dark（取 light 的值）
    public NCColor(String light, String dark, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with light "#FFFFFF" makes dark "#FFFFFF" too, so night mode shows the
        // same colour; mask 0 keeps both arguments as given.
        this((mask & 1) != 0 ? null : light,
                (mask & 2) != 0 ? ((mask & 1) != 0 ? null : light) : dark);
    }

    @Nullable
    public final String get() {
        if (NightModeHelper.INSTANCE.isNight()) {
            String dark = this.dark;
            // A null or empty dark value falls through to light rather than being returned.
            if (dark != null && dark.length() != 0) {
                return this.dark;
            }
        }

        return light;
    }

    /**
     * light [光白模式]染色
     * dark [黑夜模式]染色
     * R.color.common_title_text [默认染色]
     */
    public final int getColorInt() {
        // The title-text colour resource is resolved on every call and passed to the parser as the
        // fallback, alongside whichever string get chose.
        return ColorStringUtils.INSTANCE.parseColor(this.get(), ValuesUtils.Companion.getColor(R.color.common_title_text));
    }

    @Nullable
    public final String getDark() {
        return this.dark;
    }

    @Nullable
    public final String getLight() {
        return this.light;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // createFromParcel reads two strings in this same order, so the write order must not
        // change.
        dest.writeString(this.light);

        dest.writeString(this.dark);
    }

    public static final class Creator implements Parcelable.Creator<NCColor> {
        @Override
        public final NCColor createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NCColor(parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final NCColor[] newArray(int size) {
            return new NCColor[size];
        }
    }

    @NotNull
    public static final Parcelable.Creator<NCColor> CREATOR = new NCColor.Creator();

}
