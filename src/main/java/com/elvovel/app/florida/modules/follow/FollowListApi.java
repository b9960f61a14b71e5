package com.elvovel.app.florida.modules.follow;

import com.elvovel.app.florida.models.beans.profile.UserListVo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.Metadata;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.POST;
import unnamed.Query2;
import unnamed.ServerTimeSync;

/**
 * Follow-list endpoints; both take the user id and page as query strings on a POST and are suspend
 * calls returning a UserListVo page.
 */
public interface FollowListApi {

    @NonNull2
    public static final Companion Companion = FollowListApi.Companion.INSTANCE;

    /**
     * Users that uid follows.
     */
    @POST("/sns/following-peoples")
    @Headers2("KEY_HOST:main-v1")
    @Nullable2
    Object getAttentionDetail(@Query2("uid") @NonNull2 String uid, @Query2("page") @NonNull2 String page, @NonNull2 Continuation<? super NCBaseResponse<UserListVo>> continuation);

    /**
     * Users following uid.
     */
    @POST("/sns/people-followers")
    @Headers2("KEY_HOST:main-v1")
    @Nullable2
    Object getFollowDetail(@Query2("uid") @NonNull2 String uid, @Query2("page") @NonNull2 String page, @NonNull2 Continuation<? super NCBaseResponse<UserListVo>> continuation);

    @Metadata("SMAP\nFollowListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FollowListApi.kt\ncom/nowcoder/app/florida/modules/follow/FollowListApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,47:1\n32#2:48\n*S KotlinDebug\n*F\n+ 1 FollowListApi.kt\ncom/nowcoder/app/florida/modules/follow/FollowListApi$Companion\n*L\n23#1:48\n*E\n")
    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Builds a new Retrofit proxy on each call from the shared client; callers may cache the
         * result.
         */
        @NonNull2
        public final FollowListApi service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(FollowListApi.class);
        }
    }
}
