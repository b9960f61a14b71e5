/*
 * Starts the app through a stub Application whose only jobs are SDK setup and patch loading.
 * attachBaseContext first lets the framework attach the base context, then installs MultiDex, then
 * configures and initializes SophixManager. The SophixEntry annotation on the nested empty class
 * names MobileApplication as the application the SDK hands control to once patching is set up.
 * Patch load results arrive in a listener that only writes log lines.
 */
package com.elvovel.app.florida;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Stub 类，只负责初始化SDK和加载补丁，真正的Application为MobileApplication。
 */
public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    /**
     * Builds the whole SDK configuration in one chain that ends with initialize(). The version
     * string is logged and passed on as the app version, and the listener logs only codes 1 and
     * 12, so any other code produces no output.
     */
    private void initSophix() {
        String version = "0.0.0";
        try {
            version = String.valueOf(3268710);
        } catch (Exception ex) {
        }
        Log.i(TAG, version);
        SophixManager.getInstance().setContext(this)
                .setAppVersion(version)
                .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info,
                                       final int handlePatchVersion) {

                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before initSophix so classes in secondary dex files can be resolved while the SDK
        // initializes.
        MultiDex.install(this);
        initSophix();
    }

    @Keep
    @SophixEntry(MobileApplication.class)
    static class RealApplicationStub {
    }
}
