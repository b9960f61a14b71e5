/*
 * Pairs a Retrofit interface for paged follow lists with a companion factory. Callers obtain a
 * proxy through service() and call either method from a coroutine, so the response body is
 * delivered through the Continuation rather than as a plain return value.
 */
package com.elvovel.app.florida.modules.follow;

import com.elvovel.app.florida.modules.follow.entity.FollowUserListVo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.ServerTimeSync;

/**
 * Follow-list endpoints; both take the user id and page as query strings on a POST and are suspend
 * calls returning a FollowUserListVo page.
 */
public interface FollowListApi {

    /**
     * Singleton companion, exposed as a static field so Java code reaches the factory the same way
     * Kotlin code does.
     */
    @NotNull
    public static final Companion Companion = FollowListApi.Companion.INSTANCE;

    /** Kotlin callers reach the service as FollowListApi.service(). */
    static FollowListApi service() {
        return Companion.service();
    }

    /**
     * Fetches the people the given uid follows, from the following-peoples path, with the fixed
     * KEY_HOST header on every call. A suspend function seen from Java may return the coroutine
     * suspension marker instead of a value, which is why the return type is a nullable Object.
     */
    @POST("/sns/following-peoples")
    @Headers("KEY_HOST:main-v1")
    @Nullable
    Object getAttentionDetail(@Query("uid") @NotNull String uid, @Query("page") @NotNull String page, @NotNull Continuation<? super NCBaseResponse<FollowUserListVo>> continuation);

    /**
     * Same shape as getAttentionDetail, but it calls the people-followers path for the people
     * following the uid.
     */
    @POST("/sns/people-followers")
    @Headers("KEY_HOST:main-v1")
    @Nullable
    Object getFollowDetail(@Query("uid") @NotNull String uid, @Query("page") @NotNull String page, @NotNull Continuation<? super NCBaseResponse<FollowUserListVo>> continuation);

    @SourceDebugExtension("SMAP\nFollowListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FollowListApi.kt\ncom/nowcoder/app/florida/modules/follow/FollowListApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,47:1\n32#2:48\n*S KotlinDebug\n*F\n+ 1 FollowListApi.kt\ncom/nowcoder/app/florida/modules/follow/FollowListApi$Companion\n*L\n23#1:48\n*E\n")
    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final FollowListApi service() {
            // Retrofit.create builds a new proxy on each call, so callers making many requests can
            // keep and reuse one instance.
            return ServerTimeSync.Companion.get().getRetrofit().create(FollowListApi.class);
        }
    }
}
