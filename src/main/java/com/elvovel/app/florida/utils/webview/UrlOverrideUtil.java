/*
 * Decides how a URL opened in a WebView is handled. It returns true when it has dispatched the URL
 * itself (external viewer, in-app page, chat, profile, dialer, payment app, new WebView or
 * router). Otherwise it returns false or the result of NCUrlIntercept.canUrlInApp. The checks run
 * in a fixed order and the first match wins, so the order of the if blocks decides which handler
 * claims a URL that fits several.
 */
package com.elvovel.app.florida.utils.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.common.UrlDispatcher;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.modules.userPage.UserPageActivity;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.activity.message.ChatMessageActivity;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.net.URLDecoder;

import org.apache.commons.lang3.StringUtils;

import unnamed.NCRouter;
import unnamed.ServiceRouter;
import unnamed.NcLogger;
import unnamed.UserInfoManager2;
import unnamed.UrlParser;

public class UrlOverrideUtil {

    public static boolean handleUrl(Activity activity , String url) {
        // Removes whitespace anywhere in the URL before any matching, so "tel: 123 4" becomes
        // "tel:1234".
        url = url.replaceAll("\\s*", "");

        if((url.endsWith(".pdf") && !url.startsWith("https://preview") && !url.contains( "resume")) || url.endsWith(".zip")) {
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
            activity.startActivity(intent);
            return true;
        }

        if (StringUtil.isNull(url)) {
            return false;
        }

        // 跳转到 APP 内部页面
        if (url.startsWith("nk://app.example/open")) {
            Uri uri = Uri.parse(url);
            // The page to open is carried in the "url" query parameter and forwarded to
            // UrlDispatcher.
            String newUrl = uri.getQueryParameter("url");
            UrlDispatcher.openUrl(activity, newUrl);
            return true;
        }

        if (url.startsWith("nc-message://")) {
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtils.isBlank(url)) {
                ToastUtils.INSTANCE.showToast("参数不正确");
                return true;
            }
            int index = url.indexOf("?");
            String uidStr = index > 0 ? url.substring(13, index) : url.substring(13);
            long uid = 0;
            try {
                uid = Long.parseLong(uidStr);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
            // A uid of 0 means parsing failed or the value was 0. The method still returns true,
            // so the WebView does not try to load the scheme itself.
            if(uid == 0) {
                ToastUtils.INSTANCE.showToast("参数不正确");
                return true;
            }

            String name = "", head = "";
            if (index > 0) {
                String[] params = url.substring(index + 1).split("&");
                if(params.length == 0) {
                    ToastUtils.INSTANCE.showToast("参数不正确");
                    return true;
                }
                for (String kvStr : params) {
                    if (kvStr.startsWith("name=")) {
                        name = kvStr.substring(5);
                    }
                    if (kvStr.startsWith("head=")) {
                        head = kvStr.substring(5);
                    }
                }
            }
            Intent imIntent = new Intent(activity, ChatMessageActivity.class);
            imIntent.putExtra("conversationId",
                    uid > UserInfoManager2.INSTANCE.getUserId() ? UserInfoManager2.INSTANCE.getUserId() + "_" + uid : uid + "_" + UserInfoManager2.INSTANCE.getUserId());
            activity.startActivity(imIntent);
            return true;
        }

        if (url.startsWith("nc-home://")) {
            activity.finish();
            return true;
        }
        if (url.startsWith("nc-profile://")) {
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(StringUtils.isBlank(url)) {
                ToastUtils.INSTANCE.showToast("参数不正确");
                return true;
            }
            int index = url.lastIndexOf("?");
            String uid = index > 0 ? url.substring(13, index) : url.substring(13);

            long uidLong = 0L;
            try {
                uidLong = Long.parseLong(uid);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }

            if(uidLong == 0L) {
                ToastUtils.INSTANCE.showToast("参数不正确");
                return true;
            }
            final Intent intent = new Intent(activity, UserPageActivity.class);
            intent.putExtra("uid", uidLong);
            // The profile page opens only when ensureLoginDo invokes the callback.
            LoginUtils.INSTANCE.ensureLoginDo(userInfoVo -> {
                activity.startActivity(intent);
                return null;
            });
            return true;
        }

        // The length check excludes a bare "tel:". If no app can handle ACTION_DIAL, a toast is
        // shown instead of starting an activity.
        if (url.startsWith("tel:") && url.length() > 4) {
            String phone = url.substring(4);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                ToastUtils.INSTANCE.showToast("您的设备暂不支持拨打电话");
            }
            return true;
        }

        // 跳转到微信支付
        if (url.startsWith("weixin://wap/pay")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Starting the payment intent can fail, for example when no app handles the scheme.
            // The error is only logged and the URL still counts as handled.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
            return true;
        }

        // 需要跳转到新的 WebView 打开
        if (needOpenInNewWebView(url)) {
            UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
            // If no UrlDispatcherService provider is found, the URL is dropped but still reported
            // as handled.
            if(urlDispatcherService != null) {
                urlDispatcherService.openUrl(activity, url);
            }
            return true;
        }

        // 跳转到 APP 前端路由
        if (NcLogger.INSTANCE.isRouteSchema(url)) {
            NCRouter.instance.open(url, activity);
            return true;
        }

        // 其余链接交给 NCUrlIntercept 判断是否在应用内处理
        return NCUrlIntercept.canUrlInApp(activity, url, null);
    }

    private static boolean needOpenInNewWebView(String url) {
        // Only URLs that UrlParser recognises as school schedule items are opened in a new
        // WebView.
        if (UrlParser.parseSchoolScheduleItem(url)) {
            return true;
        }
        return false;
    }

}
