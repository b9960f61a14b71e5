package com.elvovel.app.hybrid.update;

public final class R {
    private R() { }
    public static final class id {
        private id() { }
        public static final int rv_publish_list;
        public static final int tv_commit_info;
        public static final int rv_biz_list;
        public static final int tv_publish_version;
        public static final int tv_build_branch;
        public static final int tv_publish_status;
        public static final int tv_create_time;
        public static final int tv_biz_version;
        public static final int tv_biz_name;
        public static final int tv_biz_id;
        public static final int tv_biz_exchange;
        public static final int ll_publish_version;
        public static final int spinner_exchange_env;
        public static final int btn_download;
        public static final int app_bar;
        public static final int toolbar;
        public static final int toolbar_layout;
        public static final int constraintLayout = 2131362423;
        public static final int tab_indicator;
        public static final int view_pager;

        static {
            rv_publish_list = 2131365790;
            tv_commit_info = 2131366481;
            rv_biz_list = 2131365723;
            tv_publish_version = 2131367008;
            tv_build_branch = 2131366439;
            tv_publish_status = 2131367007;
            tv_create_time = 2131366538;
            tv_biz_version = 2131366428;
            tv_biz_name = 2131366427;
            tv_biz_id = 2131366426;
            tv_biz_exchange = 2131366425;
            ll_publish_version = 2131364778;
            spinner_exchange_env = 2131365964;
            btn_download = 2131362096;
            app_bar = 2131361976;
            toolbar = 2131366199;
            toolbar_layout = 2131366201;
            tab_indicator = 2131366058;
            view_pager = 2131367616;
        }
    }

    public static final class layout {
        private layout() { }
        public static final int item_hybrid_biz_layout;
        public static final int item_hybrid_publish_layout;
        public static final int activity_qa_test_layout;
        public static final int fragment_hybrid_publish_layout;

        static {
            item_hybrid_biz_layout = 2131559061;
            item_hybrid_publish_layout = 2131559062;
            activity_qa_test_layout = 2131558541;
            fragment_hybrid_publish_layout = 2131558768;
        }
    }

    public static final class color {
        private color() { }
        public static final int biz_selected;

        static {
            biz_selected = 2131099710;
        }
    }

    public static final class dimen {
        private dimen() { }
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
        public static final int appbar_padding_top = 2131165274;
        public static final int appbar_padding = 2131165273;
        public static final int app_bar_height = 2131165272;
        public static final int fab_margin = 2131165380;
        public static final int text_margin = 2131166323;
    }

    public static final class drawable {
        private drawable() { }
        public static final int hybrid_publish_env_indicator = 2131232502;
    }

    public static final class string {
        private string() { }
        public static final int action_settings = 2132017224;
        public static final int large_text = 2132017531;
        public static final int tab_text_1 = 2132018086;
        public static final int tab_text_2 = 2132018087;
        public static final int title_activity_qa_test_layout = 2132018238;
        public static final int title_activity_scrolling = 2132018239;
    }

    public static final class style {
        private style() { }
        public static final int Theme_Appandroidcomponenttest_AppBarOverlay = 2132083424;
        public static final int Theme_Appandroidcomponenttest_PopupOverlay = 2132083425;
        public static final int Theme_HybridQAPageTheme = 2132083435;
    }

    public static final class xml {
        private xml() { }
        public static final int network_security_config = 2132279310;
    }
}
