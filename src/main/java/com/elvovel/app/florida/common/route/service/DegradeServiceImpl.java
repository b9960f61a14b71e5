/*
 * Handles routes that ARouter cannot resolve. It opens RouteEmptyActivity from the application and
 * reports the lost path through RouteHelper.
 */
package com.elvovel.app.florida.common.route.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.common.route.RouteHelper;
import com.elvovel.app.florida.common.route.activity.RouteEmptyActivity;

import org.jetbrains.annotations.Nullable;

@Route(path = "/service/degrade")
public final class DegradeServiceImpl implements DegradeService {
    @Override
    public void onLost(@Nullable Context context, @Nullable Postcard postcard) {
        // The application context is used instead of the given context, which may be null.
        // Starting an activity from a non-activity context is why FLAG_ACTIVITY_NEW_TASK is added.
        Intent intent = new Intent(MobileApplication.myApplication, RouteEmptyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MobileApplication.myApplication.startActivity(intent);
        // A null postcard reports a null path. The message is a fixed Chinese text saying that the
        // page path was not found.
        RouteHelper.INSTANCE.reportErrorMsg("DegradeServiceImpl-onLost", postcard != null ? postcard.getPath() : null, "页面路径未找到");
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
