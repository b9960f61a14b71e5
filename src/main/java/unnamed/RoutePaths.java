/*
 * Holds route path strings as public compile-time constants, each starting with a slash, together
 * with an empty Companion singleton.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 路由常量
 */

public final class RoutePaths {

    /**
     * Companion has no members. It is built through the marker constructor with null, which only
     * delegates to the private constructor.
     */
    @NotNull
    public static final RoutePathsCompanion Companion = new RoutePathsCompanion((DefaultConstructorMarker) null);

    public static final class RoutePathsCompanion {
        /**
         * The marker argument is ignored; it only gives this constructor a separate public
         * signature.
         */
        public RoutePathsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private RoutePathsCompanion() {
        }
    }

    /**
     * Because these are static final String literals, Java callers inline the values at compile
     * time, so changing a value requires recompiling every class that uses it.
     */
    @NotNull
    public static final String feedSubjectIndexPath = "/feed/subjectIndex";

    @NotNull
    public static final String socialCompanyPath = "/social/company";

    @NotNull
    public static final String companyAndJobPath = "/company/and/job";

    @NotNull
    public static final String liveVideoPath = "/live/video";

    @NotNull
    public static final String accountCompletionPath = "/account/user/completion";

    @NotNull
    public static final String userIndexPath = "/user/index";

    @NotNull
    public static final String videoPlayerPath = "/video/player";

    @NotNull
    public static final String nclScanConfirmPath = "/nclogin/scan/confirm";

    /**
     * Five paths share the /appProvider/ prefix: urlDispatcher, putInfo, remoteConfig, flutter and
     * terminal. loginPath uses /loginProvider/ instead.
     */
    @NotNull
    public static final String urlDispatcherPath = "/appProvider/urlDispatcher";

    @NotNull
    public static final String putInfoPath = "/appProvider/putInfo";

    @NotNull
    public static final String loginPath = "/loginProvider/login";

    @NotNull
    public static final String remoteConfigPath = "/appProvider/remoteConfig";

    @NotNull
    public static final String flutterPath = "/appProvider/flutter";

    @NotNull
    public static final String terminalPath = "/appProvider/terminal";

    @NotNull
    public static final String collectionProviderPath = "/collection/provider";

    @NotNull
    public static final String commonInputPath = "/app/common/input";

    @NotNull
    public static final String npManageWordsPath = "/np/manage/words";

    @NotNull
    public static final String settingAccountPath = "/setting/account";

    @NotNull
    public static final String settingPasswordPath = "/setting/password";

    @NotNull
    public static final String questionUserPath = "/question/user";
}
