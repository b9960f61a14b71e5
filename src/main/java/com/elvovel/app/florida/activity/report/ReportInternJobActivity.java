/*
 * Opens a report screen for an internship job. launch converts the string id to a number and
 * stores it as the jobId extra, and getChildFragment reads that extra back and hands it to the
 * report fragment. When the id read back is 0, a toast reports invalid job information.
 */
package com.elvovel.app.florida.activity.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.report.InternJobReportFragment;
import com.elvovel.app.florida.utils.CommonUtil;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReportInternJobActivity extends CommonToolbarActivity {

    public static void launch(Context context, String internJobId) {
        // A null context or empty id starts nothing and gives the caller no feedback.
        if (context == null || StringUtil.isEmpty(internJobId)) {
            return;
        }

        Intent intent = new Intent(context, ReportInternJobActivity.class);
        intent.putExtra("jobId", CommonUtil.getSafeNumber(internJobId));
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getToolbarTitle() {
        return "举报";
    }

    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        final long jobId = intent.getLongExtra("jobId", 0);
        // 0 is the getLongExtra default for a missing extra; the toast only warns, and the
        // fragment is still created with 0.
        if (jobId == 0) {
            showToast("职位信息不正确");
        }

        return InternJobReportFragment.newInstance(jobId);
    }
}
