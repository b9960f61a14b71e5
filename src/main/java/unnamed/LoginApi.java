/*
 * Declares Retrofit endpoints for the login flow: checking whether a phone is registered, loading
 * the supported country codes, logging in by code, password, "ali" params, scan or third-party
 * auth, registering, and the follow-up checks after login. Every method takes a Kotlin
 * Continuation, so each is a suspend call that Kotlin code awaits. Every request carries the same
 * KEY_HOST header with the value main-v1. Most replies come wrapped in NCBaseResponse;
 * gioPeopleVariable is the exception and returns a bare Map.
 */
package unnamed;

import com.elvovel.app.nc_core.entity.account.CountryCodeInfo;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_login.loginUtils.entity.CompleteInfo;
import com.elvovel.app.nc_login.loginUtils.entity.LoginJumpInfo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {
    @GET("/mobile/checkPhone")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object checkIfRegistered(@Query("phone") @NotNull String phone, @NotNull Continuation<? super NCBaseResponse<String>> continuation);

    @GET("/helper/sms/supported_countries")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object getCountryCode(@NotNull Continuation<? super NCBaseResponse<List<CountryCodeInfo>>> continuation);

    /**
     * Shares the /login/do path with loginByPwd; the two differ only in sending "code" rather than
     * "password" as a form field.
     */
    @FormUrlEncoded
    @POST("/login/do")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object loginByCode(@Field("account") @NotNull String account, @Field("code") @NotNull String code, @Field("from") @NotNull String from, @NotNull Continuation<? super NCBaseResponse<UserInfoVo>> continuation);

    /**
     * Sends the password as a plain form field next to account and from.
     */
    @FormUrlEncoded
    @POST("/login/do")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object loginByPwd(@Field("account") @NotNull String account, @Field("password") @NotNull String password, @Field("from") @NotNull String from, @NotNull Continuation<? super NCBaseResponse<UserInfoVo>> continuation);

    /**
     * Every field is required here, including code, so a verification code has to be obtained
     * before this call.
     */
    @FormUrlEncoded
    @POST("/register/do")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object register(@Field("phone") @NotNull String phone, @Field("fromPut") @NotNull String fromPut, @Field("fromTrackId") @NotNull String fromTrackId, @Field("clientId") @NotNull String clientId, @Field("nid") @NotNull String nid, @Field("code") @NotNull String code, @Field("from") @NotNull String from, @NotNull Continuation<? super NCBaseResponse<UserInfoVo>> continuation);

    /**
     * Unlike the other logins, "from" is nullable; the Kotlin parameter names differ from the form
     * field names, for example putFrom is sent as fromPut.
     */
    @FormUrlEncoded
    @POST(LoginPaths.LOGIN_BY_ALI_PATH)
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object loginByAli(@Field("params") @NotNull String params, @Field("fromPut") @NotNull String putFrom, @Field("fromTrackId") @NotNull String trackId, @Field("clientId") @NotNull String deviceID, @Field("nid") @NotNull String nowCoderId, @Field("from") @Nullable String channel, @NotNull Continuation<? super NCBaseResponse<UserInfoVo>> continuation);

    @POST("/scan/confirm")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object loginByScan(@QueryMap @NotNull Map<String, String> params, @NotNull Continuation<? super NCBaseResponse<Object>> continuation);

    /**
     * Each entry of the map becomes one form field, so the caller decides which fields the request
     * carries.
     */
    @FormUrlEncoded
    @POST("/login/oauth")
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object loginByThirdAuth(@FieldMap @NotNull Map<String, String> params, @NotNull Continuation<? super NCBaseResponse<UserInfoVo>> continuation);

    /**
     * Merges the interests chosen before login into the account; the field names are not given by
     * the code.
     */
    @FormUrlEncoded
    @POST(LoginPaths.MERGE_INTEREST_PATH)
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object mergeFavOptions(@Field("deviceId") @NotNull String deviceId, @Field("nowcoderId") @NotNull String nowcoderId, @NotNull Continuation<? super NCBaseResponse<Object>> continuation);

    /**
     * The tracking profile (people variables) of the logged-in user, under "data".
     */
    @GET(LoginPaths.GIO_INFO_PATH)
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object gioPeopleVariable(@NotNull Continuation<? super Map<String, Object>> continuation);

    /**
     * Returns a LoginJumpInfo that callers read after login to decide on a follow-up screen.
     */
    @GET(LoginPaths.GROW_LOGIN_JUMP_PATH)
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object checkLoginActivityJump(@NotNull Continuation<? super NCBaseResponse<LoginJumpInfo>> continuation);

    /**
     * Returns a CompleteInfo that describes whether the profile needs completing.
     */
    @GET(LoginPaths.COMPLETE_INFO_PATH)
    @Headers({"KEY_HOST:main-v1"})
    @Nullable
    Object checkCompletionJump(@NotNull Continuation<? super NCBaseResponse<CompleteInfo>> continuation);
}
