package com.elvovel.app.company;

public final class R {
    private R() { }

    public static final class drawable {
        public static final int bg_appwidget_header_company = 2131230895;
        public static final int bg_company_divider_gradient = 2131231008;
        public static final int bg_company_notice_label = 2131231010;
        public static final int bg_company_tab_divider = 2131231016;
        public static final int bg_divider_width8 = 2131231051;
        public static final int bg_elite_right_shadow = 2131231067;
        public static final int bg_home_company = 2131231111;
        public static final int bg_home_company_124 = 2131231112;
        public static final int bg_home_company_banner_bottom = 2131231113;
        public static final int bg_home_company_banner_deliver = 2131231114;
        public static final int bg_home_company_banner_logo = 2131231115;
        public static final int bg_home_company_elite = 2131231116;
        public static final int bg_home_company_mi = 2131231118;
        public static final int bg_home_company_mi_back = 2131231119;
        public static final int bg_home_company_mi_front = 2131231120;
        public static final int bg_item_home_company_elite = 2131231168;
        public static final int bg_radius_lb_tr_12 = 2131231351;
        public static final int bg_tab_badge = 2131231418;
        public static final int ic_appwidget_company_closing = 2131232536;
        public static final int ic_appwidget_company_closing_preview = 2131232537;
        public static final int ic_appwidget_company_coming_preview = 2131232538;
        public static final int ic_appwidget_company_comming = 2131232539;
        public static final int ic_company_follow_star_gray = 2131232645;
        public static final int ic_company_follow_star_yellow = 2131232646;
        public static final int ic_company_list_recruit_info = 2131232650;
        public static final int ic_company_one_deliver_title = 2131232651;
        public static final int ic_home_company_elite_title = 2131232791;
        public static final int ic_home_company_tab_civil = 2131232792;
        public static final int ic_home_company_tab_collection = 2131232793;
        public static final int ic_home_company_tab_coming = 2131232794;
        public static final int ic_home_company_tab_ending = 2131232795;
        public static final int ic_home_company_tab_weekly = 2131232796;
        public static final int ic_home_company_title = 2131232797;
        public static final int ic_item_home_company_elite_back = 2131232880;
        public static final int ic_item_home_company_elite_front = 2131232881;
        public static final int ic_item_weekly_recommend_count = 2131232882;
        public static final int icon_company_brand_list = 2131233272;
        public static final int icon_company_default = 2131233273;

        private drawable() { }
    }

    public static final class id {
        public static final int appwidget_title_tv = 2131361995;
        public static final int banner_view = 2131362039;
        public static final int cv_logo = 2131362512;
        public static final int divider = 2131362581;
        public static final int fi_filter = 2131362763;
        public static final int fl_mi_container = 2131362946;
        public static final int fl_scroll_bar = 2131362996;
        public static final int fl_tag_list = 2131363019;
        public static final int flex_tag_base = 2131363053;
        public static final int flex_tag_p0 = 2131363054;
        public static final int iv = 2131363320;
        public static final int iv_collect = 2131363417;
        public static final int iv_company_icon1 = 2131363428;
        public static final int iv_company_icon2 = 2131363429;
        public static final int iv_company_icon3 = 2131363430;
        public static final int iv_icon = 2131363529;
        public static final int iv_icon_count = 2131363531;
        public static final int iv_left = 2131363577;
        public static final int iv_logo = 2131363610;
        public static final int iv_logo_back = 2131363611;
        public static final int iv_logo_front = 2131363612;
        public static final int iv_main = 2131363613;
        public static final int iv_right = 2131363679;
        public static final int iv_top_bg = 2131363736;
        public static final int ll_container = 2131364561;
        public static final int ll_count = 2131364568;
        public static final int ll_header = 2131364643;
        public static final int ll_job_count = 2131364686;
        public static final int ll_main = 2131364717;
        public static final int ll_net_apply = 2131364741;
        public static final int ll_search = 2131364828;
        public static final int ll_toolbar = 2131364878;
        public static final int mi = 2131365044;
        public static final int nsv_main = 2131365276;
        public static final int nsv_root = 2131365280;
        public static final int refresh_layout = 2131365550;
        public static final int rv = 2131365676;
        public static final int rv_elite_company = 2131365751;
        public static final int sl_shimmer_root = 2131365932;
        public static final int time = 2131366171;
        public static final int tv = 2131366263;
        public static final int tv_ad_title = 2131366383;
        public static final int tv_company_desc = 2131366502;
        public static final int tv_company_name = 2131366506;
        public static final int tv_company_tail1 = 2131366511;
        public static final int tv_company_tail2 = 2131366512;
        public static final int tv_company_tail3 = 2131366513;
        public static final int tv_company_title1 = 2131366514;
        public static final int tv_company_title2 = 2131366515;
        public static final int tv_company_title3 = 2131366516;
        public static final int tv_content = 2131366523;
        public static final int tv_count = 2131366530;
        public static final int tv_deliver = 2131366555;
        public static final int tv_info = 2131366711;
        public static final int tv_job_count = 2131366809;
        public static final int tv_name = 2131366929;
        public static final int tv_rank_name = 2131367059;
        public static final int tv_tag = 2131367167;
        public static final int tv_tail = 2131367171;
        public static final int tv_time_remain = 2131367186;
        public static final int tv_tips = 2131367191;
        public static final int tv_title = 2131367192;
        public static final int view_bottom_shadow = 2131367563;
        public static final int view_elite_company = 2131367580;
        public static final int view_logo_bg = 2131367607;
        public static final int view_mi_bg = 2131367608;
        public static final int view_point = 2131367618;
        public static final int vp = 2131367659;

        private id() { }
    }

    public static final class layout {
        public static final int fragment_company_list_common = 2131558710;
        public static final int fragment_company_weekly_recommend = 2131558719;
        public static final int fragment_home_company_civil_list = 2131558755;
        public static final int fragment_home_company_v2 = 2131558757;
        public static final int item_appwidget_company = 2131558939;
        public static final int item_home_company = 2131559038;
        public static final int item_home_company_banner = 2131559039;
        public static final int item_home_company_civil = 2131559040;
        public static final int item_home_company_elite = 2131559041;
        public static final int item_home_company_v2 = 2131559043;
        public static final int item_skeleton_civil = 2131559231;
        public static final int item_skeleton_company = 2131559232;
        public static final int item_weekly_recommend_ad = 2131559276;
        public static final int layout_company_tag_normal = 2131559495;
        public static final int layout_company_tag_rank = 2131559496;
        public static final int layout_company_weekly_recommend_divider = 2131559516;
        public static final int layout_home_company_elite = 2131559577;
        public static final int layout_nc_app_widget_company = 2131559653;

        private layout() { }
    }

    public static final class string {
        public static final int hello_blank_fragment = 2132017430;

        private string() { }
    }

    public static final class xml {
        public static final int nc_appwidget_info_company_closing = 2132279305;
        public static final int nc_appwidget_info_company_coming = 2132279306;

        private xml() { }
    }

    public static final class style {
        public static final int company_card_tag_base = 2132084065;
        public static final int company_card_tag_p0 = 2132084066;

        private style() { }
    }
}
