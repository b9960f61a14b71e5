/*
 * Enumerates the supported external login providers. Each constant pairs a numeric type code with
 * a display name and a SHARE_MEDIA constant from the social SDK, and each value is exposed through
 * a getter.
 */
package com.elvovel.app.nc_login.bindSocialAccount;

import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ThirdPartyEnum {

    /**
     * Type codes are not consecutive (1, 2, 6), so use getType rather than ordinal whenever a
     * numeric code is needed.
     */
    Weibo(1, "微博", SHARE_MEDIA.SINA),
    QQ(2, "QQ", SHARE_MEDIA.QQ),
    Weixin(6, "微信", SHARE_MEDIA.WEIXIN);

    /**
     * Built once from values() to back getEntries(), which gives Kotlin callers an immutable list
     * of the constants.
     */
    private static final EnumEntries<ThirdPartyEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    @NotNull
    private final String mediaName;
    @NotNull
    private final SHARE_MEDIA umengMedia;

    ThirdPartyEnum(int type, @NotNull String mediaName, @NotNull SHARE_MEDIA umengMedia) {
        this.type = type;
        this.mediaName = mediaName;
        this.umengMedia = umengMedia;
    }

    @NotNull
    public static EnumEntries<ThirdPartyEnum> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final SHARE_MEDIA getUmengMedia() {
        return umengMedia;
    }

    @NotNull
    public final String getMediaName() {
        return mediaName;
    }

    public final int getType() {
        return type;
    }
}
