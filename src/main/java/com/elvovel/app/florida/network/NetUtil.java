package com.elvovel.app.florida.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.utils.CommonUtil;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AppConfig;
import unnamed.DeviceInfo;
import unnamed.PageStackTracker;
import unnamed.TokenManager;
import unnamed.UserInfoManager2;

/**
 * The old request path: builds a request from a RequestVo, runs it with HttpManager and hands the
 * parsed "data" of the {code, msg, data} answer to the callback on the given handler's thread.
 */
public final class NetUtil {

    /**
     * Code for failures on the client side: no network, no response, an exception, or the captcha
     * branch. It lets callers tell these apart from server codes.
     */
    public static final String NET_ERROR = "-10086";

    private NetUtil() {
    }

    public static boolean hasNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiActive(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isGet(String type) {
        // A null type counts as GET, so a RequestVo without a type sends its parameters in the
        // URL.
        return type == null || "get".equalsIgnoreCase(type);
    }

    /**
     * context is not used. The agent comes from AppConfig.
     */
    public static String getAppUserAgent(Context context) {
        return AppConfig.INSTANCE.getUserAgent();
    }

    /**
     * The captcha SDK is not part of this build: the request that needed a captcha ends in its
     * error branch.
     */
    public static void openCaptcha(RequestVo vo, DataCallback<Object> callBack, Handler handler) {
        if (callBack != null) {
            // handler must be non-null whenever callBack is set. Posting keeps this error on the
            // same thread as every other result.
            handler.post(() -> callBack.processError(NET_ERROR, "验证失败，请稍后重试"));
        }
    }

    /**
     * These are the same fields and values as the defaults of RequestBaseBean, so the old and new
     * request paths send identical common fields.
     */
    private static Map<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("fm", "android_app_" + AppUtils.Companion.getAppVersionName(MobileApplication.myApplication));
        params.put("client", "3");
        // The token is sent only when a user id is set and the token is not blank. Otherwise t is
        // sent as an empty string.
        params.put("t", UserInfoManager2.INSTANCE.getUserId() != 0L && !StringUtils.isBlank(TokenManager.INSTANCE.getToken()) ? TokenManager.INSTANCE.getToken() : "");
        params.put("channel", "-1");
        params.put("source_id", PageStackTracker.INSTANCE.getTrace());
        params.put("clientId", DeviceInfo.getDeviceId());
        params.put("clientIdEnc", CommonUtil.getClientIdEnc());
        params.put("nid", DeviceInfo.getNowcoderId());
        return params;
    }

