/*
 * Turns feed item interactions into analytics events. track builds the event map with
 * getDataTrackMap from the parent tracker and picks an event name from the track type, with
 * separate names for job cards. It then hands the name and map to Gio.INSTANCE.track. Like and
 * dislike add extra keys to the same map before it is sent.
 */
package com.elvovel.app.nc_feed.stream.track;

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean;
import com.elvovel.app.nc_core.entity.job.NCJobCard;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DefaultFeedTracker extends NCFeedTracker {
    public DefaultFeedTracker(@NotNull NCFeedTracker.PageInfo pageInfo) {
        super(pageInfo);
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
    }

    @Override
    public void track(@NotNull NCCommonItemBean data, int position, @NotNull NCFeedTracker.NCFeedTrackType trackType, @Nullable Map<String, String> otherData) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(trackType, "trackType");
        // The map is built before branching, so every event carries the same base fields derived
        // from the item, its position and otherData.
        Map<String, Object> dataTrackMap = this.getDataTrackMap(data, position, otherData);
        switch(trackType) {
            case CLICK: {
                // Job cards get their own event name; every other item type uses the generic
                // content name.
                if(data instanceof NCJobCard) {
                    Gio.INSTANCE.track("jobCardClick", dataTrackMap);
                    return;
                }
                Gio.INSTANCE.track("contentItemClick", dataTrackMap);
                return;
            }
            case EXPOSURE: {
                if(data instanceof NCJobCard) {
                    Gio.INSTANCE.track("jobCardShow", dataTrackMap);
                    return;
                }
                Gio.INSTANCE.track("contentItemView", dataTrackMap);
                return;
            }
            case LIKE: {
                // Like and dislike share one event name and differ only in the fixed
                // interactive-type label; shareType_var is sent empty and debug_var is sent as
                // "1".
                dataTrackMap.put("interactiveType_var", "\u70b9\u8d5e");
                dataTrackMap.put("shareType_var", "");
                dataTrackMap.put("debug_var", "1");
                Gio.INSTANCE.track("contentInteractive", dataTrackMap);
                return;
            }
            case DISLIKE: {
                dataTrackMap.put("interactiveType_var", "\u53d6\u6d88\u70b9\u8d5e");
                dataTrackMap.put("shareType_var", "");
                dataTrackMap.put("debug_var", "1");
                Gio.INSTANCE.track("contentInteractive", dataTrackMap);
                return;
            }
            default: {
                // Reached only for an enum constant not listed above; a null trackType has already
                // been rejected by the check at the top.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
