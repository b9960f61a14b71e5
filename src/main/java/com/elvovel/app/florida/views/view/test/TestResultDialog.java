/*
 * Builds and shows a fixed-size result dialog after a test, coloured and decorated by the sign of
 * the score, with three buttons that each dismiss the dialog and finish the calling activity.
 * Retry asks the server to start a new test for the same module and posts a TestResultEvent on the
 * default EventBus. The PK button opens a web page for that module and posts the same event. Back
 * only closes.
 */
package com.elvovel.app.florida.views.view.test;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.databinding.ViewTestResultDialogBinding;
import com.elvovel.app.florida.modules.question.utils.ScoreUtil;

import java.net.URLEncoder;

import unnamed.DomainConfig;
import org.greenrobot.eventbus.EventBus;
import unnamed.TestResultEvent;
import unnamed.WebPageOpener;

public class TestResultDialog {

    public static void show(Activity context, String modName, int score, int modId) {

        Dialog dialog = new Dialog(context, R.style.noTitleDialog);
        ViewTestResultDialogBinding bindView = ViewTestResultDialogBinding
                .inflate(LayoutInflater.from(context));

        // Zero counts as a good result for the image and colours, but the arrow and decoration
        // need a strict sign: score 5 gives "+5", green, "↑", decoration shown; 0 gives "0",
        // green, no arrow, decoration hidden; -3 gives "-3", red, "↓", decoration hidden.
        bindView.topImg.setImageDrawable(context.getDrawable(score >= 0 ? R.drawable.bg_test_result1 : R.drawable.bg_test_result2));
        bindView.nameTv.setText(modName);
        // Only positive scores get an explicit plus sign, because string conversion already adds
        // the minus to negative ones.
        bindView.scoreTv.setText(score > 0 ? "+" + score : "" + score);
        bindView.scoreTv.setTextColor(score >= 0 ? context.getResources().getColor(R.color.green) : context.getResources().getColor(R.color.red));
        bindView.scoreArrow.setTextColor(score >= 0 ? context.getResources().getColor(R.color.green) : context.getResources().getColor(R.color.red));
        bindView.scoreArrow.setText(score > 0 ? "↑" : score < 0 ? "↓" : "");

        bindView.decorateIv.setVisibility(score > 0 ? View.VISIBLE:View.GONE);
        bindView.tryAgainLayout.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            dialog.dismiss();
            // The module id travels as a decimal string; the activity is passed so the request can
            // start from it.
            ScoreUtil.requestServerToStartIntelliTest(Integer.toString(modId),
                    modName, context);
            // The event is posted before finish() closes the activity.
            EventBus.getDefault().post(new TestResultEvent());
            context.finish();
        });
        bindView.pkBtn.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            dialog.dismiss();
            String encodeModName;
            try {
                // A name such as "A B" becomes "A+B" in the query; if encoding throws, the page
                // still opens with an empty name and the error is logged.
                encodeModName = URLEncoder.encode(modName,"utf-8");
            } catch (Exception e) {
                encodeModName = "";
                PalLog.printE(e.getMessage());
            }
            WebPageOpener.openWebPage(context,
                    DomainConfig.getServerDomain() + "/pk/room/index?tagId=" + modId + "&name=" + encodeModName, null, null);
            EventBus.getDefault().post(new TestResultEvent());
            context.finish();
        });
        bindView.backTv.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            dialog.dismiss();
            context.finish();
        });

        // The size is fixed at 222 by 438 dp, converted to pixels, so the dialog does not size
        // itself to its content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.Companion.dp2px(context,222f),DensityUtils.Companion.dp2px(context,438f));

        dialog.setContentView(bindView.getRoot(),params);
        // The analytics hook is told about the dialog before it is shown.
        WindowShowInjector.dialogShow(dialog);
        dialog.show();
    }

}
