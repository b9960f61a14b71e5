package com.elvovel.app.activities;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int isFirst = 2130772701;
        public static final int isLast = 2130772703;
        public static final int progress = 2130773352;
        public static final int progressName = 2130773355;
        public static final int timeInfo = 2130774166;

        private attr() {
        }
    }

    public static final class color {
        public static final int annual_recruit_notice_bg_end = 2131099690;
        public static final int annual_recruit_notice_bg_mid = 2131099691;
        public static final int annual_recruit_notice_bg_start = 2131099692;
        public static final int annual_recruit_notice_text = 2131099693;
        public static final int annual_recruit_tab_bg = 2131099694;
        public static final int annual_recruit_tab_divider = 2131099695;
        public static final int annual_recruit_tab_text_normal = 2131099696;
        public static final int annual_recruit_tab_text_selected = 2131099697;
        public static final int recruit_type_text_selector = 2131101126;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_annual_recruit_nav_btn = 2131230893;
        public static final int bg_annual_recruit_tab_indicator = 2131230894;
        public static final int bg_bubble_with_arrow = 2131230937;
        public static final int bg_common_circle = 2131230959;
        public static final int bg_drop_coupons_btn_confirm = 2131231064;
        public static final int bg_drop_coupons_level1 = 2131231065;
        public static final int bg_drop_coupons_level2 = 2131231066;
        public static final int bg_item_annual_recruit_notice = 2131231160;
        public static final int bg_item_drop_coupons = 2131231166;
        public static final int bg_item_drop_coupons_divider_line = 2131231167;
        public static final int bg_pgc_blur = 2131231299;
        public static final int bg_tab_indicator = 2131231419;
        public static final int ic_annual_recruit_notice = 2131232532;
        public static final int icon_close_gray_translate = 2131233259;

        private drawable() {
        }
    }

    public static final class id {
        public static final int annual_recruit_tab = 2131361966;
        public static final int app_bar_layout = 2131361977;
        public static final int ctl_header = 2131362484;
        public static final int fl_header_content = 2131362885;
        public static final int fl_progress_container = 2131362967;
        public static final int fl_tab_indicator = 2131363015;
        public static final int fragment_container = 2131363097;
        public static final int iv_activity = 2131363371;
        public static final int iv_back = 2131363389;
        public static final int iv_close = 2131363410;
        public static final int iv_desc_expand = 2131363454;
        public static final int iv_header = 2131363510;
        public static final int iv_header_bg = 2131363511;
        public static final int iv_main = 2131363613;
        public static final int iv_progress_bg = 2131363652;
        public static final int ll_lottie_container = 2131364715;
        public static final int ll_main = 2131364717;
        public static final int ll_tab_divider = 2131364858;
        public static final int magic_indicator = 2131364970;
        public static final int rv_coupons = 2131365737;
        public static final int rv_list = 2131365773;
        public static final int timeline_layout = 2131366174;
        public static final int toolbar = 2131366199;
        public static final int tv_content = 2131366523;
        public static final int tv_coupon_deadline = 2131366534;
        public static final int tv_coupon_desc = 2131366535;
        public static final int tv_coupon_title = 2131366536;
        public static final int tv_desc = 2131366565;
        public static final int tv_discount_desc = 2131366576;
        public static final int tv_discount_number = 2131366577;
        public static final int tv_discount_type = 2131366578;
        public static final int tv_go = 2131366655;
        public static final int tv_progress_name = 2131366997;
        public static final int tv_share = 2131367108;
        public static final int tv_time_range = 2131367185;
        public static final int tv_title = 2131367192;
        public static final int v_circle_inner = 2131367400;
        public static final int v_circle_outer = 2131367401;
        public static final int v_indicator = 2131367441;
        public static final int v_line_left = 2131367458;
        public static final int v_line_left_filled = 2131367459;
        public static final int v_line_right = 2131367460;
        public static final int v_line_right_filled = 2131367461;
        public static final int view_button = 2131367564;
        public static final int view_divider = 2131367573;
        public static final int view_fake_button = 2131367582;
        public static final int view_pager = 2131367616;
        public static final int tv_bubble_title = 2131366438;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_annual_recruit = 2131558438;
        public static final int activity_common_simple_activity_dialog = 2131558457;
        public static final int activity_drop_coupons = 2131558480;
        public static final int dialog_private_domain_activity = 2131558649;
        public static final int fragment_annual_recruit = 2131558677;
        public static final int fragment_annual_recruit_content_list = 2131558678;
        public static final int item_annual_recruit_notice = 2131558935;
        public static final int item_annual_recruit_subtabs = 2131558936;
        public static final int item_drop_coupons = 2131559013;
        public static final int item_pgc_timeline = 2131559165;
        public static final int layout_homev3_bottom_private_domain = 2131559603;
        public static final int layout_timeline_bubble = 2131559742;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] TimelineItemView = {2130772701, 2130772703, 2130773352, 2130773355, 2130774166};
        public static final int TimelineItemView_isFirst = 0;
        public static final int TimelineItemView_isLast = 1;
        public static final int TimelineItemView_progress = 2;
        public static final int TimelineItemView_progressName = 3;
        public static final int TimelineItemView_timeInfo = 4;

        private styleable() {
        }
    }
}
