package com.elvovel.app.ncweb.common;

import unnamed.dt2;
import unnamed.gt2;
import unnamed.j92;
import unnamed.t58;

/**
 * Keys and values shared between web containers and page parameters.
 */
public final class NCWebConstants {
    @t58
    public static final String KEY_URL = "url";

    @t58
    public static final String KEY_METHOD = "method";

    @t58
    public static final String KEY_CAN_BACK = "canBack";
    @t58
    public static final String KEY_DATA = "data";
    @t58
    public static final String KEY_DISPLAY_HEAD_FOOT = "displayHeadFoot";

    @t58
    public static final String KEY_BRIDGE = "bridge";

    /**
     * Leading underscore keeps this key apart from ordinary data keys.
     */
    @t58
    public static final String KEY_SYNC_CALL_HANDLER_ID = "_sync_call_handler_id";

    @t58
    public static final String EVENT_VIEW_DID_APPEAR = "event:viewDidAppear";
    @t58
    public static final String EVENT_VIEW_DID_DISAPPEAR = "event:viewDidDisappear";

    /**
     * Format template in which %s is a meta property name. The script returns that tag's content,
     * or throws in JavaScript if no tag matches.
     */
    @t58
    public static final String META_CONTENT_SCRIPT = "document.head.querySelector(\"[property~='%s'][content]\").content";

    @t58
    public static final NCWebConstants INSTANCE = new NCWebConstants();

    private NCWebConstants() {
    }

    @j92(message = "使用在url中传输_nc_with_title进行指定")
    public static /* synthetic */ void getKEY_WEB_UI_HIDE_TITLE$annotations() {
    }

    /**
     * Query parameter keys read from the page URL. ParamKeys repeats the same strings, so edits
     * must keep both in step.
     */
    public interface Params {

        @t58
        String KEY_OPEN_MODE = "_nc_open_mode";

        @t58

        String KEY_WITH_TITLE = "_nc_with_title";

        @t58
        String KEY_FULL_SCREEN = "_nc_param_full_screen";

        @t58
        String KEY_TITLE = "_nc_title";


        @t58
        String KEY_STATUS_BAR_COLOR = "_nc_status_bar_color";

        @t58
        String KEY_SHOW_TITLE_BAR_DIVIDER = "_nc_show_title_bar_divider";

        @t58
        String KEY_BG_COLOR = "_nc_bg_color";

        /**
         * Uses the "nk_" prefix, unlike the "_nc_" keys, so match it exactly.
         */
        @t58
        String KEY_CLEAR_HISTORY = "nk_clear_history";

        /**
         * Lets callers reach the constants through the ParamKeys object as well.
         */
        @t58
        ParamKeys INSTANCE = NCWebConstants.Params.ParamKeys.INSTANCE;

        public static final class ParamKeys {

            @t58
            public static final String KEY_OPEN_MODE = "_nc_open_mode";

            @t58

            public static final String KEY_WITH_TITLE = "_nc_with_title";

            @t58
            public static final String KEY_FULL_SCREEN = "_nc_param_full_screen";

            @t58
            public static final String KEY_TITLE = "_nc_title";


            @t58
            public static final String KEY_STATUS_BAR_COLOR = "_nc_status_bar_color";

            @t58
            public static final String KEY_SHOW_TITLE_BAR_DIVIDER = "_nc_show_title_bar_divider";

            @t58
            public static final String KEY_BG_COLOR = "_nc_bg_color";

            @t58
            public static final String KEY_CLEAR_HISTORY = "nk_clear_history";


            static final NCWebConstants.Params.ParamKeys INSTANCE = new NCWebConstants.Params.ParamKeys();

            private ParamKeys() {
            }

            @j92(message = "后续不提供展示隐藏标题栏的能力，使用KEY_FULL_SCREEN做全屏webview容器")
            public static /* synthetic */ void getWEB_COMMON_URL_PARAM_TITLE_MODEL$annotations() {
            }
        }
    }

    /**
     * value is mutable and shared by every user of the constant, so setValue changes it
     * everywhere.
     */
    public static enum OpenModel {
        PAGE(0),
        PANEL(1);

        private static final dt2 $ENTRIES = gt2.enumEntries(values());
        private int value;

        @t58
        public static dt2<OpenModel> getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }

        public final void setValue(int value) {
            this.value = value;
        }

        private OpenModel(int value) {
            this.value = value;
        }
    }

    /**
     * Codes are explicit: POST is 1 and GET is 0, so do not depend on ordinal order.
     */
    public static enum WebLoadMethod {
        POST(1),
        GET(0);

        private static final dt2 $ENTRIES = gt2.enumEntries(values());
        private final int code;

        @t58
        public static dt2<WebLoadMethod> getEntries() {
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
