package com.elvovel.app.pictureViewer;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int container = 2131362424;
        public static final int custom_exit_layout = 2131362491;
        public static final int fl_toolbar = 2131363026;
        public static final int iv_back = 2131363389;
        public static final int progress_bar = 2131365435;
        public static final int show_webimage_imageview = 2131365925;
        public static final int tv_index = 2131366709;
        public static final int viewPager = 2131367557;
    }

    public static final class array {
        private array() {
        }

        public static final int image_save_choose = 2130903047;
        public static final int image_save_qr_choose = 2130903048;
    }

    public static final class color {
        private color() {
        }

        public static final int bg_image_viewer_button = 2131099707;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int dot_bg_selector = 2131231593;
        public static final int point_bg_enable = 2131233971;
        public static final int point_bg_normal = 2131233972;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_show_webimage = 2131558559;
        public static final int fragment_show_web_image = 2131558851;
    }
}
