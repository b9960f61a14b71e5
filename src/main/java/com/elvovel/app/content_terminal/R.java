package com.elvovel.app.content_terminal;

public final class R {

    public static final class id {
        public static final int cl_bottom = 2131362246;
        public static final int custom_exit_layout = 2131362491;
        public static final int fl_toolbar = 2131363026;
        public static final int fl_wv_container = 2131363040;
        public static final int group_content = 2131363162;
        public static final int group_frequency = 2131363167;
        public static final int iv_avatar = 2131363388;
        public static final int iv_back = 2131363389;
        public static final int iv_content = 2131363437;
        public static final int iv_detail = 2131363455;
        public static final int iv_like = 2131363579;
        public static final int ll_comment = 2131364546;
        public static final int ll_like = 2131364699;
        public static final int ll_share = 2131364835;
        public static final int progress_bar = 2131365435;
        public static final int swipe_container = 2131366031;
        public static final int toolbar_layout = 2131366201;
        public static final int tv_content = 2131366523;
        public static final int tv_desc = 2131366565;
        public static final int tv_detail = 2131366567;
        public static final int tv_follow = 2131366635;
        public static final int tv_index = 2131366709;
        public static final int tv_nickname = 2131366943;
        public static final int tv_num_comment = 2131366951;
        public static final int tv_num_like = 2131366952;
        public static final int tv_num_share = 2131366954;
        public static final int viewPager = 2131367557;
        public static final int view_toolbar_divider = 2131367633;

        private id() {
        }
    }

    public static final class color {
        public static final int bg_image_viewer_button = 2131099707;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_content_image_viewer_bottom = 2131231024;
        public static final int bg_user_toolbar_followed = 2131231475;
        public static final int ic_content_comment = 2131232675;
        public static final int ic_content_like = 2131232677;
        public static final int ic_content_share = 2131232678;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_content_image_viewer = 2131558462;
        public static final int fragment_content_image_viewer = 2131558721;
        public static final int fragment_content_speed_base = 2131558722;
        public static final int layout_title_bar_userinfo = 2131559743;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_common_message = 2131689475;

        private menu() {
        }
    }

    public static final class style {
        public static final int ImagePreviewBgTheme = 2132083025;
        public static final int content_image_viewer_bottom_action_btn_box = 2132084067;
        public static final int content_image_viewer_bottom_action_btn_ic = 2132084068;
        public static final int content_image_viewer_bottom_action_btn_text = 2132084069;

        private style() {
        }
    }

    public static final class transition {
        public static final int change_image_transform = 2132213760;
        public static final int fade = 2132213761;

        private transition() {
        }
    }

    private R() {
    }
}
