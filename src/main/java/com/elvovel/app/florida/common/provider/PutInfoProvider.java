/*
 * Exposes the shared PutUtil state through PutInfoService under the ARouter path
 * "/appProvider/putInfo". Each getter reads PutUtil.INSTANCE on every call, so callers see its
 * current values rather than a copy taken earlier.
 */
package com.elvovel.app.florida.common.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.models.beans.common.ActivityGuide;
import com.elvovel.app.florida.utils.PutUtil;
import com.elvovel.app.router.app.service.PutInfoService;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Route(path = "/appProvider/putInfo")
public final class PutInfoProvider implements PutInfoService {

    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public String getLastJumpPath() {
        // Falls back to an empty string when there is no ActivityGuide or the guide has no path,
        // so callers never receive null.
        ActivityGuide activityGuide = PutUtil.INSTANCE.getActivityGuide();
        if (activityGuide != null) {
            String path = activityGuide.getPath();
            if (path != null) {
                return path;
            }
        }
        return "";
    }

    @NotNull
    @Override
    public String getPutFrom() {
        return PutUtil.INSTANCE.getPutFrom();
    }
    @NotNull
    @Override
    public String getTrackId() {
        return PutUtil.INSTANCE.getTrackId();
    }


}
