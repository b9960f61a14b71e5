/*
 * Handles commands sent from a web page through the bridge, under category "nowpickAuth" and
 * namespace "page". "authFinish" starts the home screen through a service looked up with
 * ServiceRouter, answers the page's callback and closes the hosting activity. "finish" and
 * "toggle" pass a "from" value and a launch parameter holding "channel" to the role-management
 * service, then answer and close the same way. runCommand returns true for these three names and
 * false for a null or any other command.
 */
package com.elvovel.app.florida.modules.nowpick.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.router.app.biz.entity.HomeLaunchParam;
import com.elvovel.app.router.app.service.AppMainService;
import com.elvovel.app.router.nowpick.service.NPRoleManageService;

import unnamed.BaseBridgeCommand;
import unnamed.BridgeHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceRouter;
import kotlin.Unit;

public final class NowpickAuthBridge extends BaseBridgeCommand {

    public NowpickAuthBridge(@NotNull WebView webView, @Nullable BridgeHandler bridgeHandler) {
        super(webView, bridgeHandler, null, 4, null);
    }

    public NowpickAuthBridge(WebView webView, BridgeHandler bridgeHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set 2 bit in i means the handler argument was left out, so null is used in its place.
        this(webView, (i & 2) != 0 ? null : bridgeHandler);
    }

    @Override
    @NotNull
    public String category() {
        return "nowpickAuth";
    }

    @Override
    @NotNull
    public String nameSpace() {
        return "page";
    }

    @Override
    public boolean runCommand(@Nullable String command, @Nullable JSONObject params) {
        // A null command is not handled.
        if (command == null) {
            return false;
        }
        switch (command) {
            case "authFinish":
                AppMainService appMainProvider = ServiceRouter.holder.getServiceProvider(AppMainService.class);
                // When no AppMainService provider is found, the home launch is skipped, but the
                // callback and finish below still run.
                if (appMainProvider != null) {
                    appMainProvider.launchHome(getActivity(), null);
                }
                // The page's callback is answered before the hosting activity is finished.
                insertJsCallback(params, null);
                Activity currentActivity = getActivity();
                // getActivity may give null, for example when the WebView has no activity, so
                // finish is guarded.
                if (currentActivity != null) {
                    currentActivity.finish();
                }
                return true;
            case "finish":
            case "toggle":
                NPRoleManageService service = ARouter.getInstance().navigation(NPRoleManageService.class);
                Context context = getContext();
                // "from" and "channel" are both null when the page sent no params.
                String string = params != null ? params.getString("from") : null;
                Bundle bundle = new Bundle();
                HomeLaunchParam entity = new HomeLaunchParam();
                entity.setSource(params != null ? params.getString("channel") : null);
                Unit unit = Unit.INSTANCE;
                // The launch parameter reaches the service inside the bundle under the key
                // "launch_param".
                bundle.putSerializable("launch_param", entity);
                service.toggle(context, string, bundle);
                insertJsCallback(params, null);
                Activity currentActivity2 = getActivity();
                if (currentActivity2 != null) {
                    currentActivity2.finish();
                }
                return true;
            default:
                return false;
        }
    }
}
