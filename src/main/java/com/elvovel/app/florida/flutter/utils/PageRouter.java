/*
 * Maps a route url and a parameter map to a Flutter screen and starts it. openPageByUrl records a
 * tracking event, picks a dedicated activity for three fixed urls, and hands every other route to
 * NCFlutterBaseActivity. For the three fixed urls, a needAuth parameter of "true" defers the start
 * to LoginUtils.ensureLoginDo. openPage then chooses a result-returning start or a new-task start,
 * depending on the type of context.
 */
package com.elvovel.app.florida.flutter.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.flutter.NCFlutterBaseActivity;
import com.elvovel.app.flutterbusiness.ac.HeaderDecorateFlutterActivity;
import com.elvovel.app.flutterbusiness.ac.JobSelectActivity;
import com.elvovel.app.flutterbusiness.ac.MajorSelectActivity;
import com.elvovel.app.nc_core.trace.Gio;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.Map;

import kotlin.Deprecated;

public class PageRouter {

    /**
     * An Activity context gets startActivityForResult with requestCode; any other context, such as
     * an application context, needs FLAG_ACTIVITY_NEW_TASK and cannot receive a result.
     */
    private static void openPage(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 执行路由，会隐式设置requestCode为0
     */
    @Deprecated(message = "\u4f7f\u7528NCRouter\u4ee3\u66ff")
    public static boolean openPageByUrl(Context context, String url, Map params) {
        return openPageByUrl(context, url, params, 0);
    }

    /**
     * 执行路由
     */
    @Deprecated(message = "\u4f7f\u7528NCRouter\u4ee3\u66ff")
    public static boolean openPageByUrl(Context context, String url, Map params, int requestCode) {
        // A null or empty url starts nothing but still reports true; every path of this method
        // returns true.
        if (url == null || url.isEmpty()) {
            return true;
        }

        // Each non-empty url is tracked under the event name "PageRouter" with the full url, query
        // string included.
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("pageName_var", url);
        Gio.INSTANCE.track("PageRouter", eventMap);

        // Null params become an empty map so the log line, JSON wrapper and intent builders below
        // all receive a map.
        if (params == null) {
            params = new HashMap();
        }
        // Logs only the part before the first '?', so "job/search?x=1" logs as "job/search".
        PalLog.printD("ncFlutter_openPageByUrl", "page\uff1a" + url.split("\\?")[0]+ "  params\uff1a" + params);
        // The wrapper is used only to read needAuth further down.
        JSONObject jsonObject = new JSONObject(params);
        Intent intent;
        // These are exact string matches, so "header/decorate?x=1" falls through to the generic
        // branch.
        if ("header/decorate".equals(url)) {
            intent = HeaderDecorateFlutterActivity.withCachedEngine().url(url).urlParams(params).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).build(context);
        } else if ("job/search".equals(url)) {
            FlutterBoostActivity.CachedEngineIntentBuilder builder =
                    new FlutterBoostActivity.CachedEngineIntentBuilder(JobSelectActivity.class).url(url).urlParams(params).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque);
            intent = builder.build(context);
        } else if ("major/search".equals(url)) {
            FlutterBoostActivity.CachedEngineIntentBuilder builder =
                    new FlutterBoostActivity.CachedEngineIntentBuilder(MajorSelectActivity.class).url(url).urlParams(params).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque);
            intent = builder.build(context);
        } else {
            NCFlutterActivity.withCachedEngine().url(url).urlParams(params).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque).build(context);
            // Every other url is started here and the method returns early, so needAuth and
            // requestCode have no effect on this path.
            NCFlutterBaseActivity.Companion.launch(context, url, params);
            return true;
        }

        // getString renders the stored value as text, so either the string "TRUE" or a Boolean
        // true enables the login gate; "false", missing or blank values start the page at once.
        String needAuth = jsonObject.getString("needAuth");
        if (StringUtil.isNotBlank(needAuth) && "true".equalsIgnoreCase(needAuth)){
            // The start is deferred into the callback given to ensureLoginDo, which captures the
            // same intent and requestCode.
            LoginUtils.INSTANCE.ensureLoginDo(userInfoVo -> {
                openPage(context, intent, requestCode);
                return null;
            });
        } else {
            openPage(context, intent, requestCode);
        }

        return true;
    }
}
