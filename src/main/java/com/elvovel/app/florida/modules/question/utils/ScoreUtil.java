/*
 * Starts three kinds of practice session by posting a request to the server and opening
 * DoQuestionActivity with the id it returns: a paper test, a wrong-question set, and an
 * intelligent test. Each flow shows a progress dialog first and closes it in both the success and
 * the error callback. The reply's text is parsed as an integer and passed as the first launch
 * argument. A tag id, a mode number (2, 3 or 1 by flow) and a paper id follow it. The shorter
 * intelligent-test overloads fill in defaults and end in the six-argument version.
 */
package com.elvovel.app.florida.modules.question.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.ncquestionbank.intelligent.settings.source.IntelligentSourceSettingActivity;

import java.util.HashMap;

import unnamed.DialogUtil;

/**
 * 向服务器请求组卷并进入做题页面的工具类
 */
public class ScoreUtil {

    /**
     * 通过向服务器请求的方式，来看服务器能否发来试卷id
     */
    public static void requestServerToStartCompanyPaperTest(Long paperId, String editTime, Activity activity) {
        String startProgress = AppKit.context.getString(R.string.make_papering);
        DialogUtil.startProgressDialog(activity, startProgress);
        RequestVo requestVo = new RequestVo();

        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/test/request-begin");
        requestVo.type = "post";
        requestVo.obj = Object.class;
        // The paper id is sent as a string form field.
        requestVo.requestDataMap.put("paperId", String.valueOf(paperId));

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                // Integer.valueOf on the reply's text requires plain integer text, otherwise a
                // NumberFormatException is thrown inside the callback; without an activity the app
                // context is used for the launch.
                DialogUtil.closeProgressDialog();
                // 跳转到做题页面
                DoQuestionActivity.Companion.launch(activity == null ? AppKit.context : activity,
                         Integer.valueOf(paramObject.toString()), 0, 2, paperId.intValue(), 0);
            }

            @Override
            public void processError(String errorCode, String msg) {
                // Failures only close the dialog and show the server's message; no screen is
                // opened.
                DialogUtil.closeProgressDialog();
                System.out.println("error code===" + errorCode);
                Toaster.INSTANCE.showToast(msg);
            }
        });
    }


    /**
     * 向服务器请求开始智能练习
     *
     * 这里是参数简便化（没有传入questionJobId）
     */
    public static void requestServerToStartIntelliTest(String tagId, String tagName, Context context) {
        // Delegates with isJobTest false, which in turn leads to jobId 0 and no listener.
        requestServerToStartIntelliTest(tagId, tagName, context, false);
    }

    /**
     * 请求错题练习
     */
    public static void requestServerToStartWrongTest(int tagId, final BaseActivity activity) {
        String souceStr = AppKit.context.getString(R.string.intelli_make_papering);
        DialogUtil.startProgressDialog(activity, souceStr);
        RequestVo requestVo = new RequestVo();

        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/itest/wrongset/makePaper");
        requestVo.type = "post";
        requestVo.obj = Object.class;
        requestVo.requestDataMap.put("tagId", String.valueOf(tagId));
        // The question count comes from PrefUtils here, while the intelligent test reads it from
        // SPUtils with a default of "10".
        requestVo.requestDataMap.put("questionCount", String.valueOf(PrefUtils.getIntelliQuestionNum()));

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                // Launched with mode 3, the tag id and paper id 0.
                DialogUtil.closeProgressDialog();
                // 跳转到做题页面（传递paperId）
                DoQuestionActivity.Companion.launch(activity == null ? AppKit.context : activity,
                         Integer.valueOf(paramObject.toString()), tagId, 3, 0, 0);
            }

            @Override
            public void processError(String errorCode, String msg) {
                DialogUtil.closeProgressDialog();
                System.out.println("error code===" + errorCode);
                activity.showToast(msg);
            }
        });
    }

    /**
     * 向服务器请求智能组卷
     */

    public static void requestServerToStartIntelliTest(final String tagId, final String tagName, Context context, boolean isJobTest, RequestServerToStartIntelliTestListener requestServerToStartIntelliTestListener, int jobId) {
        //开始制作试卷
        Resources resources = context.getResources();
        String string_make_papering = resources.getString(R.string.intelli_make_papering);
        // The cast requires context to be a BaseActivity; the error path casts it again to show
        // the toast.
        DialogUtil.startProgressDialog((BaseActivity) context, string_make_papering);
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/itest/request-make-paper");
        requestVo.type = "post";
        requestVo.obj = Object.class;
        // tagId is sent unchanged under the key tagIds.
        requestVo.requestDataMap.put("tagIds", tagId);
        // Stored preferences supply question count and source; when absent they default to "10"
        // and the ONLY_NEW source value.
        requestVo.requestDataMap.put("questionCount", SPUtils.INSTANCE.getString("pref_intelli_question_num", "10"));
        requestVo.requestDataMap.put("source", SPUtils.INSTANCE.getString("pref_intelli_source", IntelligentSourceSettingActivity.IntelligentSourceEnum.ONLY_NEW.getValue()));

        // A zero or negative jobId omits questionJobId, which is how the shorter overloads send a
        // plain request.
        if (jobId > 0) {
            //带职位id的请求
            requestVo.requestDataMap.put("questionJobId", String.valueOf(jobId));
        }

        Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
            @Override
            public void processData(Object paramObject) {
                // tagId must also parse as an int for the launch; the listener is told true only
                // after the launch call returns.
                DialogUtil.closeProgressDialog();
                // 跳转到做题页面（传递paperId）
                DoQuestionActivity.Companion.launch(context,
                         Integer.valueOf(paramObject.toString()), Integer.parseInt(tagId), 1, 0, 0);
                if (requestServerToStartIntelliTestListener != null) {
                    requestServerToStartIntelliTestListener.onResult(true);
                }
            }

            @Override
            public void processError(String errorCode, String msg) {
                DialogUtil.closeProgressDialog();
                // The listener hears false before the toast is shown.
                if (requestServerToStartIntelliTestListener != null) {
                    requestServerToStartIntelliTestListener.onResult(false);
                }
                ((BaseActivity) context).showToast(msg);
            }
        });
    }


    /**
     * 通过向服务器请求的方式，来看服务器能否发来试卷id
     */
    public static void requestServerToStartIntelliTest(String tagId, String tagTitle, Context context, boolean isJobTest) {
        // Passes jobId 0, so no job id is sent.
        requestServerToStartIntelliTest(tagId,tagTitle,context,isJobTest,0);
    }

    /**
     * 向服务器请求开始智能练习（不带结果回调）
     */
    public static void requestServerToStartIntelliTest(String tagId, String tagName, Context context, boolean isJobTest, int jobId) {
        // Passes a null listener, so no result is reported.
        requestServerToStartIntelliTest(tagId, tagName, context, isJobTest, null, jobId);
    }

    /**
     * Called with true after a successful launch and false on a server error.
     */
    public interface RequestServerToStartIntelliTestListener{
        void onResult(boolean hasResult);
    }
}
