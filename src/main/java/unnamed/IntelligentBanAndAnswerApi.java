/*
 * Declares Retrofit GET endpoints for paged lists of shielded questions and of questions a user
 * has answered, each parsed into NCBaseResponse<MyQuestionsParam>. Callers obtain an
 * implementation through service(), which delegates to the Companion singleton, and each request
 * delivers its response through the Continuation it is handed.
 */
package unnamed;
import retrofit2.http.*;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

import com.elvovel.app.ncquestionbank.intelligent.settings.entity.MyQuestionsParam;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

public interface IntelligentBanAndAnswerApi {
    /**
     * These paths are constant expressions, so the annotations below can use them as values.
     */
    @NotNull
    String SHIELD_QUESTIONS_PATH = "/profile/shield-questions";
    @NotNull
    String MY_ANSWER_QUESTIONS_PATH = "/profile/get-my-answer-questions";
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    static IntelligentBanAndAnswerApi service() {
        return COMPANION.service();
    }

    /**
     * A null page is left out of the query string, since Retrofit skips null query values.
     */
    @GET(SHIELD_QUESTIONS_PATH)
    @Headers("KEY_HOST:main-v1")
    @Nullable
    Object getBanQuestionList(@Query("page") @Nullable Integer page,
                              @NotNull Continuation<? super NCBaseResponse<MyQuestionsParam>> $completion);

    /**
     * uid and page are each dropped from the query when null.
     */
    @GET(MY_ANSWER_QUESTIONS_PATH)
    @Headers("KEY_HOST:main-v1")
    @Nullable
    Object getAnswerQuestionList(@Query("uid") @Nullable Long uid,
                                 @Query("page") @Nullable  Integer page,
                                 @NotNull Continuation<? super NCBaseResponse<MyQuestionsParam>> $completion);

    final class Companion {
        @NotNull
        public static final String SHIELD_QUESTIONS_PATH = "/profile/shield-questions";
        @NotNull
        public static final String MY_ANSWER_QUESTIONS_PATH = "/profile/get-my-answer-questions";
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }

        @NotNull
        public final IntelligentBanAndAnswerApi service() {
            // Nothing is cached here, so a proxy is requested from the shared Retrofit on every
            // call.
            return ServerTimeSync.instance.get().getRetrofit().create(IntelligentBanAndAnswerApi.class);
        }
    }
}
