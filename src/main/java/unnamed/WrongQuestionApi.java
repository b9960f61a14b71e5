/*
 * Declares the mistake-question-book HTTP endpoints as Retrofit interface methods that Kotlin
 * coroutines call as suspend functions: each takes a trailing Continuation and returns Object,
 * which is either the NCBaseResponse-wrapped entity or the coroutine suspension marker. All
 * requests send the same KEY_HOST header and identify data by tabKey, jobId, parentTagId or
 * paperId query strings. Only getCompanyList pages, by an int page number, and only
 * updateRemoveStatus is a POST, whose HashMap becomes the request body serialized by the Retrofit
 * converter. The nested Companion singleton supplies implementations through NetManager's Retrofit
 * instance, and COMPANION exposes it to Java.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;

import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.QuestionInfoEntity;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrittenQuestionItemEntity;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionItemEntity;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionJobEntity;
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongTabListEntity;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 错题本 API
 */
public interface WrongQuestionApi {

    /**
     * Java-side handle to the Companion singleton, so callers write
     * WrongQuestionApi.COMPANION.service() to get an implementation. As an interface field it is
     * implicitly public, static and final.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * 获取错题本Tab
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/show-mistake-question-book-tab-list")
    @Nullable
    Object getWrongQuestionTabName(
            @NotNull Continuation<? super NCBaseResponse<WrongTabListEntity>> continuation
    );

    /**
     * 获取错题本子Tab
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/common-job-selector")
    @Nullable
    Object getWrongQuestionSubTabName(
            @Query("tabKey")
            @NotNull
            String tabKey,
            @NotNull Continuation<? super NCBaseResponse<PageData<WrongQuestionJobEntity>>> continuation
    );

    /**
     * 获取错题本内容
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/common-tag-mistake-question-show-app")
    @Nullable
    Object getWrongQuestionList(
            @Query("jobId")
            @NotNull
            String jobId,
            @Query("tabKey")
            @NotNull
            String tabKey,
            @NotNull Continuation<? super NCBaseResponse<PageData<WrongQuestionItemEntity>>> continuation
    );

    /**
     * 获取错题本内容 - 公司真题
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/company-question-mistake-infos")
    @Nullable
    Object getCompanyList(
            @Query("jobId")
            @NotNull
            String jobId,
            @Query("page")
            int pageId,
            @NotNull Continuation<? super NCBaseResponse<PageResult<WrittenQuestionItemEntity>>> continuation
    );

    /**
     * 错题本刷新数据 - 智能题库/公司真题
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/parentTag-mistake-info")
    @Nullable
    Object refreshIntelliQuestionInfo(
            @Query("jobId")
            @NotNull
            String jobId,
            @Query("parentTagId")
            @NotNull
            String parentTagId,
            @NotNull Continuation<? super NCBaseResponse<WrongQuestionItemEntity>> continuation
    );

    /**
     * 错题本刷新数据 - 笔试题
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/one-paper-mistake-info")
    @Nullable
    Object refreshCompanyQuestionInfo(
            @Query("jobId")
            @NotNull
            String jobId,
            @Query("paperId")
            @NotNull
            String paperId,
            @NotNull Continuation<? super NCBaseResponse<WrittenQuestionItemEntity>> continuation
    );

    /**
     * 获取错题本更多信息
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/mistake-question-book/meta-info-v2")
    @Nullable
    Object getMistakeInfo(
            @Query("tabKey")
            @NotNull
            String tabKey,
            @NotNull Continuation<? super NCBaseResponse<QuestionInfoEntity>> continuation
    );

    /**
     * 错题本tab是否删除修改
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/mistake-question-book/change-setting-switch")
    @Nullable
    Object updateRemoveStatus(
            @Body
            @NotNull
            HashMap<String, Object> map,
            @NotNull Continuation<? super NCBaseResponse<Object>> continuation
    );

    /* ================================== Companion ================================== */

    @SourceDebugExtension("SMAP\nWrongQuestionApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WrongQuestionApi.kt\ncom/nowcoder/app/ncquestionbank/wrongquestionbook/WrongQuestionApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,75:1\n32#2:76\n*S KotlinDebug\n*F\n+ 1 WrongQuestionApi.kt\ncom/nowcoder/app/ncquestionbank/wrongquestionbook/WrongQuestionApi$Companion\n*L\n28#1:76\n*E\n")
    final class Companion {

        /**
         * Eagerly initialized when Companion is first loaded. The class is implicitly static as a
         * member of an interface, so no WrongQuestionApi instance is needed to reach it.
         */
        static final Companion INSTANCE = new Companion();

        /**
         * Private so INSTANCE remains the only Companion ever created.
         */
        private Companion() {}

        /**
         * 获取服务
         *
         * @return 服务实例
         */
        @NotNull
        public final WrongQuestionApi service() {
            // Retrofit.create returns a fresh dynamic proxy on every call, so the base URL,
            // converters and any header handling come from whatever Retrofit NetManager currently
            // holds. Callers that issue many requests can keep the returned service instead of
            // calling this each time.
            return NetManager.Companion.get()
                    .getRetrofit()
                    .create(WrongQuestionApi.class);
        }
    }

}
