/*
 * Retrofit service that declares one POST logout call; Companion.service builds an implementation
 * from the Retrofit instance held by NetworkManager, and callers invoke doLogout as a Kotlin
 * suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.*;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

public interface LogoutApi {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Suspend form as seen from Java: the continuation receives the parsed response, and the
     * return value is either that response or the suspension marker.
     */
    @POST("/logout/do")
    @Headers("KEY_HOST:main-v1")
    @Nullable
    Object doLogout(@NotNull Continuation<? super NCBaseResponse<Object>> continuation);

    @SourceDebugExtension({"SMAP\nLoginStatusApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginStatusApi.kt\ncom/nowcoder/app/nc_login/api/LoginStatusApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,26:1\n32#2:27\n*S KotlinDebug\n*F\n+ 1 LoginStatusApi.kt\ncom/nowcoder/app/nc_login/api/LoginStatusApi$Companion\n*L\n15#1:27\n*E\n"})
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        @NotNull
        public final LogoutApi service() {
            // Each call asks Retrofit for a new proxy.
            return NetworkManager.instance.get().getRetrofit().create(LogoutApi.class);
        }
    }
}
