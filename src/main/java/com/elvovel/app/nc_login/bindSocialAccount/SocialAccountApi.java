/*
 * Declares the Retrofit endpoints for reading, creating and removing links between the signed-in
 * account and an external social account. Each endpoint is a Kotlin suspend function as seen from
 * Java: the last parameter is a Continuation, the declared return is Object, and the result
 * arrives as an NCBaseResponse. Callers get an implementation through service(), which asks the
 * shared NetworkManager's Retrofit instance to generate a proxy for this interface.
 */
package com.elvovel.app.nc_login.bindSocialAccount;

import com.elvovel.app.netbusiness.model.NCBaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import unnamed.NetworkManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import kotlin.jvm.internal.SourceDebugExtension;

public interface SocialAccountApi {

    /**
     * Shared holder for service(); this is the same single object as Companion.INSTANCE.
     */
    @NotNull Companion companion = Companion.INSTANCE;

    @NotNull
    static SocialAccountApi service() {
        // Static shortcut so Java callers need not go through the companion.
        return Companion.INSTANCE.service();
    }

    /**
     * Plain GET with no parameters; the payload comes back as a String inside the response
     * wrapper.
     */
    @Nullable
    @Headers("KEY_HOST:main-v1")
    @GET("/sns-account/bind-info")
    Object getBindAccountMsg(@NotNull Continuation<? super NCBaseResponse<String>> $completion);

    /**
     * Form-encoded POST; the three arguments become the accessToken, openId and type form fields,
     * and the payload type is left untyped.
     */
    @Nullable
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/oauth2/bind")
    Object bindAccount(@Field("accessToken") @NotNull String accessToken,
                       @Field("openId") @NotNull String openId,
                       @Field("type") @NotNull String type,
                       @NotNull Continuation<? super NCBaseResponse<Object>> $completion);

    /**
     * Form-encoded POST that sends only the type field.
     */
    @Nullable
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST("/oauth2/unbind")
    Object unbindAccount(@Field("type") @NotNull String type,
                         @NotNull Continuation<? super NCBaseResponse<Object>> $completion);

    @SourceDebugExtension("SMAP\nSocialAccountAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialAccountAPI.kt\ncom/nowcoder/app/nc_login/bindSocialAccount/SocialAccountAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,52:1\n32#2:53\n*S KotlinDebug\n*F\n+ 1 SocialAccountAPI.kt\ncom/nowcoder/app/nc_login/bindSocialAccount/SocialAccountAPI$Companion\n*L\n26#1:53\n*E\n")
    final class Companion {
        @NotNull static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final SocialAccountApi service() {
            // No proxy is cached here, so each service() call goes through Retrofit.create again.
            return NetworkManager.instance.get().getRetrofit().create(SocialAccountApi.class);
        }
    }

}
