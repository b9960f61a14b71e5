/*
 * Fetches the app's main remote config from the server and provides it through one lazily created
 * manager. It fills in the IRemoteConfigManager hooks: a fixed cache key, an observer registered
 * at init, and a request for RemoteConfigData. The request result, or null on error, goes only to
 * the optional callback. The instance is built on first access through a synchronized lazy value,
 * reached by get or Companion.get.
 */
package com.elvovel.app.florida.common.appconfig.main;

import com.elvovel.app.florida.common.Constant;
import com.elvovel.app.florida.common.appconfig.IRemoteConfigManager;
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.PutUtil;
import com.elvovel.app.nc_core.entity.RemoteConfigData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeviceInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class MainRemoteConfigManager extends IRemoteConfigManager<RemoteConfigData> {
    @NonNull
    public static final Companion Companion = new MainRemoteConfigManager.Companion((DefaultConstructorMarker)null);
    @NonNull
    private static final Lazy<MainRemoteConfigManager> instanceDelegate;

    private MainRemoteConfigManager() {
    }

    private static final MainRemoteConfigManager createInstance() {
        return new MainRemoteConfigManager();
    }

    @Override
    @NonNull
    protected String cacheKey() {
        return "CACHE_KEY_APP_MAIN_CONFIG";
    }

    @Override
    protected void registerAtInit() {
        // Registers the observer that applies the AB test, activity and visitor values from each
        // changed config.
        observeForever(new BaseMainRemoteConfigChangedObserver());
    }

    @Override
    protected void syncConfig(@Nullable final Function1<? super RemoteConfigData, Unit> callback) {
        // Builds a GET request to /environment/config. Its parameters carry the client id from
        // getClientIdEnc, a signature, the channel name, the put source and nid.
        final RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap();
        vo.setRequestUrl("/environment/config");
        vo.type = "get";
        String deviceId = DeviceInfo.getDeviceId();
        Map params = vo.requestDataMap;
        params.put("clientId", CommonUtil.getClientIdEnc());
        // Sign the device id with the app salt
        String sign = MD5Utils.encodeMD5(deviceId + Constant.getSalt());
        params.put("clientIdSign", sign.toLowerCase(Locale.getDefault()));
        params.put("from", CommonUtil.getChannelName());
        params.put("fromPut", PutUtil.INSTANCE.getPutFrom());
        params.put("nid", DeviceInfo.getNowcoderId());
        vo.obj = RemoteConfigData.class;
        Query.queryDataFromServer(vo, (DataCallback)(new DataCallback<RemoteConfigData>() {
            @Override
            public void processData(@Nullable RemoteConfigData data) {
                Function1 cb = callback;
                // With no callback, the fetched data is dropped here.
                if (cb != null) {
                    cb.invoke(data);
                }

            }

            @Override
            public void processError(@Nullable String requestType, @Nullable String stateCode) {
                Function1 cb = callback;
                if (cb != null) {
                    // Errors arrive as null, so a callback cannot tell a failed request from a
                    // response without data.
                    cb.invoke((RemoteConfigData)null);
                }

            }
        }));
    }

    static {
        // SYNCHRONIZED mode builds the manager only once, even if several threads ask for it at
        // the same moment.
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> createInstance());
    }

    /** Kotlin callers reach the singleton as MainRemoteConfigManager.get(). */
    @NonNull
    public static MainRemoteConfigManager get() {
        // Static shortcut to the companion, which returns the same lazy instance.
        return Companion.get();
    }

    public static final class Companion {
        private final MainRemoteConfigManager getInstance() {
            return MainRemoteConfigManager.instanceDelegate.getValue();
        }

        @NonNull
        public final MainRemoteConfigManager get() {
            return this.getInstance();
        }

        private Companion() {
        }

        /**
         * The marker argument is unused; this constructor only calls the private one.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
