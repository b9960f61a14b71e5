/*
 * Sets up FlutterBoost for the app and keeps the native channel plugins registered with
 * ChannelDispatcher for as long as the engine lives. init gives FlutterBoost a delegate that
 * decides how pages open: Flutter pages open in a FlutterBoostActivity on the cached engine, and
 * native pages go through PageRouter. When the engine is ready, a callback binds NCChannel to its
 * Dart executor and registers two plugins. A lifecycle listener registers fresh plugins before an
 * engine restart and removes them before the engine is destroyed, and the static plugin fields are
 * the state these callbacks share.
 */
package com.elvovel.app.florida.flutter.utils;

import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.flutter.channelhandler.NCBasicFuncFlutterPlugin;
import com.elvovel.app.florida.modules.userInfo.UserInfoFlutterPlugin;
import com.elvovel.app.florida.ncchannel.ChannelDispatcher;
import com.elvovel.app.florida.ncchannel.NCChannel;
import com.elvovel.app.florida.utils.MyActivityManager;
import com.elvovel.app.florida.utils.PrefUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

public class FlutterMediator {
    /**
     * Written by the engine callback and the restart listener, and read by the destroy listener to
     * know which instance to unregister.
     */
    private static UserInfoFlutterPlugin userInfoFlutterPlugin;
    /**
     * Replaced by a new instance on each engine restart, the same as the field above.
     */
    public static NCBasicFuncFlutterPlugin basicFuncFlutterPlugin;

    /**
     * 获取 dartEntrypoint
     * @return value java.lang.String
     */
    static String getDartEntrypoint() {
        final String defaultDart = "main";
        String dartEntrypoint;
        // Maps the stored debug mode to a Dart entry function: 1 gives mainDev, 2 gives mainPre,
        // and any other value, such as 0, falls back to main.
        int debugMode = PrefUtils.getDebugMode();
        switch (debugMode) {
            case 1: { // 开发环境
                dartEntrypoint = "mainDev";
                break;
            }
            case 2: { // 预发环境
                dartEntrypoint = "mainPre";
                break;
            }
            default: { // 线上环境
                dartEntrypoint = defaultDart;
                break;
            }
        }
        PalLog.printD("dartEntrypoint：" + dartEntrypoint);
        return dartEntrypoint;
    }

    public static void init(MobileApplication app, boolean isDebug){
        PalLog.printE("ncflutter inited");


        FlutterBoost.instance().setup(app, new FlutterBoostDelegate() {
            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions routeOptions) {
                // The engine is kept when the activity closes, so later Flutter pages reuse it;
                // the route's page name becomes the URL and its arguments become the URL
                // parameters.
                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(routeOptions.uniqueId())
                        .url(routeOptions.pageName())
                        .urlParams(routeOptions.arguments())
                        .build(FlutterBoost.instance().currentActivity());

                FlutterBoost.instance().currentActivity().startActivity(intent);
            }

            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions routeOptions) {
                Activity currentActivity = FlutterBoost.instance().currentActivity();

                // When FlutterBoost tracks no current activity, the one held by MyActivityManager
                // is used instead; both branches then route the same way through PageRouter.
                if (currentActivity == null) {
                    currentActivity = MyActivityManager.getInstance().getCurrentActivity();
                    PageRouter.openPageByUrl(currentActivity, routeOptions.pageName(), routeOptions.arguments());
                } else {
                    PageRouter.openPageByUrl(currentActivity, routeOptions.pageName(), routeOptions.arguments());
                }
            }

            @Override
            public boolean popRoute(FlutterBoostRouteOptions routeOptions) {
                return FlutterBoostDelegate.super.popRoute(routeOptions);
            }
        }, engine -> {
            // init platform channels
            DartExecutor dartExecutor = engine.getDartExecutor();
            // Binds NCChannel to this engine's Dart executor under the given channel name before
            // the plugins are added to the dispatcher.
            NCChannel.Companion.get().init(dartExecutor, "com.elvovel.app.florida.nc");

            basicFuncFlutterPlugin = new NCBasicFuncFlutterPlugin();
            ChannelDispatcher.Companion.getInstance().addChannelHandler(basicFuncFlutterPlugin);

            userInfoFlutterPlugin = new UserInfoFlutterPlugin();
            ChannelDispatcher.Companion.getInstance().addChannelHandler(userInfoFlutterPlugin);
        });

        // Comes after setup, because the listener attaches to the engine that setup prepared.
        FlutterBoost.instance().getEngine().addEngineLifecycleListener(new FlutterEngine.EngineLifecycleListener() {
            @Override
            public void onPreEngineRestart() {
                // New plugin instances overwrite the static fields, so the destroy callback later
                // removes these newest instances.
                basicFuncFlutterPlugin = new NCBasicFuncFlutterPlugin();
                ChannelDispatcher.Companion.getInstance().addChannelHandler(basicFuncFlutterPlugin);

                userInfoFlutterPlugin = new UserInfoFlutterPlugin();
                ChannelDispatcher.Companion.getInstance().addChannelHandler(userInfoFlutterPlugin);
            }

            @Override
            public void onEngineWillDestroy() {
                // The null checks cover an engine destroyed before the setup callback ever created
                // the plugins.
                if (basicFuncFlutterPlugin != null) {
                    ChannelDispatcher.Companion.getInstance().removeChannelHandler(basicFuncFlutterPlugin);
                }

                if (userInfoFlutterPlugin != null) {
                    ChannelDispatcher.Companion.getInstance().removeChannelHandler(userInfoFlutterPlugin);
                }
            }
        });

    }

    public static String createNativeId() {
        // Returns the current time in milliseconds as text, so two calls in the same millisecond
        // return equal ids.
        return System.currentTimeMillis() + "";
    }
}
