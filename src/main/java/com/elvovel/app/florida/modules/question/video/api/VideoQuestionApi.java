/*
 * Retrofit interface with one suspending call that posts a video id as the videoId query parameter
 * and returns the question explanation info wrapped in NCBaseResponse.
 */
package com.elvovel.app.florida.modules.question.video.api;

import com.elvovel.app.florida.modules.question.video.entity.QuestionVideoInfo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoQuestionApi {
    /**
     * The custom KEY_HOST header is sent with the request, and the Continuation parameter makes
     * this a Kotlin suspend function, so it must be called from a coroutine.
     */
    @POST("/api/sparta/coding/getVideoQuestionExplain")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getVideoInfoById(@Query("videoId") @NonNull String videoId, @NonNull Continuation<? super NCBaseResponse<QuestionVideoInfo>> continuation);
}
