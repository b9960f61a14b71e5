package com.elvovel.app.florida;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.elvovel.app.ad.splash.NCSplashAdManager;
import com.elvovel.app.florida.common.AppRCTypeHelper;
import com.elvovel.app.florida.common.net.NetInitializer;
import com.elvovel.app.florida.common.route.config.NCRouterInitializer;
import com.elvovel.app.florida.modules.hybrid.NCWebBizUtils;
import com.elvovel.app.florida.modules.nowpick.resume.OnlineResumeListProvider;
import com.elvovel.app.florida.network.HttpManager;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nc_core.NCCoreInitializer;

import unnamed.AICopilotInitializer;
import unnamed.AppLifecycleManager;
import unnamed.NcHtmlTemplateHelper;

/**
 * 真正的Application，由SophixStubApplication加载补丁后创建。
 * 隐私协议同意前只初始化不采集信息的基础能力，同意后（或已同意时在启动时）初始化其余SDK。
 */
public class MobileApplication extends Application {

    public static MobileApplication myApplication;

    public int mScreenWidth;
    public int mScreenHeight;

    // Activities between onStart and onStop; the app is on front while this is above zero.
    private int startedActivityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static reference is set first, so code run by the initialisers below can already
        // reach it.
        myApplication = this;
        // The screen size is read once at creation; onConfigurationChanged does not update it.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        // The counter is registered before any initialiser, so every activity started later is
        // counted.
        registerActivityLifecycleCallbacks(new FrontCounter());

        NCCoreInitializer.INSTANCE.init(this);
        new CrashHandler().init(this);
        HttpManager.init(this);
        NetInitializer.INSTANCE.init(this);
        NCRouterInitializer.INSTANCE.init(this);
        NCWebBizUtils.config();
        AppLifecycleManager.INSTANCE.init(this);
        // init runs before onCreate on the lifecycle manager, in this order.
        AppLifecycleManager.INSTANCE.onCreate(this);
        AppRCTypeHelper.Companion.registerAppRCType();
        // 已同意过隐私协议时，启动即完成同意后的初始化；否则等开屏页的隐私弹窗
        if (PrefUtils.getPrivacyAllowed()) {
            doInitAfterAgreedPolicy();
        }
    }

    /**
     * 同意隐私协议后才能初始化的SDK与模块
     */
    public void doInitAfterAgreedPolicy() {
        NCSplashAdManager.INSTANCE.init(this, R.drawable.splash_screen_white);
        AICopilotInitializer.INSTANCE.init(this).setChannel(CommonUtil.getChannelName());
        AICopilotInitializer.INSTANCE.setOnlineResumeDelegate(OnlineResumeListProvider.INSTANCE);
        // The lifecycle manager is told of consent only after the SDKs above are initialised.
        AppLifecycleManager.INSTANCE.onPolicyAgreed();
    }

    public boolean isOnFront() {
        // This is true while at least one activity is between onStart and onStop.
        return startedActivityCount > 0;
    }

    /**
     * 题目/答案渲染用的HTML模板
     */
    public String getTemplate() {
        return NcHtmlTemplateHelper.Companion.getNCHtmlTemplate(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLifecycleManager.INSTANCE.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppLifecycleManager.INSTANCE.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppLifecycleManager.INSTANCE.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android never calls onTerminate on production devices, so cleanup placed here does not
        // run there.
        AppLifecycleManager.INSTANCE.onTerminate();
    }

    private class FrontCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
