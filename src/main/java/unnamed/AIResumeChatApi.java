/*
 * Declares the AI resume chat endpoints as a Retrofit interface. Every method carries the
 * KEY_HOST:main-v2 header, takes its path from the ApiPaths constants and ends with a
 * Continuation, so Kotlin callers use it as a suspend function that yields an NCBaseResponse.
 * Callers reach these calls through Companion.service(), which asks NetManager's Retrofit for an
 * implementation. ApiPaths holds each path twice: once as interface constants for the annotations
 * and again in its nested Companion.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

import com.elvovel.app.aiCopilot.common.entity.AIMessageList;
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.aiCopilot.resume.entity.OnlineResumePreviewUrl;
import com.elvovel.app.aiCopilot.resume.entity.ProcessingUpdateMsg;
import com.elvovel.app.aiCopilot.resume.entity.UploadResumeParams;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AIResumeChatApi {

    // 获取在线简历的PDF文件地址
    @Headers("KEY_HOST:main-v2")
    @GET(ApiPaths.queryOnlineResumePdfPath)
    @Nullable
    Object getOnlineResumePDF(@Query("aiChannel") @Nullable String aiChannel,
                                     @Query("resumeId") @Nullable String resumeId,
                                     @Query("time") @Nullable String time, @NotNull Continuation<? super NCBaseResponse<OnlineResumePreviewUrl>> continuation);

    // 在线编辑简历
    @Headers("KEY_HOST:main-v2")
    @GET(ApiPaths.editOnlineResumePath)
    @Nullable
    Object editAIResumeOnline(@Query("conversationId") @Nullable String conversationId,
                                    @Query("forceOverwrite") boolean forceOverwrite, @NotNull Continuation<? super NCBaseResponse<ResultPayload<String>>> continuation);


    @Headers("KEY_HOST:main-v2")
    @GET(ApiPaths.conversationInitiationPath)
    @Nullable
    Object activeProcess(@Query("aiChannel") @Nullable String aiChannel,
                                @Query("reopen") boolean reopen, @NotNull Continuation<? super NCBaseResponse<ResultPayload<Boolean>>> continuation);

    /**
     * Fetches conversation records with lastMessageId and aiId as query values, parsing the result
     * as CommonAIChatMessage items inside an AIMessageList.
     */
    @Headers("KEY_HOST:main-v2")
    @GET(ApiPaths.conversationRecordPath)
    @Nullable
    Object loadHistoryMsgList(@Query("lastMessageId") @Nullable String lastMessageId,
                                      @Query("aiId") @Nullable String aiId, @NotNull Continuation<? super NCBaseResponse<AIMessageList<CommonAIChatMessage>>> continuation);

    /**
     * Same request shape and result type as loadHistoryMsgList, but it goes to the
     * history-conversation-record path and adds a conversationId query value.
     */
    @Headers("KEY_HOST:main-v2")
    @GET(ApiPaths.historyConversationRecordPath)
    @Nullable
    Object loadHistoryMsgListOfConv(@Query("lastMessageId") @Nullable String lastMessageId,
                                            @Query("aiId") @Nullable String aiId,
                                            @Query("conversationId") @Nullable String conversationId, @NotNull Continuation<? super NCBaseResponse<AIMessageList<CommonAIChatMessage>>> continuation);

    /**
     * The only POST here: UploadResumeParams is sent as the request body through the Retrofit
     * converter, and a single CommonAIChatMessage comes back.
     */
    @Headers("KEY_HOST:main-v2")
    @POST(ApiPaths.resumeSelectionPath)
    @Nullable
    Object uploadResume(@Body @Nullable UploadResumeParams uploadResumeParams, @NotNull Continuation<? super NCBaseResponse<CommonAIChatMessage>> continuation);


    /**
     * Sends no query values and reads a ProcessingUpdateMsg from the overall-progress path.
     */
    @Headers("KEY_HOST:main-v2")
    @GET(ApiPaths.overallProgressPath)
    @Nullable
    Object getProgress(@NotNull Continuation<? super NCBaseResponse<ProcessingUpdateMsg>> continuation);


    /**
     * The paths are interface constants because annotation values must be compile-time constants,
     * which these string literals are.
     */
    interface ApiPaths {
        @NotNull
        String conversationRecordPath = "/api/sparta/ai-resume/conversation-record";
        @NotNull
        String historyConversationRecordPath = "/api/sparta/ai-resume/history-conversation-record";
        @NotNull
        String conversationInitiationPath = "/api/sparta/ai-resume/conversation-initiation";
        @NotNull
        String resumeSelectionPath = "/api/sparta/ai-resume/resume-selection";
        @NotNull
        String overallProgressPath = "/api/sparta/ai-resume/overall-progress";
        @NotNull
        String queryOnlineResumePdfPath = "/api/sparta/ai-resume/query-online-resume-pdf";
        @NotNull
        String editOnlineResumePath = "/api/sparta/ai-resume/edit-online-resume";

        /**
         * Points at the Companion singleton, whose fields repeat every path literal. Nothing ties
         * the two copies together, so a path edited in one place must be edited in the other.
         */
        @NotNull
        AIResumeChatApi.ApiPaths.Companion companion = Companion.$$INSTANCE;

        final class Companion {
            @NotNull
            public static final String conversationRecordPath = "/api/sparta/ai-resume/conversation-record";
            @NotNull
            public static final String historyConversationRecordPath = "/api/sparta/ai-resume/history-conversation-record";
            @NotNull
            public static final String conversationInitiationPath = "/api/sparta/ai-resume/conversation-initiation";
            @NotNull
            public static final String resumeSelectionPath = "/api/sparta/ai-resume/resume-selection";
            @NotNull
            public static final String overallProgressPath = "/api/sparta/ai-resume/overall-progress";
            @NotNull
            public static final String queryOnlineResumePdfPath = "/api/sparta/ai-resume/query-online-resume-pdf";
            @NotNull
            public static final String editOnlineResumePath = "/api/sparta/ai-resume/edit-online-resume";

            static final Companion $$INSTANCE = new Companion();

            private Companion() {
            }
        }
    }


    @NotNull
    AIResumeChatApi.Companion companion = Companion.INSTANCE;

    final class Companion {

        static final Companion INSTANCE = new Companion();
        private Companion() {
        }

        /**
         * Calls create on NetManager's Retrofit each time it runs and keeps no reference, so a
         * caller that wants one shared implementation has to hold the result itself.
         */
        @NotNull
        public final AIResumeChatApi service() {
            return NetManager.Companion.get().getRetrofit().create(AIResumeChatApi.class);
        }
    }
}
