/*
 * Declares Retrofit suspend endpoints that load a paper's detail and record answers and test
 * completion, all with the same KEY_HOST header and NCBaseResponse wrappers. A Companion singleton
 * builds the implementation from NetworkManager's Retrofit instance. Unlike CompanyHomeApi, this
 * interface has no static shortcut, so callers go through COMPANION.service().
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.ExpoundTerminalPaperInfo;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.HashMap;

public interface TerminalPaperApi {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @GET("/api/sparta/test/interview-detail-app")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getPaperDetail(@Query("paperId") @NotNull String paperId, @Query("testId") @NotNull String testId, @NotNull Continuation<? super NCBaseResponse<ExpoundTerminalPaperInfo>> continuation);

    @POST("/api/sparta/test/interview-recordAnswer")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object recordQuestion(@Body @NotNull HashMap<String, Object> map, @NotNull Continuation<? super NCBaseResponse<Boolean>> continuation);

    @POST("/api/sparta/test/interview-finish-app")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object recordFinishTest(@Body @NotNull HashMap<String, Object> map, @NotNull Continuation<? super NCBaseResponse<Boolean>> continuation);

    @SourceDebugExtension({"SMAP\nExpoundTerminalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExpoundTerminalApi.kt\ncom/nowcoder/app/ncquestionbank/expoundquestion/terminal/api/ExpoundTerminalApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,51:1\n32#2:52\n*S KotlinDebug\n*F\n+ 1 ExpoundTerminalApi.kt\ncom/nowcoder/app/ncquestionbank/expoundquestion/terminal/api/ExpoundTerminalApi$Companion\n*L\n19#1:52\n*E\n"})
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final TerminalPaperApi service() {
            return NetworkManager.Companion.get().getRetrofit().create(TerminalPaperApi.class);
        }
    }
}
