package com.elvovel.app.florida.modules.question.video.api;

import com.elvovel.app.florida.modules.question.video.entity.QuestionVideoInfo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.Continuation;
import unnamed.Headers;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.POST;
import unnamed.Query;

/**
 * The call is a suspending request, so it must be made from a coroutine. The continuation
 * parameter carries the result.
 */
public interface VideoQuestionApi {
    /**
     * The KEY_HOST header picks which base host the request goes to. Without it the request would
     * go to the default host.
     */
    @POST("/api/sparta/coding/getVideoQuestionExplain")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getVideoInfoById(@Query("videoId") @NonNull String videoId, @NonNull Continuation<? super NCBaseResponse<QuestionVideoInfo>> continuation);
}
