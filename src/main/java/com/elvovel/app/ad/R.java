package com.elvovel.app.ad;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btn_click = 2131362093;

        public static final int btn_swap = 2131362114;

        public static final int fl_container = 2131362836;

        public static final int fl_splash_container = 2131363003;

        public static final int iv_ad = 2131363372;

        public static final int iv_arrow_btn = 2131363383;

        public static final int iv_bottom = 2131363401;

        public static final int iv_icon = 2131363529;

        public static final int iv_logo = 2131363610;

        public static final int iv_main = 2131363613;

        public static final int iv_splash = 2131363701;

        public static final int ll_ad = 2131364494;

        public static final int ll_bottom = 2131364520;

        public static final int ll_container = 2131364561;

        public static final int ll_root = 2131364819;

        public static final int pag_swap = 2131365341;

        public static final int space = 2131365947;

        public static final int tv_btn = 2131366431;

        public static final int tv_call_to_action = 2131366444;

        public static final int tv_label = 2131366842;

        public static final int tv_notify_ad = 2131366949;

        public static final int tv_skip = 2131367120;

        public static final int tv_source = 2131367126;

        public static final int tv_title = 2131367192;

        public static final int vv_ad = 2131367694;

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_splash_ad_v2_btn = 2131231390;

        public static final int bg_splash_ad_v2_label = 2131231391;

        public static final int bg_splash_ad_v2_skip = 2131231392;

        public static final int bg_splash_ad_v2_swap = 2131231393;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_fake_splash_ad = 2131558485;

        public static final int activity_splash_ad_v2 = 2131558566;

        public static final int layout_nc_feed_ad_custom_test = 2131559663;

        public static final int layout_nc_feed_ad_test = 2131559664;

        private layout() {
        }
    }

    public static final class xml {
        public static final int bd_file_paths = 2132279296;

        public static final int file_paths = 2132279298;

        public static final int gdt_file_path = 2132279303;

        public static final int network_config = 2132279309;

        private xml() {
        }
    }
}
