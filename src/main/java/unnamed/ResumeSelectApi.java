/*
 * Retrofit service for selecting a resume: a form-encoded POST of file name, resume id and URL to
 * a fixed path, suspending until the NCBaseResponse-wrapped reply arrives. The companion builds
 * the service from the shared network manager's Retrofit instance, and the path holder repeats the
 * endpoint constant.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import retrofit2.http.*;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

public interface ResumeSelectApi {
    @NonNull
    public static final Companion companion = Companion.instance;

    @Headers("KEY_HOST:main-v2")
    @FormUrlEncoded @POST(ResumeSelectPaths.resumeSelectionPath)
    @Nullable
    Object selectResume(
            @Field("fileName") @Nullable String str,
            @Field("resumeId") @Nullable String str2,
            @Field("resumeUrl") @Nullable String str3,
            @NonNull Continuation<? super NCBaseResponse<CommonAIChatMessage>> continuation
    );

    @SourceDebugExtension({"SMAP\nAIResumeSelectApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIResumeSelectApi.kt\ncom/nowcoder/app/aiCopilot/resume/resumeSelect/api/AIResumeSelectApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,43:1\n32#2:44\n*S KotlinDebug\n*F\n+ 1 AIResumeSelectApi.kt\ncom/nowcoder/app/aiCopilot/resume/resumeSelect/api/AIResumeSelectApi$Companion\n*L\n18#1:44\n*E\n"})
    public static final class Companion {

        @NonNull
        static final Companion instance = new Companion();

        private Companion() {
        }

        @NonNull
        public final ResumeSelectApi service() {
            // Asks Retrofit to create a new proxy on every call instead of keeping one.
            return NetworkManager.Companion.get().getRetrofit().create(ResumeSelectApi.class);
        }
    }

    public interface ResumeSelectPaths {
        @NonNull
        public static final PathHolder pathHolder = PathHolder.instance;
        @NonNull
        public static final String resumeSelectionPath = "/api/sparta/ai-resume/resume-selection";

        public static final class PathHolder {
            @NonNull
            public static final String resumeSelectionPath = "/api/sparta/ai-resume/resume-selection";

            static final PathHolder instance = new PathHolder();

            private PathHolder() {
            }
        }
    }
}
