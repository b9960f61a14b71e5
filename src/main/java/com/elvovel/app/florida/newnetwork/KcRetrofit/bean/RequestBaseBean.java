package com.elvovel.app.florida.newnetwork.KcRetrofit.bean;

import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.utils.CommonUtil;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeviceInfo;
import unnamed.PageStackTracker;
import unnamed.TokenManager;
import unnamed.UserInfoManager2;

/**
 * Base of every annotated request bean. Its fields are the common query values that KcHttpRequest
 * sends along with the bean's own fields (it serializes the whole bean with Gson).
 */
public class RequestBaseBean {

    /**
     * Gson writes these field names as the keys, so renaming a field changes the request.
     */
    private final String fm;

    private final int client;

    private final String t;

    private final int channel;

    private final String source_id;

    private final String clientId;

    private final String clientIdEnc;

    private final String nid;

    /**
     * Takes every value as given, with no defaults applied.
     */
    public RequestBaseBean(String fm, int client, String t, int channel, String source_id, String clientId, String clientIdEnc, String nid) {
        this.fm = fm;
        this.client = client;
        this.t = t;
        this.channel = channel;
        this.source_id = source_id;
        this.clientId = clientId;
        this.clientIdEnc = clientIdEnc;
        this.nid = nid;
    }

    /**
     * Bit n of mask replaces argument n with its default, the value of the current app, user and
     * page. Mask 255 takes every default.
     */
    public RequestBaseBean(String fm, int client, String t, int channel, String source_id, String clientId, String clientIdEnc, String nid, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (1|4) recomputes fm and t and keeps the caller's other six
        // arguments.
        this((mask & 1) != 0 ? "android_app_" + AppUtils.Companion.getAppVersionName(MobileApplication.myApplication) : fm,
            (mask & 2) != 0 ? 3 : client,
            (mask & 4) != 0 ? (UserInfoManager2.INSTANCE.getUserId() != 0L && !StringUtils.isBlank(TokenManager.INSTANCE.getToken()) ? TokenManager.INSTANCE.getToken() : "") : t,
            (mask & 8) != 0 ? -1 : channel,
            (mask & 16) != 0 ? PageStackTracker.INSTANCE.getTrace() : source_id,
            (mask & 32) != 0 ? DeviceInfo.getDeviceId() : clientId,
            (mask & 64) != 0 ? CommonUtil.getClientIdEnc() : clientIdEnc,
            (mask & 128) != 0 ? DeviceInfo.getNowcoderId() : nid);
    }

    public RequestBaseBean() {
        // All defaults are read at construction, so a bean built before sign-in keeps an empty t.
        this(null, 0, null, 0, null, null, null, null, 255, null);
    }
}
