/*
 * Declares the question-bank HTTP endpoints as a Retrofit interface, and exposes a holder that
 * builds an implementation from the Retrofit instance returned by NetworkManager.Companion.get().
 * Each method takes a Kotlin Continuation, so Kotlin callers use it as a suspend function and
 * receive a typed NCBaseResponse. All calls except getAdBannerInfo add the KEY_HOST header with
 * value main-v2. Query parameters are passed straight from the method arguments.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;

import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.AdBannerInfo;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.DailyPracticeInfo;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.MakeBannerVipPaperResult;
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3;
import com.elvovel.app.netbusiness.model.NCBaseResponse;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IntelligentBankApi {

    @GET("/activity/oj/banner")
    @Nullable
    Object getAdBannerInfo(
            @Query("adSource") int adSource,
            @NotNull Continuation<? super NCBaseResponse<AdBannerInfo>> continuation
    );

    @GET("/api/sparta/intelligent/one-day-practice-info")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getDailyPracticeInfo(
            @Query("jobId") @NotNull String jobId,
            @NotNull Continuation<? super NCBaseResponse<DailyPracticeInfo>> continuation
    );

    @GET("/api/sparta/intelligent/getIntelligentList")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getJobBanksInfo(
            @Query("questionJobId") @NotNull String questionJobId,
            @NotNull Continuation<? super NCBaseResponse<PaperMenuLevel3>> continuation
    );

    /**
     * Lets callers reach the implementation as IntelligentBankApi.SERVICE_HOLDER.service().
     */
    @NotNull
    ServiceHolder SERVICE_HOLDER = ServiceHolder.INSTANCE;

    @GET("/api/sparta/intelligent/getUserBannerInfo")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getVipBannerInfo(
            @Query("questionJobId") @NotNull String questionJobId,
            @NotNull Continuation<? super NCBaseResponse<PaperMenuLevel3.Banner>> continuation
    );

    /**
     * Like getVipBannerInfo, it is keyed by questionJobId, but it returns a
     * MakeBannerVipPaperResult instead of a banner.
     */
    @GET("/api/sparta/intelligent/makeTestPaper")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object makeVipTrialPaper(
            @Query("questionJobId") @NotNull String questionJobId,
            @NotNull Continuation<? super NCBaseResponse<MakeBannerVipPaperResult>> continuation
    );

    /**
     * Takes no query parameters, and the response body stays untyped as Object.
     */
    @GET("/api/sparta/intelligent/changeUserMemberBannerStatus")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object closeVipBanner(
            @NotNull Continuation<? super NCBaseResponse<Object>> continuation
    );

    @SourceDebugExtension("SMAP\nQuestionBankIntelligentApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionBankIntelligentApi.kt\ncom/nowcoder/app/ncquestionbank/intelligent/bankpage/main/api/QuestionBankIntelligentApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,76:1\n32#2:77\n*S KotlinDebug\n*F\n+ 1 QuestionBankIntelligentApi.kt\ncom/nowcoder/app/ncquestionbank/intelligent/bankpage/main/api/QuestionBankIntelligentApi$Companion\n*L\n24#1:77\n*E\n")
    public static final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        /**
         * The private constructor makes INSTANCE the only holder.
         */
        private ServiceHolder() {
        }

        /**
         * Calls create on every invocation, so each call builds a new proxy over whatever Retrofit
         * instance NetworkManager.Companion.get() returns at that moment.
         */
        @NotNull
        public final IntelligentBankApi service() {
            return NetworkManager.Companion.get().getRetrofit().create(IntelligentBankApi.class);
        }
    }
}
