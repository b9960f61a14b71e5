/*
 * An immutable description of one share-board button: its label, drawable resource, share media
 * and background color. The companion maps each NC_SHARE_MEDIA value to a fixed item, and OTHER
 * gives null. The static getShareBoardItem forwards to the companion, so Java and Kotlin callers
 * get the same lookup.
 */
package com.elvovel.app.florida.common.share;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ShareBoardItem {

    @NotNull
    private final String name;
    /**
     * A drawable resource id, as marked on the constructor.
     */
    private final int image;

    @NotNull
    private final NC_SHARE_MEDIA mediaType;

    /**
     * A packed color int. The values below are negative because their high alpha bits are set.
     */
    private final int backgroundColor;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers reach the lookup as ShareBoardItem.getShareBoardItem(media). */
    @Nullable
    public static ShareBoardItem getShareBoardItem(@NotNull NC_SHARE_MEDIA mediaType) {
        return Companion.getShareBoardItem(mediaType);
    }

    /**
     * Only name and mediaType are null-checked. The image id and the color are stored without
     * validation.
     */
    public ShareBoardItem(@NotNull String name, @DrawableRes int image, @NotNull NC_SHARE_MEDIA mediaType, @ColorInt int backgroundColor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.name = name;
        this.image = image;
        this.mediaType = mediaType;
        this.backgroundColor = backgroundColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getImage() {
        return this.image;
    }

    @NotNull
    public final NC_SHARE_MEDIA getMediaType() {
        return this.mediaType;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final ShareBoardItem getShareBoardItem(@NotNull NC_SHARE_MEDIA mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            // Each known media builds a new instance on every call. OTHER yields null so callers
            // can skip that media. The default branch is reached only by an enum value that this
            // switch does not list.
            switch (mediaType) {
                case WEIXIN:
                    return new ShareBoardItem("微信", R.drawable.ic_share_weixin, mediaType, -16268960);
                case WEIXIN_CIRCLE:
                    return new ShareBoardItem("朋友圈", R.drawable.ic_share_circle, mediaType, -10105055);
                case QQ:
                    return new ShareBoardItem("QQ", R.drawable.ic_share_qq, mediaType, -15484939);
                case SINA:
                    return new ShareBoardItem("微博", R.drawable.ic_share_sina, mediaType, -52456);
                case FORWARD:
                    return new ShareBoardItem("转发", R.drawable.ic_share_forward, mediaType, -24519);
                case COPY_LINK:
                    return new ShareBoardItem("复制链接", R.drawable.ic_share_copylink, mediaType, -16720749);
                case DOWNLOAD_IMG:
                    return new ShareBoardItem("保存图片", R.drawable.ic_share_dowloadimg, mediaType, -30637);
                case OTHER:
                    return null;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * This overload takes a marker parameter and is used by the static Companion field to
         * reach the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
