/*
 * Answers the page's "api" "system" commands by reading or changing device state and replying
 * through insertJsCallback. runCommand switches on the action name. Brightness, keep-screen and
 * volume apply an optional "value" and then report the resulting setting. Battery, memory, disk,
 * safe-area and version actions only read values into a reply, while vibrate, hide-keyboard and
 * exit trigger effects. Actions that need a missing context or system service return true without
 * a callback, and unknown or null actions return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.utils.MemoryUtil;
import com.elvovel.app.florida.utils.StatusBarUtils;
import com.elvovel.app.florida.views.pannel.KeyboardUtil;
import com.elvovel.app.router.app.service.AppMainService;
import com.elvovel.app.router.pay.service.PayService;
import com.elvovel.baselib.utils.SystemBarHelper;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ServiceRouter;
import unnamed.VibrateHelper;

/**
 * 系统能力相关桥.
 */
public final class SystemBridge extends BaseBridgeCommand {

    public SystemBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    @NotNull
    @Override
    public String nameSpace() {
        return "api";
    }

    @NotNull
    @Override
    public String category() {
        return "system";
    }

    @Override
    public boolean runCommand(@Nullable String action, @Nullable JSONObject data) {
        // A null action is rejected before the switch, since switching on a null string throws.
        if (action == null)
            return false;
        switch (action) {
            case "brightness":
                Context context = getContext();
                if (context == null)
                    return true;
                // From Android 6.0, writing system settings needs the user's grant. Without it,
                // the settings screen for this package is opened and the request ends with no
                // callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(context)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // NEW_TASK is required to start an activity from a context that is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return true;
                    }
                }
                int currentValue = 0;
                if (data != null)
                    currentValue = data.getIntValue("value");
                if (currentValue > 0)
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, currentValue);
                try {
                    // The reply carries the brightness as read back after any write, not the
                    // requested value.
                    currentValue = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                } catch (Settings.SettingNotFoundException e) {
                    // rethrow lets the checked SettingNotFoundException escape as is, even though
                    // runCommand declares no checked exceptions.
                    throw rethrow(e);
                }
                insertJsCallback(data, currentValue);
                return true;
            case "keepScreen":
                Activity activity = getActivity();
                if (activity == null)
                    return true;
                boolean keepValue = false;
                // Missing data or a missing "value" means false, which clears the keep-screen
                // flag.
                if (data != null)
                    keepValue = data.getBooleanValue("value");
                Window window = activity.getWindow();
                if (keepValue)
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                else
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The reply reads the flag back from the window attributes, so it reports the
                // state actually in effect.
                insertJsCallback(data, (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0 ? true : false);
                return true;
            case "volume":
                Context context2 = getContext();
                AudioManager audioManager = context2 != null ? (context2.getSystemService(Context.AUDIO_SERVICE) instanceof AudioManager ? (AudioManager)context2.getSystemService(Context.AUDIO_SERVICE) : null) : null;
                if(audioManager != null){
                    // -1 survives only when data is null, so no volume is set. With data but no
                    // "value", getIntValue gives 0 and the system stream is set to 0.
                    currentValue = -1;
                    if(data != null)
                        currentValue = data.getIntValue("value");
                    // Only values from 0 to one below the system stream's maximum are applied, so
                    // with a maximum of 7, a value of 7 leaves the volume unchanged. FLAG_SHOW_UI
                    // shows the system volume panel.
                    if(currentValue >= 0 && currentValue < audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)){
                        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,currentValue,AudioManager.FLAG_SHOW_UI);
                    }
                    // The reply is the system stream volume after any change.
                    insertJsCallback(data,audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
                }
                return true;
            case "battery":
                Context context3 = getContext();
                // "batterymanager" is the service name behind Context.BATTERY_SERVICE.
                BatteryManager manager = context3 != null ? (context3.getSystemService("batterymanager") instanceof BatteryManager ? (BatteryManager)context3.getSystemService("batterymanager") : null) : null;
                if(manager != null){
                    JSONObject result = new JSONObject();
                    // "quantity" is the remaining capacity as a percentage.
                    result.put("quantity", manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));//电量
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        currentValue = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                    } else{
                        // Before Android 8.0, the status comes from the sticky
                        // ACTION_BATTERY_CHANGED broadcast, which registerReceiver with a null
                        // receiver returns without registering anything. A null intent gives -1.
                        Intent intent = context3.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                        currentValue = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_STATUS,-1) : -1;
                    }
                    // Status is mapped to the page's codes: charging is 2, full is 3, and every
                    // other status, including -1 when unknown, is 1.
                    if(currentValue == android.os.BatteryManager.BATTERY_STATUS_CHARGING){
                        currentValue = 2;//充电
                    } else if (currentValue == android.os.BatteryManager.BATTERY_STATUS_FULL){
                        currentValue = 3;//已充满
                    } else
                        currentValue = 1;//未充电
                    result.put("status", currentValue);
                    insertJsCallback(data,result);
                }
                return true;
            case "memory":
                Context context4 = getContext();
                ActivityManager activityManager = context4 != null ? (context4.getSystemService(Context.ACTIVITY_SERVICE) instanceof ActivityManager ? (ActivityManager)context4.getSystemService(Context.ACTIVITY_SERVICE) : null) : null;
                if(activityManager != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    // totalMem and availMem from MemoryInfo are byte counts of device memory.
                    activityManager.getMemoryInfo(memoryInfo);
                    JSONObject result = new JSONObject();
                    result.put("total",memoryInfo.totalMem);
                    result.put("free",memoryInfo.availMem);
                    insertJsCallback(data,result);
                }
                return true;
            case "disk":
                JSONObject result = new JSONObject();
                // Needs no context or service, so this action always replies.
                result.put("total",MemoryUtil.getTotalExternalStorageSpace());
                result.put("free",MemoryUtil.getAvailableExternalStorageSpace());
                insertJsCallback(data, result);
                return true;
            case "vibrator":
                VibrateHelper helper = VibrateHelper.INSTANCE;
                // Maps "effectType" to a VibrateHelper effect code: "light" gives 2, "double" 1,
                // "heavy" 5, and any other or missing value 0. No callback is sent.
                helper.vibrateEffect((data != null ? data.getString("effectType") : null)!=null ? ((data != null ? data.getString("effectType") : null).equals("light") ? 2 : ((data != null ? data.getString("effectType") : null).equals("double")) ? 1 : (data != null ? data.getString("effectType") : null).equals("heavy") ? 5 : 0 ) : 0);
                return true;
            case "safeArea":
                JSONObject safeArea = new JSONObject();
                Context appContext = getContext();
                // Falls back to the application context so the pixel conversions below always have
                // a context.
                if(appContext == null)
                    appContext = AppKit.Companion.getContext();
                // Reuses the context local declared in the brightness case, which is in scope
                // across the whole switch but unassigned on this path, so it must be set here
                // before use.
                context = appContext;
                // A positive height cached by SystemBarHelper is preferred; otherwise the status
                // bar height is measured through StatusBarUtils. Either way, the pixels are
                // converted to dp.
                if(SystemBarHelper.INSTANCE.getStatusBarHeight() > 0)
                    safeArea.put("top", DensityUtils.Companion.px2dp(SystemBarHelper.INSTANCE.getStatusBarHeight(), context));
                else
                    safeArea.put("top",DensityUtils.Companion.px2dp(StatusBarUtils.Companion.getStatusBarHeight(context),context));
                // The bottom inset follows the same rule, using the navigation bar height.
                if(SystemBarHelper.INSTANCE.getNavigationHeight() > 0)
                    safeArea.put("bottom", DensityUtils.Companion.px2dp(SystemBarHelper.INSTANCE.getNavigationHeight(),context));
                else
                    safeArea.put("bottom",DensityUtils.Companion.px2dp(StatusBarUtils.Companion.getNavigationBarHeight(context),context));
                insertJsCallback(data,safeArea);
                return true;
            case "isAppInstalled":
                String type = data != null ? data.getString("app") : null;
                // Only "wx" is answered, and any other app gets no callback. The reply is
                // PayService's isWxPayAvailable result, or null when no PayService is registered.
                if(Intrinsics.areEqual(type,"wx")){
                    PayService payService = ServiceRouter.INSTANCE.getServiceProvider(PayService.class);
                    Object isInstall = payService != null ? payService.isWxPayAvailable() : null;
                    insertJsCallback(data,isInstall);
                }
                return true;
            case "hideKeyboard":
                KeyboardUtil.hideKeyboard(getNcWebView());
                // Replies with null only to signal completion.
                insertJsCallback(data,null);
                return true;
            case "exit": {
                AppMainService service = ServiceRouter.INSTANCE.getServiceProvider(AppMainService.class);
                if (service != null) {
                    Context ctx = getContext();
                    Bundle closeArgs = new Bundle();
                    // Launches home with a "close" flag set to true. No callback is sent, and ctx
                    // is passed even when null.
                    closeArgs.putBoolean("close", true);
                    service.launchHome(ctx, closeArgs);
                }
                return true;
            }
            case "appVersion":
                Context context5 = getContext();
                if(context5 == null)
                    return true;
                // Replies with the app's version name string.
                insertJsCallback(data, AppUtils.Companion.getAppVersionName(context5));
                return true;
            case "appInnerVersion":
                Context context6 = getContext();
                if(context6 == null)
                    return true;
                JSONObject obj = new JSONObject();
                // Replies with a fixed value wrapped as {"value": ...}, but only when a context
                // exists, even though the context is not otherwise used.
                obj.put("value", 3282710);
                insertJsCallback(data, obj);
                return true;
            default:
                return false;
        }
    }

    // 不经声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
