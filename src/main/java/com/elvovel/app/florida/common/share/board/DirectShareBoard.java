/*
 * Starts a share at once without showing the user any choice. It takes the first media in the
 * share data's media list and opens a ShareClient for that media with the same activity and share
 * data.
 */
package com.elvovel.app.florida.common.share.board;

import android.app.Activity;

import com.elvovel.app.florida.common.share.ShareClient;
import com.elvovel.app.florida.common.share.ShareData;
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class DirectShareBoard extends BaseShareBoard {

    public DirectShareBoard(@NonNull Activity ac, @NonNull ShareData shareData) {
        super(ac, shareData);
        Intrinsics.checkNotNullParameter(ac, "ac");
        Intrinsics.checkNotNullParameter(shareData, "shareData");
    }

    @Override // com.elvovel.app.florida.common.share.board.BaseShareBoard
    public void show() {
        ArrayList<NC_SHARE_MEDIA> mediaList = getShareData().getMediaList();
        // A null or empty media list means there is no target, so show returns without doing
        // anything. Any media after the first are ignored.
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        Activity ac = getAc();
        Object obj = mediaList.get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        new ShareClient(ac, (NC_SHARE_MEDIA) obj, getShareData()).openShare();
    }
}
