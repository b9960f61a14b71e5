package unnamed;

import com.elvovel.app.ncquestionbank.intelligent.settings.entity.MyQuestionsParam;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

/**
 * Each request method takes a Continuation and returns Object, which is the Java shape of a
 * suspending call.
 */
public interface IntelligentBanAndAnswerApi {
    @NonNull2
    String SHIELD_QUESTIONS_PATH = "/profile/shield-questions";
    @NonNull2
    String MY_ANSWER_QUESTIONS_PATH = "/profile/get-my-answer-questions";
    @NonNull2
    Companion COMPANION = Companion.INSTANCE;

    /**
     * A null page is left out of the query string by Retrofit.
     */
    @GET(SHIELD_QUESTIONS_PATH)
    @RetHost("KEY_HOST:main-v1")
    @Nullable2
    Object getBanQuestionList(@Query("page") @Nullable2 Integer page,
                              @NonNull2 Continuation<? super NCBaseResponse<MyQuestionsParam>> $completion);

    @GET(MY_ANSWER_QUESTIONS_PATH)
    @RetHost("KEY_HOST:main-v1")
    @Nullable2
    Object getAnswerQuestionList(@Query("uid") @Nullable2 Long uid,
                                 @Query("page") @Nullable2  Integer page,
                                 @NonNull2 Continuation<? super NCBaseResponse<MyQuestionsParam>> $completion);

    /**
     * Repeats the path constants so callers can reach them as static members of the companion.
     */
    final class Companion {
        @NonNull2
        public static final String SHIELD_QUESTIONS_PATH = "/profile/shield-questions";
        @NonNull2
        public static final String MY_ANSWER_QUESTIONS_PATH = "/profile/get-my-answer-questions";
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }

        @NonNull2
        public final IntelligentBanAndAnswerApi service() {
            // Builds a new service proxy from the shared Retrofit instance on every call, so
            // callers may want to keep the result.
            return ServerTimeSync.instance.get().getRetrofit().create(IntelligentBanAndAnswerApi.class);
        }
    }
}
