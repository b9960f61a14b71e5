package com.example.nc_setting;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int common_black_text_color = 2131099767;

        private color() {
        }
    }

    public static final class drawable {
        public static final int arrow_right_gray_color = 2131230850;
        public static final int item_press_selector_default_transparent = 2131233577;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cl_top_container = 2131362333;
        public static final int in_account_module = 2131363268;
        public static final int in_blacklist_module = 2131363269;
        public static final int in_net_module = 2131363270;
        public static final int in_notice_module = 2131363271;
        public static final int in_privacy_module = 2131363272;
        public static final int in_question_module = 2131363273;
        public static final int iv_close = 2131363410;
        public static final int ll_about_page = 2131364481;
        public static final int ll_allow_non_WIFI_play_video = 2131364500;
        public static final int ll_bind_social_account = 2131364517;
        public static final int ll_blacklist = 2131364518;
        public static final int ll_clear_cache = 2131364539;
        public static final int ll_clear_download_files = 2131364540;
        public static final int ll_dark_mode = 2131364573;
        public static final int ll_mailbox = 2131364716;
        public static final int ll_message_push = 2131364722;
        public static final int ll_moments_visible = 2131364725;
        public static final int ll_non_WIFI_download_video = 2131364743;
        public static final int ll_password = 2131364757;
        public static final int ll_phone_number = 2131364764;
        public static final int ll_privacy_permission_setting = 2131364769;
        public static final int ll_privacy_setting = 2131364770;
        public static final int ll_question_count_onetime = 2131364779;
        public static final int ll_question_resource = 2131364786;
        public static final int ll_shield_questions = 2131364838;
        public static final int ll_shield_setting = 2131364839;
        public static final int ll_water_making = 2131364920;
        public static final int rv_setting = 2131365812;
        public static final int switch_moments_visibility = 2131366035;
        public static final int switch_non_WIFI_download_video = 2131366037;
        public static final int switch_non_WIFI_play_video = 2131366038;
        public static final int switch_photo_water_making = 2131366043;
        public static final int tv_bind_social_account = 2131366423;
        public static final int tv_cache_size = 2131366443;
        public static final int tv_logout = 2131366908;
        public static final int tv_modify_mailbox = 2131366918;
        public static final int tv_modify_phone_number = 2131366919;
        public static final int v_divider_1 = 2131367414;
        public static final int v_divider_2 = 2131367415;
        public static final int v_divider_3 = 2131367416;
        public static final int v_toolbar = 2131367510;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_setting = 2131558553;
        public static final int activity_setting_darkmode = 2131558555;
        public static final int layout_account_module = 2131559430;
        public static final int layout_blacklist_module = 2131559452;
        public static final int layout_net_module = 2131559680;
        public static final int layout_notice_module = 2131559683;
        public static final int layout_privacy_module = 2131559697;
        public static final int layout_question_module = 2131559710;

        private layout() {
        }
    }
}
