/*
 * Builds and shows a share panel for one ShareData. Callers chain board, media or singleMedia to
 * choose the board and the target list, then call go. go falls back to a NormalShareBoard, fills
 * in default targets when that board has an empty list, shows the board and logs "sharePaneShow"
 * with the data's tracking extras. singleMedia narrows sharing to one target and switches to a
 * DirectShareBoard. The companion builds the source-page and link pair used for share tracking.
 */
package com.elvovel.app.florida.common.share;

import android.app.Activity;

import com.elvovel.app.florida.common.share.board.BaseShareBoard;
import com.elvovel.app.florida.common.share.board.DirectShareBoard;
import com.elvovel.app.florida.common.share.board.NormalShareBoard;
import com.elvovel.app.florida.models.enums.ShareTypeEnum;
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.nc_core.trace.PageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.PageStackTracker;

public final class ShareHelper {

    @NotNull
    private final Activity ac;

    @Nullable
    private BaseShareBoard board;

    @NotNull
    private final ShareData shareData;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers reach the track params as ShareHelper.buildShareTrackParams(data). */
    @NotNull
    public static HashMap<String, String> buildShareTrackParams(@NotNull ShareData shareData) {
        return Companion.buildShareTrackParams(shareData);
    }

    public ShareHelper(@NotNull Activity ac, @NotNull ShareData shareData) {
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        this.ac = ac;
        this.shareData = shareData;
    }

    @NotNull
    public final ShareHelper board(@Nullable BaseShareBoard baseShareBoard) {
        this.board = baseShareBoard;
        return this;
    }

    @NotNull
    public final Activity getAc() {
        return this.ac;
    }

    @NotNull
    public final ShareData getShareData() {
        return this.shareData;
    }

    public final void go() {
        if (this.board == null) {
            this.board = new NormalShareBoard(this.ac, this.shareData);
        }
        // Only an empty list is filled in. A null list stays null, and a non-empty list is kept as
        // given.
        ArrayList<NC_SHARE_MEDIA> mediaList = this.shareData.getMediaList();
        // Fill in the default share targets when an empty list was given to the normal board.
        if (mediaList != null && mediaList.isEmpty() && this.board instanceof NormalShareBoard) {
            // The list is replaced with a fresh one, and targets are added in this order: download
            // image when a non-blank URL is set, forward when enabled, WeChat, WeChat circle, QQ,
            // Weibo, and finally copy link for LINK or MINIPROGRAM shares. For example, a LINK
            // share with no image URL and no forward gives five targets.
            this.shareData.setMediaList(new ArrayList<>());
            ArrayList<NC_SHARE_MEDIA> mediaList2 = this.shareData.getMediaList();
            if (mediaList2 != null) {
                String downloadImgUrl = this.shareData.getDownloadImgUrl();
                if (downloadImgUrl != null && !StringsKt.isBlank(downloadImgUrl)) {
                    mediaList2.add(NC_SHARE_MEDIA.DOWNLOAD_IMG);
                }
                if (this.shareData.getShowForward()) {
                    mediaList2.add(NC_SHARE_MEDIA.FORWARD);
                }
                mediaList2.add(NC_SHARE_MEDIA.WEIXIN);
                mediaList2.add(NC_SHARE_MEDIA.WEIXIN_CIRCLE);
                mediaList2.add(NC_SHARE_MEDIA.QQ);
                mediaList2.add(NC_SHARE_MEDIA.SINA);
                if (this.shareData.getShareType() == ShareTypeEnum.LINK || this.shareData.getShareType() == ShareTypeEnum.MINIPROGRAM) {
                    mediaList2.add(NC_SHARE_MEDIA.COPY_LINK);
                }
            }
        }
        BaseShareBoard baseShareBoard = this.board;
        if (baseShareBoard != null) {
            baseShareBoard.show();
        }
        Gio gio = Gio.INSTANCE;
        Map<String, Object> gioExtra = this.shareData.getGioExtra();
        // Missing tracking extras are sent as an empty map, not as null.
        if (gioExtra == null) {
            gioExtra = MapsKt.emptyMap();
        }
        gio.track("sharePaneShow", gioExtra);
    }

    @NotNull
    public final ShareHelper media(@NotNull ArrayList<NC_SHARE_MEDIA> mediaList) {
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        // The given list is copied into a new list, so later changes to the caller's list do not
        // reach the share data.
        this.shareData.setMediaList(new ArrayList<>());
        ArrayList<NC_SHARE_MEDIA> mediaList2 = this.shareData.getMediaList();
        if (mediaList2 != null) {
            mediaList2.addAll(mediaList);
        }
        return this;
    }

    @NotNull
    public final ShareHelper singleMedia(@NotNull NC_SHARE_MEDIA media) {
        Intrinsics.checkNotNullParameter(media, "media");
        // Converts the media to its getValue() string and reuses the string overload. A media
        // whose value matches none of the four checked there is shared to WeChat.
        return singleMedia(String.valueOf(media.getValue()));
    }

    @NotNull
    public final ShareHelper singleMedia(@NotNull String to) {
        Intrinsics.checkNotNullParameter(to, "to");
        // A blank target leaves the media list and the board untouched.
        if (StringsKt.isBlank(to)) {
            return this;
        }
        this.shareData.setMediaList(new ArrayList<>());
        ArrayList<NC_SHARE_MEDIA> mediaList = this.shareData.getMediaList();
        if (mediaList != null) {
            mediaList.clear();
            if (Intrinsics.areEqual(to, String.valueOf(NC_SHARE_MEDIA.SINA.getValue()))) {
                mediaList.add(NC_SHARE_MEDIA.SINA);
            } else if (Intrinsics.areEqual(to, String.valueOf(NC_SHARE_MEDIA.WEIXIN.getValue()))) {
                mediaList.add(NC_SHARE_MEDIA.WEIXIN);
            } else if (Intrinsics.areEqual(to, String.valueOf(NC_SHARE_MEDIA.WEIXIN_CIRCLE.getValue()))) {
                mediaList.add(NC_SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (Intrinsics.areEqual(to, String.valueOf(NC_SHARE_MEDIA.QQ.getValue()))) {
                mediaList.add(NC_SHARE_MEDIA.QQ);
            } else {
                // Unknown targets fall back to WeChat.
                mediaList.add(NC_SHARE_MEDIA.WEIXIN);
            }
        }
        // The DirectShareBoard replaces any board set earlier. Calling board() after this call
        // would replace it again.
        return board(new DirectShareBoard(this.ac, this.shareData));
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final HashMap<String, String> buildShareTrackParams(@NotNull ShareData shareData) {
            Intrinsics.checkNotNullParameter(shareData, "shareData");
            HashMap<String, String> map = new HashMap<>();
            PageStackTracker pageStackTracker = PageStackTracker.INSTANCE;
            // The source is "h5" when the first tracked page is HTML5, and that page's name
            // otherwise.
            String pageName = pageStackTracker.findFirstPageInternal().getPageType() == PageType.HTML5 ? "h5" : pageStackTracker.findFirstPageInternal().getPageName();
            String link = shareData.getLink();
            if (link == null) {
                // A missing link is tracked as an empty string, so both map values are always
                // present.
                link = "";
            }
            map.put("source_var", pageName);
            map.put("share_var", link);
            return map;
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
