/*
 * Registered under a router path, this service opens the job search screen and passes the city and
 * the selected job type as intent extras; init does nothing.
 */
package com.elvovel.app.florida.modules.jobSearch.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.modules.jobSearch.view.JobSearchActivity;
import com.elvovel.app.router.app.service.AppNPService;

import androidx.annotation.Nullable;

@Route(path = "/appService/npc")
public final class AppNPServiceImpl implements AppNPService {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void launchNPSearchPage(@Nullable Context originContext, @Nullable String jobCity, int selectedJobType) {
        Context context = originContext;
        // Without a caller context it falls back to AppKit's context and adds NEW_TASK, because a
        // non-activity context needs that flag to start an activity.
        if (originContext == null) {
            context = AppKit.Companion.getContext();
        }
        Intent intent = new Intent(context, JobSearchActivity.class);
        if (originContext == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        String str = jobCity;
        // A null or empty city is replaced by a fixed default label before it is stored in the
        // intent.
        if (str == null || str.length() == 0) {
            jobCity = "全国";
        }
        intent.putExtra("jobCity", jobCity);
        intent.putExtra("selectedJobType", selectedJobType);
        context.startActivity(intent);
    }
}
