package com.elvovel.app.nc_login.bindSocialAccount;

import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.Continuation;
import unnamed.Field;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.Headers2;
import unnamed.NetworkManager;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.POST;
import unnamed.SourceDebugExtension;

/**
 * Retrofit suspend endpoints. Each method takes a Continuation, and the response arrives through
 * it.
 */
public interface SocialAccountApi {

    @NonNull2 Companion companion = Companion.INSTANCE;

    @Nullable2
    @Headers2("KEY_HOST:main-v1")
    @GET("/sns-account/bind-info")
    Object getBindAccountMsg(@NonNull2 Continuation<? super NCBaseResponse<String>> $completion);

    @Nullable2
    @FormUrlEncoded
    @Headers2("KEY_HOST:main-v1")
    @POST("/oauth2/bind")
    Object bindAccount(@Field("accessToken") @NonNull2 String accessToken,
                       @Field("openId") @NonNull2 String openId,
                       @Field("type") @NonNull2 String type,
                       @NonNull2 Continuation<? super NCBaseResponse<Object>> $completion);

    @Nullable2
    @FormUrlEncoded
    @Headers2("KEY_HOST:main-v1")
    @POST("/oauth2/unbind")
    Object unbindAccount(@Field("type") @NonNull2 String type,
                         @NonNull2 Continuation<? super NCBaseResponse<Object>> $completion);

    @SourceDebugExtension("SMAP\nSocialAccountAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialAccountAPI.kt\ncom/nowcoder/app/nc_login/bindSocialAccount/SocialAccountAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,52:1\n32#2:53\n*S KotlinDebug\n*F\n+ 1 SocialAccountAPI.kt\ncom/nowcoder/app/nc_login/bindSocialAccount/SocialAccountAPI$Companion\n*L\n26#1:53\n*E\n")
    final class Companion {
        @NonNull2 static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Builds a new proxy from the shared Retrofit instance on every call. Callers that want to
         * reuse one should keep the result.
         */
        @NonNull2
        public final SocialAccountApi service() {
            return NetworkManager.instance.get().getRetrofit().create(SocialAccountApi.class);
        }
    }

}
