/*
 * String keys, event names, a script template and small enums used by the web container code. The
 * keys are compared as exact strings, so renaming a value breaks any code that writes or reads it.
 * URL parameter keys are declared twice with identical values, once on the Params interface and
 * once on its nested ParamKeys class, and Params.INSTANCE refers to the ParamKeys singleton.
 */
package com.elvovel.app.ncweb.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.Deprecated;
import org.jetbrains.annotations.NotNull;

public final class NCWebConstants {
    @NotNull
    public static final String KEY_URL = "url";

    @NotNull
    public static final String KEY_METHOD = "method";

    @NotNull
    public static final String KEY_CAN_BACK = "canBack";
    @NotNull
    public static final String KEY_DATA = "data";
    @NotNull
    public static final String KEY_DISPLAY_HEAD_FOOT = "displayHeadFoot";

    @NotNull
    public static final String KEY_BRIDGE = "bridge";

    /**
     * The leading underscore is part of the key and must match exactly.
     */
    @NotNull
    public static final String KEY_SYNC_CALL_HANDLER_ID = "_sync_call_handler_id";

    /**
     * The "event:" prefix is part of each event name and must be kept.
     */
    @NotNull
    public static final String EVENT_VIEW_DID_APPEAR = "event:viewDidAppear";
    @NotNull
    public static final String EVENT_VIEW_DID_DISAPPEAR = "event:viewDidDisappear";

    /**
     * A format template: String.format replaces %s with a property word. For example, "og:title"
     * gives a query for the first head element whose property attribute contains that word as a
     * whitespace-separated token (~=) and that has a content attribute, and the script reads that
     * element's content.
     */
    @NotNull
    public static final String META_CONTENT_SCRIPT = "document.head.querySelector(\"[property~='%s'][content]\").content";

    @NotNull
    public static final NCWebConstants INSTANCE = new NCWebConstants();

    private NCWebConstants() {
    }

    /**
     * An empty method that carries only the Deprecated annotation. Its message says to specify
     * this through _nc_with_title in the URL.
     */
    @Deprecated(message = "使用在url中传输_nc_with_title进行指定")
    public static /* synthetic */ void getKEY_WEB_UI_HIDE_TITLE$annotations() {
    }

    public interface Params {

        @NotNull
        String KEY_OPEN_MODE = "_nc_open_mode";

        @NotNull

        String KEY_WITH_TITLE = "_nc_with_title";

        @NotNull
        String KEY_FULL_SCREEN = "_nc_param_full_screen";

        @NotNull
        String KEY_TITLE = "_nc_title";


        @NotNull
        String KEY_STATUS_BAR_COLOR = "_nc_status_bar_color";

        @NotNull
        String KEY_SHOW_TITLE_BAR_DIVIDER = "_nc_show_title_bar_divider";

        @NotNull
        String KEY_BG_COLOR = "_nc_bg_color";

        /**
         * Unlike the other parameter keys, this one begins with "nk_" rather than "_nc_", so it
         * must be matched exactly as written.
         */
        @NotNull
        String KEY_CLEAR_HISTORY = "nk_clear_history";

        /**
         * Points to ParamKeys.INSTANCE, so both names refer to the same object.
         */
        @NotNull
        ParamKeys INSTANCE = NCWebConstants.Params.ParamKeys.INSTANCE;

        /**
         * Repeats the Params constants with the same values. A change to a value must be made in
         * both places or the two sets will disagree.
         */
        public static final class ParamKeys {

            @NotNull
            public static final String KEY_OPEN_MODE = "_nc_open_mode";

            @NotNull

            public static final String KEY_WITH_TITLE = "_nc_with_title";

            @NotNull
            public static final String KEY_FULL_SCREEN = "_nc_param_full_screen";

            @NotNull
            public static final String KEY_TITLE = "_nc_title";


            @NotNull
            public static final String KEY_STATUS_BAR_COLOR = "_nc_status_bar_color";

            @NotNull
            public static final String KEY_SHOW_TITLE_BAR_DIVIDER = "_nc_show_title_bar_divider";

            @NotNull
            public static final String KEY_BG_COLOR = "_nc_bg_color";

            @NotNull
            public static final String KEY_CLEAR_HISTORY = "nk_clear_history";


            static final NCWebConstants.Params.ParamKeys INSTANCE = new NCWebConstants.Params.ParamKeys();

            private ParamKeys() {
            }

            /**
             * An empty method that carries only the deprecation. Its message says hiding the title
             * bar will no longer be offered and directs callers to KEY_FULL_SCREEN for a
             * full-screen container.
             */
            @Deprecated(message = "后续不提供展示隐藏标题栏的能力，使用KEY_FULL_SCREEN做全屏webview容器")
            public static /* synthetic */ void getWEB_COMMON_URL_PARAM_TITLE_MODEL$annotations() {
            }
        }
    }

    /**
     * PAGE has value 0 and PANEL has value 1.
     */
    public static enum OpenModel {
        PAGE(0),
        PANEL(1);

        /**
         * getEntries returns this list in declaration order, built once from values().
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private int value;

        @NotNull
        public static EnumEntries<OpenModel> getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Enum constants are single shared instances, so setValue changes the value everywhere
         * that constant is used for the rest of the process.
         */
        public final void setValue(int value) {
            this.value = value;
        }

        private OpenModel(int value) {
            this.value = value;
        }
    }

    /**
     * POST is declared first but has code 1, while GET has code 0. POST.ordinal() is 0 and its
     * getCode() is 1, so use getCode rather than the ordinal.
     */
    public static enum WebLoadMethod {
        POST(1),
        GET(0);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int code;

        @NotNull
        public static EnumEntries<WebLoadMethod> getEntries() {
            return $ENTRIES;
        }

        public final int getCode() {
            return this.code;
        }

        private WebLoadMethod(int code) {
            this.code = code;
        }
    }
}
