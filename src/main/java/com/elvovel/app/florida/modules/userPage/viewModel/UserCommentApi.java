/*
 * Retrofit declaration of a GET call that fetches comment tips for a user id. The trailing
 * Continuation parameter makes it a suspend-style call for Kotlin coroutine callers, and the
 * result is an NCBaseResponse wrapping UserCommentTipVo. Callers get an implementation through
 * COMPANION.service(), which builds it from the Retrofit instance returned by
 * ServerTimeSync.Companion.get().
 */
package com.elvovel.app.florida.modules.userPage.viewModel;

import com.elvovel.app.florida.modules.userPage.entity.UserCommentTipVo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import unnamed.ServerTimeSync;

public interface UserCommentApi {

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @GET("/api/sparta/user/app/content/comment/tip")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object getCommentTips(@Query("userId") @Nullable String userId,
                          @NotNull Continuation<? super NCBaseResponse<UserCommentTipVo>> continuation
    );

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final UserCommentApi service() {
            // Each call asks Retrofit.create for a new proxy, because nothing is cached here.
            return ServerTimeSync.Companion.get().getRetrofit().create(UserCommentApi.class);
        }
    }
}
