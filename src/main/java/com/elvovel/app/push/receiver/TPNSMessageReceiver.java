/*
 * Handles callbacks from the Tencent push SDK by turning each result into a readable text line,
 * logging it under TAG and, in most handlers, passing it to showMessage. Most handlers return
 * early on a null context or result. They choose success or failure wording from an error code in
 * which 0 means success. Two handlers also parse the message's custom content as JSON. A
 * notification click only logs the "key" value, while a pass-through message with a "url" opens
 * that URL through the UrlDispatcherService from ServiceRouter and marks it as coming from a
 * pass-through message. JSON errors are printed and do not stop the logging that follows.
 */
package com.elvovel.app.push.receiver;

import android.content.Context;
import android.util.Log;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.router.app.service.UrlDispatcherService;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ServiceRouter;

/**
 * 消息接受回调主要是以下几种类型:
 * <p>
 * 1.通知被展示 onNotificationShowedResult
 * 2.通知被点击 onNotificationClickedResult
 * 3.反注册结果 onUnregisterResult
 * 4.设置标签回调 onSetTagResult
 * 5.删除标签回调 onDeleteTagResult
 * 6.注册结果 onRegisterResult
 * 7.查询Tag结果 onQueryTagsResult
 * 8.设置账号结果 onSetAccountResult
 * 9.删除账号结果 onDeleteAccountResult
 * 10.设置账号属性 onSetAttributeResult
 * 11.删除账号属性 onDeleteAttributeResult
 * 12.消息透传 onTextMessage
 */
public class TPNSMessageReceiver extends XGPushBaseReceiver {
    /**
     * Log tag used by every handler in this receiver that logs, whether through Logger or android
     * Log.
     */
    public static final String TAG = "TPush-Receiver";

    /**
     * 通知被展示
     *
     * @param context 应用程序的上下文
     * @param message 展示的通知具体内容
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        // Nothing is logged or shown when either argument is null.
        if (context == null || message == null) {
            return;
        }
        String text = "您有1条新消息, 通知被展示 ， " + message.toString();
        showMessage(context, text);
        // The push channel is added only to the log line, not to the text passed to showMessage.
        Logger.INSTANCE.logD(TAG, text + ", PushChannel:" + message.getPushChannel());
    }

    /**
     * 通知被点击或被清除
     *
     * @param message 通知的点击结果
     */
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        // Stays empty for action types other than clicked or delete, so an empty line is still
        // logged and shown.
        String text = "";
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 展示点击信息
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }
        String customContent = message.getCustomContent();
        // Parsing is skipped for null or empty custom content.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // key为前台配置的key
                if (!obj.isNull("key")) {
                    // isNull is true both for an absent key and for an explicit JSON null, so
                    // getString runs only when a real value is present.
                    String value = obj.getString("key");
                    Logger.INSTANCE.logD(TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                // Malformed JSON only prints a stack trace; the click text is still logged
                // afterwards.
                e.printStackTrace();
            }
        }
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }


    /**
     * 反注册的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // 0 counts as success; any other code is appended to the failure text, so code 2 gives
        // "反注册失败2".
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    /**
     * 设置标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tagName   设置的标签
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // The tag name is quoted in the text; a null tag name prints as "null".
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    /**
     * 删除标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tagName   删除的标签
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    /**
     * 注册的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。0表示注册成功，其他值表示注册失败
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Unlike unregister, this also needs a non-null result object, because the token is read
        // from it.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "注册成功1." + " token：" + message.getToken();
        } else {
            // The failure text begins with the result object's own string form, followed by the
            // error code.
            text = message + "注册失败，错误码：" + errorCode;
        }
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    /**
     * 消息透传的回调
     *
     * @param context 上下文
     * @param message 透传消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // 获取自定义key-value
        String text = "收到消息:" + message.toString();
        // Uses the same parsing pattern as the click handler, but here the "url" key drives
        // navigation.
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("url")) {
                    String url = obj.getString("url");
                    // The dispatcher is looked up for each message; with no registered provider
                    // the url is dropped and only the log line remains.
                    UrlDispatcherService service = ServiceRouter.instance.getServiceProvider(UrlDispatcherService.class);
                    if (service != null) {
                        Map params = new HashMap<>();
                        // Marks this navigation's origin for the router as a pass-through message.
                        params.put("_router_from", "passThroughMessage");
                        service.openDirect(context, url, params, null);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data,
                                  String operateName) {
        // Written with android Log.i instead of Logger, and not passed to showMessage.
        String text = "action - onQueryTagsResult, errorCode:" + errorCode + ", operateName:" + operateName + ", data: " + data;
        Log.i(TAG, text);
    }

    /**
     * Attribute results are ignored entirely: no logging and nothing shown.
     */
    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String data) {
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String data) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        // Neither account handler checks context, and the raw error code is printed without
        // success or failure wording.
        String text = "onDeleteAccountResult:" + errorCode + "  " + account;
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        String text = "onSetAccountResult:" + errorCode + "  " + account;
        Logger.INSTANCE.logD(TAG, text);
        showMessage(context, text);
    }

    // ------------------------------------------------------------- 分界线 -------------------------------------------------------------

    /**
     * 展示回调信息，当前为空实现
     *
     * @param context Android上下文对象
     * @param text    要展示的文字
     */
    private void showMessage(Context context, String text) {
    }


}
