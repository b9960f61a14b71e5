/*
 * Collects constants for login and account flows: request paths, keys and page URLs, plus the
 * integer RISK_ERROR_CODE. Each String here is a compile-time constant, so Java copies its value
 * into every class that reads it. A changed value therefore reaches those callers only once they
 * are recompiled. NcLoginPaths groups a separate set of paths under an /nclogin prefix. COMPANION
 * holds a ConstantsHolder with no members of its own.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class LoginPaths {

    /**
     * Names ending in _KEY hold bare identifiers, names ending in _PATH hold values that start
     * with a slash, and names ending in _URL hold absolute https addresses.
     */
    @NotNull
    public static final String ACCOUNT_KEY = "account";

    @NotNull
    public static final String ACTIVE_PHONE_OAUTH_PATH = "/register/active-phone-oauth";

    @NotNull
    public static final String ACTIVE_PHONE_PATH = "/mobile/active";

    /**
     * Built through the marker constructor with a null argument, since the no-argument constructor
     * is private.
     */
    @NotNull
    public static final ConstantsHolder COMPANION = new ConstantsHolder(null);

    @NotNull
    public static final String CAPTCHA_INFO_KEY = "captcha_info";

    @NotNull
    public static final String CHANGE_EMAIL_PATH = "/profile/change-email";

    @NotNull
    public static final String CHANGE_PHONE_PATH = "/profile/change-phone";

    @NotNull
    public static final String CHECK_EMAIL_PATH = "/email/check-email";

    @NotNull
    public static final String CHECK_PHONE_PATH = "/mobile/checkPhone";

    /**
     * Holds the same value as CHECK_PHONE_PATH and LEGACY_CHECK_PHONE_PATH; the three are separate
     * constants, so editing one leaves the other two on the old path.
     */
    @NotNull
    public static final String CHECK_PHONE_V2_PATH = "/mobile/checkPhone";

    @NotNull
    public static final String COMPANY_ID_KEY = "companyId";

    @NotNull
    public static final String COMPLETE_INFO_PATH = "/addition/complete_info";

    @NotNull
    public static final String COMPLETION_VIEW_COUNT_KEY = "completion_view_count";

    @NotNull
    public static final String DISCUSS_AGREEMENT_URL = "https://www.studyhub.example/discuss/851374";

    @NotNull
    public static final String EXTEND_INFO_KEY = "extendInfo";

    @NotNull
    public static final String GIO_INFO_PATH = "/environment/user-gio-info";

    @NotNull
    public static final String GROW_LOGIN_JUMP_PATH = "/grow/login/jump";

    @NotNull
    public static final String HOT_PRACTICE_JOB_KEY = "search_hot_practice_selected_job";

    @NotNull
    public static final String LEGACY_CHECK_PHONE_PATH = "/mobile/checkPhone";

    @NotNull
    public static final String LOGIN_BY_ALI_PATH = "/mobile/login-by-ali";

    @NotNull
    public static final String LOGIN_DO_PATH = "/login/do";

    @NotNull
    public static final String LOGIN_JUMP_KEY = "login_jump";

    @NotNull
    public static final String LOGIN_OAUTH_PATH = "/login/oauth";

    @NotNull
    public static final String LOGOUT_DO_PATH = "/logout/do";

    @NotNull
    public static final String MERGE_INTEREST_PATH = "/profile/merge-interest";

    @NotNull
    public static final String OFFICIAL_JOB_VERIFY_PATH = "/m/officialJobVerify";

    @NotNull
    public static final String ONE_DELIVERY_GET_CODE_PATH = "/api/sparta/one-delivery-login/get-code-v2";

    @NotNull
    public static final String ONE_DELIVERY_PRIVACY_POLICY_PATH = "/api/sparta/one-delivery-login/privacy-policy";

    @NotNull
    public static final String ONE_DELIVERY_SUMMARY_PATH = "/api/sparta/one-delivery-materials/summary";

    @NotNull
    public static final String ONE_DELIVERY_UPLOAD_CODE_PATH = "/api/sparta/one-delivery-login/upload-code";

    @NotNull
    public static final String ONE_DELIVERY_VALIDATE_CONFIG_PATH = "/api/sparta/one-delivery-common/getValidateConfig";

    @NotNull
    public static final String PAGE_NAME_KEY = "pageName";

    @NotNull
    public static final String PASSWORD_KEY = "password";

    @NotNull
    public static final String PLATFORM_KEY = "platform";

    @NotNull
    public static final String PRIVACY_POLICY_URL = "https://static.studyhub.example/protocol/privacy-policy.html";

    @NotNull
    public static final String QUERY_PHONE_PATH = "/nccommon/profile/query-phone";
    /**
     * The only int in this class; as a compile-time constant, it is inlined into callers just like
     * the strings.
     */
    public static final int RISK_ERROR_CODE = 499;

    @NotNull
    public static final String REGISTER_DO_PATH = "/register/do";

    @NotNull
    public static final String REGISTER_PROTOCOL_URL = "https://static.studyhub.example/protocol/register.html";

    @NotNull
    public static final String SCAN_CONFIRM_PATH = "/scan/confirm";

    @NotNull
    public static final String SEND_EMAIL_CODE_PATH = "/email/send-code";

    @NotNull
    public static final String SET_NEW_PWD_PATH = "/set-new-pwd";

    @NotNull
    public static final String SMS_SUPPORTED_COUNTRIES_PATH = "/helper/sms/supported_countries";

    @NotNull
    public static final String UNBIND_PHONE_PATH = "/mobile/unbind";

    /**
     * Declares only constructors, so COMPANION carries no state or methods.
     */
    public static final class ConstantsHolder {
        private ConstantsHolder() {
        }

        /**
         * The marker parameter is unused; the constructor only delegates to the private one.
         */
        public /* synthetic */ ConstantsHolder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class NcLoginPaths {

        @NotNull
        public static final String APPLY_REBIND_PHONE_PATH = "/nclogin/applyRebindPhone";

        @NotNull
        public static final String BIND_ACCOUNT_PATH = "/nclogin/bindAccount";

        @NotNull
        public static final String CHANGE_PASSWORD_PATH = "/nclogin/changePassword";

        /**
         * Sole instance; the private constructor below keeps other code from creating more.
         */
        @NotNull
        public static final NcLoginPaths INSTANCE = new NcLoginPaths();

        @NotNull
        public static final String REBIND_PHONE_PATH = "/nclogin/rebindPhone";

        /**
         * Has a different value from the outer CHANGE_EMAIL_PATH of the same name, so callers
         * choose one by qualifying it as LoginPaths.NcLoginPaths.CHANGE_EMAIL_PATH or
         * LoginPaths.CHANGE_EMAIL_PATH.
         */
        @NotNull
        public static final String CHANGE_EMAIL_PATH = "/nclogin/changeEmail";

        private NcLoginPaths() {
        }
    }
}
