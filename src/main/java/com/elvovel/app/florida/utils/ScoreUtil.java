/*
 * Asks the server to create a test session and, when it answers, opens DoQuestionActivity for that
 * session. Every request follows the same sequence: show a progress dialog, build a POST RequestVo
 * with a path and form fields, and send it through Query.queryDataFromServer. The callback then
 * closes the dialog before either launching the activity or showing the error. The server's reply
 * is read as the text of an integer test id and passed as the "tid" extra. "testType" tells the
 * activity which kind of test it is: 2 for a company paper, 3 for wrong-question practice and 1
 * for an intelligent test. The intelligent-test overloads all funnel into the six-argument
 * version.
 */
package com.elvovel.app.florida.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.ability.Toaster;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.HashMap;

import unnamed.DialogUtils;

/**
 * 文件描述：测试相关工具
 */

public class ScoreUtil {

    /**
     * 请求服务端，开始新的试卷测试
     */
    public static void requestServerToStartCompanyPaperTest(final Long paperId, final String name, Activity ac) {
        // The dialog is closed on both callback paths below; a new path must also close it, or it
        // stays on screen.
        DialogUtils.startProgressDialog(ac, ac.getResources().getString(R.string.make_papering));
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<String, String>();
        vo.setRequestUrl("/test/request-begin");
        vo.type = "post";
        // Object.class as the response type leaves the reply untyped, and only its toString() is
        // used.
        vo.obj = Object.class;
        vo.requestDataMap.put("paperId", String.valueOf(paperId));
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                DialogUtils.closeProgressDialog();
                Intent intent = new Intent(ac, DoQuestionActivity.class);
                // data must print as a decimal integer, or Integer.valueOf throws a
                // NumberFormatException after the dialog has already closed. The same name fills
                // paperName, tagName and testName.
                intent.putExtra("tid", Integer.valueOf(data.toString()));
                intent.putExtra("paperName", name);
                intent.putExtra("tagName", name);
                intent.putExtra("testType", 2);
                intent.putExtra("testName", name);
                intent.putExtra("testPaperId", paperId);
                ac.startActivity(intent);
            }

            @Override
            public void processError(String errorCode, String errorMsg) {
                DialogUtils.closeProgressDialog();
                System.out.println("error code===" + errorCode);
                Toaster.INSTANCE.showToast(errorMsg);
            }
        });
    }

    /**
     * Receives true after the test activity has been started, or false when the server reports an
     * error.
     */
    public interface RequestServerToStartIntelliTestListener {
        void onResult(boolean result);
    }

    /**
     * Shortest form: isEveryDay is false, there is no listener and there is no job id.
     */
    public static void requestServerToStartIntelliTest(final String tagId, final String name, final Context context) {
        requestServerToStartIntelliTest(tagId, name, context, false);
    }

    public static void requestServerToStartWrongTest(final int tagId, final BaseActivity ac) {
        DialogUtils.startProgressDialog(ac, ac.getResources().getString(R.string.intelli_make_papering));
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<String, String>();
        vo.setRequestUrl("/itest/wrongset/makePaper");
        vo.type = "post";
        vo.obj = Object.class;
        vo.requestDataMap.put("tagId", String.valueOf(tagId));
        // The question count comes from a stored preference, as in the intelligent test below.
        vo.requestDataMap.put("questionCount", String.valueOf(PrefUtils.getIntelliQuestionNum()));
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                DialogUtils.closeProgressDialog();
                Intent intent = new Intent(ac, DoQuestionActivity.class);
                intent.putExtra("tid", Integer.valueOf(data.toString()));
                // Wrong-question practice uses this fixed title instead of a caller-supplied name.
                String name = "错题专项练习";
                intent.putExtra("paperName", name);
                intent.putExtra("testType", 3);
                intent.putExtra("testTagId", tagId);
                ac.startActivity(intent);
            }

            @Override
            public void processError(String errorCode, String errorMsg) {
                DialogUtils.closeProgressDialog();
                System.out.println("error code===" + errorCode);
                ac.showToast(errorMsg);
            }
        });

    }

    /**
     * 申请一场智能随机测试
     */
    public static void requestServerToStartIntelliTest(final String tagId, final String name, final Context context, boolean isEveryDay, RequestServerToStartIntelliTestListener listener) {
        requestServerToStartIntelliTest(tagId, name, context, isEveryDay, listener, 0);
    }

    public static void requestServerToStartIntelliTest(final String tagId, final String name, final Context context, boolean isEveryDay, RequestServerToStartIntelliTestListener listener, int questionJobId) {
        // context is cast to BaseActivity here and in processError, so callers must pass a
        // BaseActivity or a ClassCastException is thrown.
        DialogUtils.startProgressDialog((BaseActivity) context, context.getResources().getString(R.string.intelli_make_papering));
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<String, String>();
        vo.setRequestUrl("/itest/request-make-paper");
        vo.type = "post";
        vo.obj = Object.class;
        // tagId is sent unchanged as "tagIds", so the caller's string decides which tags are
        // included.
        vo.requestDataMap.put("tagIds", tagId);
        vo.requestDataMap.put("questionCount", String.valueOf(PrefUtils.getIntelliQuestionNum()));
        vo.requestDataMap.put("source", String.valueOf(PrefUtils.getIntelliSource()));
        // Zero or a negative id means no job, and the field is left out of the request.
        if (questionJobId > 0) {
            vo.requestDataMap.put("questionJobId", String.valueOf(questionJobId));
        }
        Query.queryDataFromServer(vo, new DataCallback<Object>() {
            @Override
            public void processData(Object data) {
                DialogUtils.closeProgressDialog();
                Intent intent = new Intent(context, DoQuestionActivity.class);
                intent.putExtra("tid", Integer.valueOf(data.toString()));
                intent.putExtra("paperName", name);
                intent.putExtra("tagName", name);
                intent.putExtra("testType", 1);
                intent.putExtra("testTagId", tagId);
                intent.putExtra("testName", name);
                context.startActivity(intent);

                // The listener runs after startActivity, so it hears of success only once the new
                // screen has been requested.
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void processError(String errorCode, String errorMsg) {
                DialogUtils.closeProgressDialog();

                if (listener != null) {
                    listener.onResult(false);
                }
                ((BaseActivity) context).showToast(errorMsg);
            }
        });
    }

    /**
     * 申请一场智能随机测试
     */
    public static void requestServerToStartIntelliTest(final String tagId, final String name, final Context context, boolean isEveryDay) {
        // Passes a null listener, so the outcome is not reported back.
        requestServerToStartIntelliTest(tagId, name, context, isEveryDay, null);
    }

    /**
     * 申请一场智能随机测试
     */
    public static void requestServerToStartIntelliTest(final String tagId, final String name, final Context context, boolean isEveryDay, int questionJobId) {
        // Same as the overload above, but forwards a job id; 0 leaves the field out of the
        // request.
        requestServerToStartIntelliTest(tagId, name, context, isEveryDay, null, questionJobId);
    }
}
