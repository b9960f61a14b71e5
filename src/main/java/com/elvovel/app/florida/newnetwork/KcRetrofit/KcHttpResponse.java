/*
 * Wraps the outcome of a Retrofit call with a String body: a success holding a parsed
 * NCResponseBean, or a failure holding a KcHttpException and, for thrown errors, the Throwable.
 * The Companion parse methods map a Response<String> onto these: a non-2xx status becomes code -1
 * with the status kept, a body code other than 0 becomes a failure with the server msg, and
 * anything thrown is added to gioMap, tracked as an analytics event and wrapped. Static methods
 * forward to the single Companion.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit;

import com.google.gson.Gson;
import com.elvovel.app.netbusiness.model.AOPData;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean;
import com.elvovel.app.nc_core.trace.Gio;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class KcHttpResponse<T> {

    /**
     * Fixed at construction: the success-bean constructor sets it true and each failure
     * constructor sets it false.
     */
    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @Nullable
    private NCResponseBean<T> success;

    @Nullable
    private KcHttpException error;

    @Nullable
    private Throwable throwable;

    /**
     * HTTP status of the reply; -1 for results made by getException, and left at 0 when built from
     * a Throwable.
     */
    private int httpCode;

    @Nullable
    public final NCResponseBean<T> getSuccess() {
        return this.success;
    }

    /** The data of a successful answer, null on failure. */
    @Nullable
    public final T getData() {
        return this.success == null ? null : this.success.getData();
    }

    @Nullable
    public final KcHttpException getError() {
        return this.error;
    }

    @Nullable
    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    private final boolean isSuccess;

    public KcHttpResponse(boolean isSuccess) {
        super();
        this.isSuccess = isSuccess;
    }

    /**
     * Building a success has a side effect: any aopData in the bean goes straight to
     * AopDataHandler, which may open a dialog. successBean must be non-null, as it is dereferenced
     * here.
     */
    private KcHttpResponse(NCResponseBean<T> successBean , int httpCode) {
        this(true);
        this.success = successBean;
        this.httpCode = httpCode;
        AOPData aopData = successBean.getAopData();
        if (aopData != null) {
            AopDataHandler.INSTANCE.handleAopData(aopData);
        }
    }

    /**
     * The marker is unused; it only gives this public bridge a signature distinct from the private
     * constructor.
     */
    public KcHttpResponse(NCResponseBean<T> successBean , int httpCode, DefaultConstructorMarker marker) {
        this(successBean , httpCode);
    }

    private KcHttpResponse( KcHttpException kcHttpException , int httpCode) {
        this(false);
        this.error = kcHttpException;
        this.httpCode = httpCode;
    }

    public KcHttpResponse( KcHttpException kcHttpException , int httpCode , DefaultConstructorMarker marker) {
        this(kcHttpException , httpCode);
    }

    /**
     * httpCode is not set here, so it stays 0, and the error is derived from the throwable with
     * code -1.
     */
    private KcHttpResponse(Throwable throwable, HashMap<String,String> gioMap) {
        this(false);
        this.throwable = throwable;
        this.error = new KcHttpException(throwable, gioMap);
    }

    // Bridge for the default value of gioMap (bit 2 of the mask)
    KcHttpResponse(Throwable throwable, HashMap gioMap, int mask, DefaultConstructorMarker marker) {
        this(throwable, (mask & 2) != 0 ? null : gioMap);
    }

    public static final class Companion {
        @NotNull
        public final <T> KcHttpResponse<T> getException(@NotNull String errorMessage, int code, @NotNull HashMap<String, String> gioMap){
            return new KcHttpResponse<T>(new KcHttpException(errorMessage, code, gioMap), -1);
        }

        @NotNull
        public final <T> KcHttpResponse<List<T>> parseKcHttpResponseByList(@NotNull Response<String> response, @NotNull HashMap<String, String> gioMap, @NotNull Function1<? super String, NCResponseBean<List<T>>> transformer) {
            try {
                if (response.isSuccessful()) {
                    // The transformer receives "" when the body is null; the bean's code then
                    // decides, with 0 meaning success and any other value, say 1001, giving a
                    // failure with the bean's msg and 1001.
                    NCResponseBean<List<T>> body = transformer.invoke(response.body()!=null?response.body():"");
                    if (body.getCode() != 0) {
                        return new KcHttpResponse<>(new KcHttpException(body.getMsg(), body.getCode(), gioMap), response.code());
                    }
                    return new KcHttpResponse<>(body, response.code());
                } else {
                    // For a non-2xx status the error body text becomes the message, or the fixed
                    // fallback when there is none; code is -1 and httpCode keeps the status, such
                    // as 404.
                    String string = null;
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        string = errorBody.string();
                    }
                    KcHttpException kcHttpException = new KcHttpException(string, -1, gioMap);
                    return new KcHttpResponse<>(kcHttpException, response.code());
                }
            } catch (Throwable e) {
                gioMap.put("exceptionMessage", e.getMessage());
                Gio.INSTANCE.track("AndroidKcHttpJsonException",gioMap);
                // The null selects the Throwable constructor with no gioMap, so this error does
                // not carry the tracked map, and httpCode stays 0.
                return new KcHttpResponse<>(e, null);
            }
        }

        @NotNull
        public final <T> KcHttpResponse<T> parseKcHttpResponseByObject(@NotNull Response<String> response, @NotNull HashMap<String, String> gioMap, @NotNull Function1<? super String, NCResponseBean<T>> transformer) {
            try {
                if (response.isSuccessful()) {
                    NCResponseBean<T> body = transformer.invoke(response.body() != null ? response.body() : "");
                    if (body.getCode() != 0) {
                        return new KcHttpResponse<>(new KcHttpException(body.getMsg(), body.getCode(), gioMap), response.code());
                    }
                    return new KcHttpResponse<T>(body, response.code());
                } else {
                    String string = null;
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        string = errorBody.string();
                    }
                    KcHttpException kcHttpException = new KcHttpException(string, -1, gioMap);
                    return new KcHttpResponse<>(kcHttpException, response.code());
                }
            } catch (Throwable e) {
                gioMap.put("exceptionMessage", e.getMessage());
                Gio.INSTANCE.track("AndroidKcHttpJsonException",gioMap);
                return new KcHttpResponse<>(e, null);
            }
        }

        @NotNull
        public final KcHttpResponse<String> parseKcHttpResponseByString(@NotNull Response<String> response, @NotNull HashMap<String, String> gioMap) {
            try {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String msg = jsonObject.optString("msg");
                    // optInt gives 0 when "code" is absent or not numeric, so such a body counts
                    // as success.
                    int optInt = jsonObject.optInt("code");
                    // optString gives "" for a missing field and the JSON text for a nested object
                    // or array.
                    String data = jsonObject.optString("data");
                    String aopDataJson = jsonObject.optString("aopData");
                    // aopData is parsed with Gson before the code check, so malformed aopData ends
                    // in the catch block even when the code is nonzero.
                    AOPData aopData = (aopDataJson.length() > 0 ? new Gson().fromJson(aopDataJson, AOPData.class) : null);
                    if (optInt != 0) {
                        return new KcHttpResponse<>(new KcHttpException(msg, optInt, gioMap), response.code());
                    }
                    NCResponseBean<String> body = new NCResponseBean<>(msg, optInt, data, aopData);
                    return new KcHttpResponse<String>(body, response.code());
                } else {
                    String string = null;
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        string = errorBody.string();
                    }
                    KcHttpException kcHttpException = new KcHttpException(string, -1, gioMap);
                    return new KcHttpResponse<>(kcHttpException, response.code());
                }
            } catch (Throwable e) {
                gioMap.put("exceptionMessage", e.getMessage());
                Gio.INSTANCE.track("AndroidKcHttpJsonException",gioMap);
                return new KcHttpResponse<>(e, null);
            }
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final KcHttpResponse.Companion Companion = new KcHttpResponse.Companion(null);

    // Static forms of the Companion methods, so Kotlin callers can write KcHttpResponse.getException(...).
    public static <T> KcHttpResponse<T> getException(String errorMessage, int code, HashMap<String, String> gioMap) {
        return Companion.getException(errorMessage, code, gioMap);
    }

    public static <T> KcHttpResponse<List<T>> parseKcHttpResponseByList(Response<String> response, HashMap<String, String> gioMap, Function1<? super String, NCResponseBean<List<T>>> transformer) {
        return Companion.parseKcHttpResponseByList(response, gioMap, transformer);
    }

    public static <T> KcHttpResponse<T> parseKcHttpResponseByObject(Response<String> response, HashMap<String, String> gioMap, Function1<? super String, NCResponseBean<T>> transformer) {
        return Companion.parseKcHttpResponseByObject(response, gioMap, transformer);
    }

    public static KcHttpResponse<String> parseKcHttpResponseByString(Response<String> response, HashMap<String, String> gioMap) {
        return Companion.parseKcHttpResponseByString(response, gioMap);
    }
}
