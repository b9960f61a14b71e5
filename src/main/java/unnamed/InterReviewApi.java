/*
 * Declares a Retrofit service for interview review records: recording config and upload balance,
 * creating, listing, renaming, deleting and changing status, plus the dialogue and comments inside
 * a record. Companion.service takes the Retrofit from the provider reached through
 * ServerTimeSync.provider and calls create, which returns a proxy implementing these methods. Each
 * method takes a Continuation last and returns Object, the compiled form of a Kotlin suspend
 * function, so it runs inside a coroutine and yields its NCBaseResponse when the request
 * completes. Every endpoint sends the header KEY_HOST:main-v2, and the form-encoded posts also
 * send request-method:request-body.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;

import com.elvovel.app.interreview.entity.InterReviewAddResultEntity;
import com.elvovel.app.interreview.entity.InterReviewChatItem;
import com.elvovel.app.interreview.entity.InterReviewComment;
import com.elvovel.app.interreview.entity.InterReviewEntity;
import com.elvovel.app.interreview.entity.InterReviewRecordConfig;
import com.elvovel.app.interreview.entity.InterReviewUploadBalance;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InterReviewApi {

    /**
     * Interface fields are implicitly static and final, so this is the same shared object as
     * Companion.INSTANCE.
     */
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nInterReviewAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterReviewAPI.kt\ncom/nowcoder/app/interreview/api/InterReviewAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,153:1\n32#2:154\n*S KotlinDebug\n*F\n+ 1 InterReviewAPI.kt\ncom/nowcoder/app/interreview/api/InterReviewAPI$Companion\n*L\n33#1:154\n*E\n")
    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Private, so INSTANCE stays the only Companion.
         */
        private Companion() {
        }

        @NotNull
        public final InterReviewApi service() {
            // Each call asks Retrofit.create for a new proxy, built on whatever Retrofit the
            // provider returns at that moment.
            return ServerTimeSync.provider.get().getRetrofit().create(InterReviewApi.class);
        }
    }

    /** The service through the companion, for callers that write InterReviewApi.service(). */
    @NotNull
    static InterReviewApi service() {
        return companion.service();
    }

    @Nullable
    @GET("/api/sparta/interview-reply-record/recording/config")
    @Headers("KEY_HOST:main-v2")
    Object getConfig(@NotNull Continuation<? super NCBaseResponse<InterReviewRecordConfig>> continuation);

    @Nullable
    @GET("/api/sparta/interview-reply-record/recording/user/balance")
    @Headers("KEY_HOST:main-v2")
    Object refreshUploadBalance(@NotNull Continuation<? super NCBaseResponse<InterReviewUploadBalance>> continuation);

    /**
     * Sent as form fields; Retrofit leaves out any field whose value is null, so a null title or
     * time is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/record/add")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object addInterReview(@Field("title") @Nullable String title, @Field("recordingDuration") @Nullable String recordingDuration, @Field("interviewTime") @Nullable String interviewTime, @NotNull Continuation<? super NCBaseResponse<InterReviewAddResultEntity>> continuation);

    /**
     * pageNo and pageSize travel as strings in the query, and status filters the list; a null
     * query value is left out of the URL.
     */
    @Nullable
    @GET("/api/sparta/interview-reply-record/record/query-by-page")
    @Headers("KEY_HOST:main-v2")
    Object getInterreviewList(@Query("pageNo") @Nullable String pageNo, @Query("pageSize") @Nullable String pageSize, @Query("status") @Nullable String status, @NotNull Continuation<? super NCBaseResponse<PageResult<InterReviewEntity>>> continuation);

    @Nullable
    @GET("/api/sparta/interview-reply-record/record/detail")
    @Headers("KEY_HOST:main-v2")
    Object getReviewDetail(@Query("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<InterReviewEntity>> continuation);

    /**
     * Like the other write calls here, the reply carries only a BooleanResponse, not the updated
     * record.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/recording/retry")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object retryParse(@Field("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/recording/add")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object submitAudioUrl(@Field("recordingUrl") @Nullable String recordingUrl, @Field("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    /**
     * Both the new status and the record it belongs to go as form fields.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/record/update/interview-status")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object updateReviewStatus(@Field("interviewStatus") @Nullable String interviewStatus, @Field("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    /**
     * The target is named by both dialogueId and recordId, and quotedText travels alongside the
     * comment text.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/dialogue/update/dialogue-content")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object addComment(@Field("comment") @Nullable String comment, @Field("quotedText") @Nullable String quotedText, @Field("dialogueId") @Nullable String dialogueId, @Field("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    /**
     * Pages through the dialogue of one record using the same string paging parameters as
     * getInterreviewList.
     */
    @Nullable
    @GET("/api/sparta/interview-reply-record/dialogue/query-by-page")
    @Headers("KEY_HOST:main-v2")
    Object getChatList(@Query("pageNo") @Nullable String pageNo, @Query("pageSize") @Nullable String pageSize, @Query("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<PageResult<InterReviewChatItem>>> continuation);

    /**
     * Same paging as getChatList, narrowed to a single dialogueId within the record.
     */
    @Nullable
    @GET("/api/sparta/interview-reply-record/dialogue/comment/query-list")
    @Headers("KEY_HOST:main-v2")
    Object getCommentList(@Query("pageNo") @Nullable String pageNo, @Query("pageSize") @Nullable String pageSize, @Query("recordId") @Nullable String recordId, @Query("dialogueId") @Nullable String dialogueId, @NotNull Continuation<? super NCBaseResponse<PageResult<InterReviewComment>>> continuation);

    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/record/delete")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object deleteReview(@Field("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    /**
     * Carries four form fields naming the record, the dialogue, the role and its new name.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/dialogue/add/role")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object editRoleName(@Field("recordId") @Nullable String recordId, @Field("roleName") @Nullable String roleName, @Field("roleId") @Nullable String roleId, @Field("dialogueId") @Nullable String dialogueId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    /**
     * Unlike the other writes this is not form-encoded: the whole map is sent as the request body
     * through the Retrofit instance's converter, and only the KEY_HOST header is added.
     */
    @POST("/api/sparta/interview-reply-record/dialogue/update")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object editChatList(@Body @NotNull Map<String, Object> body, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);

    /**
     * Changes only the title of the record named by recordId.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/record/update/title")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object rename(@Field("title") @Nullable String title, @Field("recordId") @Nullable String recordId, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<Boolean>>> continuation);
}
