package unnamed;

import com.elvovel.app.netbusiness.model.NCBaseResponse;

/**
 * Network interface for the logout call, built through the shared network client.
 */
public interface LogoutApi {

    @NeverNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Suspending call; the continuation receives the response and the method may return a
     * suspension marker instead of a result.
     */
    @Endpoint("/logout/do")
    @RequestHeader("KEY_HOST:main-v1")
    @MaybeNull
    Object doLogout(@NeverNull SuspendCallback<? super NCBaseResponse<Object>> continuation);

    @SourceDebugInfo("SMAP\nLoginStatusApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginStatusApi.kt\ncom/nowcoder/app/nc_login/api/LoginStatusApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,26:1\n32#2:27\n*S KotlinDebug\n*F\n+ 1 LoginStatusApi.kt\ncom/nowcoder/app/nc_login/api/LoginStatusApi$Companion\n*L\n15#1:27\n*E\n")
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        @NeverNull
        public final LogoutApi service() {
            // Creates a new service proxy on every call instead of caching one.
            return NCNetClient.instance.get().getRetrofit().create(LogoutApi.class);
        }
    }
}