    private static Request.Builder build(RequestVo vo) {
        Map<String, String> params = commonParams();
        if (vo.requestDataMap != null) {
            // Added after the common fields, so the request's own value wins on a shared key.
            params.putAll(vo.requestDataMap);
        }
        // HttpUrl.get throws on a malformed URL. request() catches that and reports NET_ERROR.
        HttpUrl.Builder url = HttpUrl.get(vo.getRequestUrl()).newBuilder();
        Request.Builder builder = new Request.Builder();
        // Branch order decides the encoding: GET first, then multipart when files exist, then
        // JSON, then form.
        if (isGet(vo.type)) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
            if (vo.arrayDataMap != null) {
                for (Map.Entry<String, List<String>> e : vo.arrayDataMap.entrySet()) {
                    for (String v : e.getValue()) {
                        url.addQueryParameter(e.getKey(), v);
                    }
                }
            }
            builder.get();
        } else if (vo.fileList != null && !vo.fileList.isEmpty()) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                // OkHttp does not accept null part values, so a null is sent as an empty string.
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (int i = 0; i < vo.fileList.size(); i++) {
                File file = vo.fileList.get(i);
                // Each part name comes from nameList at the same index, or is "file". With 3 files
                // and a one-entry nameList, the names are n0, "file", "file".
                String name = vo.nameList != null && i < vo.nameList.size() ? vo.nameList.get(i) : "file";
                // Only params and files go into the multipart body.
                body.addFormDataPart(name, file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            builder.post(body.build());
        } else if (vo.isJsonBody) {
            // Keys of arrayDataMap replace params of the same name, and their lists become JSON
            // arrays.
            HashMap<String, Object> json = new HashMap<>(params);
            if (vo.arrayDataMap != null) {
                json.putAll(vo.arrayDataMap);
            }
            builder.post(RequestBody.create(JSON.toJSONString(json), MediaType.parse("application/json;charset=utf-8")));
        } else {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            if (vo.arrayDataMap != null) {
                for (Map.Entry<String, List<String>> e : vo.arrayDataMap.entrySet()) {
                    for (String v : e.getValue()) {
                        // Each value becomes its own field under the same key, e.g. ids=[1,2]
                        // gives ids=1&ids=2.
                        body.add(e.getKey(), v);
                    }
                }
            }
            builder.post(body.build());
        }
        if (vo.headers != null) {
            for (Map.Entry<String, String> e : vo.headers.entrySet()) {
                // header() replaces rather than appends, so each name carries one value.
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder.url(url.build());
    }

    /**
     * Turns the "data" text into vo.obj: a list of it for a JSON array, the raw text for String,
     * any JSON value for Object.
     */
    static Object parseData(String data, Class<?> clazz) {
        if (data == null || clazz == null || clazz == String.class) {
            return data;
        }
        String text = data.trim();
        // A JSON array with a concrete class gives a List of that class. For example,
        // "[{..},{..}]" with Foo gives two Foo objects. For Object or JSONArray, the array stays
        // as fastjson parses it.
        if (text.startsWith("[") && clazz != Object.class && clazz != com.alibaba.fastjson.JSONArray.class) {
            return JSON.parseArray(text, clazz);
        }
        if (clazz == Object.class) {
            try {
                return JSON.parse(text);
            } catch (Exception e) {
                return data;
            }
        }
        // Parse errors here reach the catch in request() and are reported as NET_ERROR.
        return JSON.parseObject(text, clazz);
    }

    /**
     * Runs on the calling (background) thread; the callback runs on the handler's thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void request(RequestVo vo, DataCallback callBack, Handler handler) {
        // Checked before the request is built, so nothing is sent while offline.
        if (!hasNetwork(MobileApplication.myApplication)) {
            post(handler, callBack, NET_ERROR, "当前无网络，请检查网络设置！");
            return;
        }
        try {
            Response response = HttpManager.execute(build(vo), MobileApplication.myApplication);
            if (response == null) {
                post(handler, callBack, NET_ERROR, "网络连接异常！");
                return;
            }
            // The body can be read only once, so it is taken here before any branch uses it.
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                // The code here is the HTTP status, e.g. "500", not a server code.
                post(handler, callBack, String.valueOf(response.code()), "服务器异常：" + response.code());
                return;
            }
            // A body that is not JSON throws here, and the catch reports it as NET_ERROR.
            JSONObject json = new JSONObject(body);
            // optInt gives 0 when "code" is missing, so a body without it counts as success.
            int code = json.optInt("code");
            if (code != 0) {
                post(handler, callBack, String.valueOf(code), json.optString("msg"));
                return;
            }
            // isNull is also true for an absent key, so missing or null data reaches the callback
            // as null.
            Object data = parseData(json.isNull("data") ? null : json.optString("data"), vo.obj);
            if (callBack != null) {
                handler.post(() -> callBack.processData(data));
            }
        } catch (Exception e) {
            PalLog.printE("NetUtil", "request " + vo.getRequestUrl() + " failed: " + e.getMessage());
            post(handler, callBack, NET_ERROR, "网络连接异常！");
        }
    }

    /**
     * All failures go through this method. When callBack is null, nothing is posted.
     */
    private static void post(Handler handler, DataCallback<?> callBack, String code, String msg) {
        if (callBack != null) {
            handler.post(() -> callBack.processError(code, msg));
        }
    }
}
