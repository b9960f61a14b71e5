package com.elvovel.app.nc_core;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130968642;
        public static final int fade_in_300 = 2130968643;
        public static final int fade_out = 2130968644;
        public static final int fade_out_300 = 2130968645;
        public static final int hold = 2130968655;
        public static final int slide_in_down = 2130968703;
        public static final int slide_in_left = 2130968704;
        public static final int slide_in_right = 2130968705;
        public static final int slide_in_right_300 = 2130968706;
        public static final int slide_in_top_right = 2130968707;
        public static final int slide_in_up = 2130968708;
        public static final int slide_out_down = 2130968709;
        public static final int slide_out_left = 2130968710;
        public static final int slide_out_left_300 = 2130968711;
        public static final int slide_out_right = 2130968712;
        public static final int slide_out_top_right = 2130968713;
        public static final int slide_out_up = 2130968714;

        private anim() {
        }
    }

    public static final class attr {
        public static final int ignore_recommend_height = 2130772676;
        public static final int nk_discuss_author_font = 2130773240;
        public static final int nk_discuss_author_logo = 2130773241;
        public static final int nk_font_black = 2130773243;
        public static final int nk_font_black_normal = 2130773244;
        public static final int nk_font_comment_gray = 2130773245;
        public static final int nk_font_gray = 2130773246;
        public static final int nk_font_green = 2130773247;
        public static final int nk_font_title_black = 2130773248;
        public static final int nk_font_white = 2130773249;
        public static final int nk_gray_heavy = 2130773250;
        public static final int nk_green_heavy = 2130773251;
        public static final int nk_item_selector_bg = 2130773252;
        public static final int nk_primary_bg = 2130773253;
        public static final int nk_red = 2130773254;
        public static final int nk_second_bg = 2130773255;
        public static final int nk_static_font_black = 2130773256;
        public static final int nk_white_heavy = 2130773257;
        public static final int nk_white_normal = 2130773258;
        public static final int psb_backgroundColor = 2130773359;
        public static final int psb_max = 2130773360;
        public static final int psb_needThumbAndPoint = 2130773361;
        public static final int psb_progress = 2130773362;
        public static final int psb_progressColor = 2130773363;
        public static final int psb_progressHeight = 2130773364;
        public static final int psb_thumbBackground = 2130773365;

        private attr() {
        }
    }

    public static final class color {
        public static final int font_black = 2131099932;
        public static final int gray_heavy = 2131099955;
        public static final int gray_light = 2131099956;
        public static final int loadmore_decorate_bg = 2131100136;
        public static final int nccommon_tag_black_bg = 2131100873;
        public static final int nccommon_tag_black_text = 2131100874;
        public static final int nccommon_tag_blue_bg = 2131100875;
        public static final int nccommon_tag_blue_text = 2131100876;
        public static final int nccommon_tag_gray_bg = 2131100877;
        public static final int nccommon_tag_gray_text = 2131100878;
        public static final int nccommon_tag_green_bg = 2131100879;
        public static final int nccommon_tag_green_text = 2131100880;
        public static final int nccommon_tag_red_bg = 2131100881;
        public static final int nccommon_tag_red_text = 2131100882;
        public static final int nccommon_tag_yellow_bg = 2131100883;
        public static final int nccommon_tag_yellow_text = 2131100884;
        public static final int nctoast_bg = 2131100911;
        public static final int nctoast_text = 2131100912;
        public static final int standard_font_weak_most = 2131101154;
        public static final int user_level_0 = 2131101271;
        public static final int user_level_1 = 2131101272;
        public static final int user_level_2 = 2131101273;
        public static final int user_level_3 = 2131101274;
        public static final int user_level_4 = 2131101275;
        public static final int user_level_5 = 2131101276;
        public static final int user_level_6 = 2131101277;
        public static final int user_level_7 = 2131101278;

        private color() {
        }
        public static final int color_FFC1CCDD = 0x7f060791;
        public static final int color_FFDEE3EA = 0x7f060792;
        public static final int common_green_text = 0x7f060086;
        public static final int text_black = 0x7f060793;
    }

    public static final class dimen {
        public static final int common_tag_small_height = 2131165305;
        public static final int common_titlebar_height = 2131165306;
        public static final int font_large = 2131165384;
        public static final int font_larger = 2131165385;
        public static final int font_largest = 2131165386;
        public static final int font_middle = 2131165387;
        public static final int font_normal = 2131165388;
        public static final int font_normal_big = 2131165389;
        public static final int font_small = 2131165390;
        public static final int max_panel_height = 2131166026;
        public static final int min_keyboard_height = 2131166063;
        public static final int min_panel_height = 2131166064;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_common_radius24 = 2131230921;
        public static final int bg_btn_stroke_v2 = 2131230935;
        public static final int bg_circle_gray = 2131230947;
        public static final int bg_common_green_gradient_radius_15 = 2131230969;
        public static final int bg_common_panel_bottom_corner_15 = 2131230976;
        public static final int bg_common_radius05 = 2131230977;
        public static final int bg_common_radius10 = 2131230978;
        public static final int bg_common_radius12 = 2131230980;
        public static final int bg_common_radius12_bottom = 2131230981;
        public static final int bg_common_radius12_top = 2131230982;
        public static final int bg_common_radius13 = 2131230983;
        public static final int bg_common_radius15 = 2131230984;
        public static final int bg_common_radius15_top = 2131230985;
        public static final int bg_common_radius16 = 2131230986;
        public static final int bg_common_radius2 = 2131230988;
        public static final int bg_common_radius3 = 2131230990;
        public static final int bg_common_radius4 = 2131230992;
        public static final int bg_common_radius6 = 2131230993;
        public static final int bg_common_radius7 = 2131230996;
        public static final int bg_common_radius8 = 2131230997;
        public static final int bg_common_radius9 = 2131230998;
        public static final int bg_common_radius_14 = 2131230999;
        public static final int bg_common_tip_green_card = 2131231002;
        public static final int bg_common_tip_next = 2131231003;
        public static final int bg_gradient_circle = 2131231093;
        public static final int bg_gradient_top_134 = 2131231098;
        public static final int bg_gradient_white_mask_horizontal = 2131231099;
        public static final int bg_gradient_white_mask_vertical_up = 2131231100;
        public static final int bg_gray_radius24 = 2131231103;
        public static final int bg_indicator_tab = 2131231134;
        public static final int bg_indicator_tab_level2 = 2131231135;
        public static final int bg_indicator_tab_level2_fixed = 2131231136;
        public static final int bg_main_white_top_radius12 = 2131231235;
        public static final int bg_nc_common_card = 2131231259;
        public static final int bg_nc_toast = 2131231276;
        public static final int bg_radius3_stroke_ffffff_05 = 2131231349;
        public static final int bg_skeleton_10 = 2131231381;
        public static final int bg_skeleton_25 = 2131231382;
        public static final int bg_tab_ncemoji_pane_normal = 2131231420;
        public static final int bg_tab_ncemoji_pane_selected = 2131231421;
        public static final int bg_tab_ncemoji_panel = 2131231422;
        public static final int bg_top_gradient = 2131231437;
        public static final int bg_top_gradient_v2 = 2131231438;
        public static final int bg_top_gradient_v2_pin = 2131231439;
        public static final int bg_web_progress = 2131231491;
        public static final int discuss_icon_edit = 2131231577;
        public static final int divider_infos = 2131231592;
        public static final int hybrid_ic_common_wechat = 2131232499;
        public static final int hybrid_ic_nav_notice = 2131232500;
        public static final int hybrid_ic_nav_notice_closed = 2131232501;
        public static final int ic_arrow_right = 2131232552;
        public static final int ic_arrow_right_black_24 = 2131232555;
        public static final int ic_arrow_right_gray_14 = 2131232557;
        public static final int ic_arrow_white_right_16 = 2131232562;
        public static final int ic_bridge_menu_more = 2131232578;
        public static final int ic_card_ad_recommend = 2131232586;
        public static final int ic_close_white_20 = 2131232611;
        public static final int ic_common_back_black = 2131232618;
        public static final int ic_common_collection_no = 2131232622;
        public static final int ic_common_collection_yes = 2131232623;
        public static final int ic_common_indicator_tab = 2131232626;
        public static final int ic_common_indicator_tab_v2 = 2131232627;
        public static final int ic_common_mascot_tips_type1 = 2131232637;
        public static final int ic_common_more_black = 2131232639;
        public static final int ic_common_panel_close_black = 2131232640;
        public static final int ic_common_questionmark = 2131232641;
        public static final int ic_common_success_white = 2131232644;
        public static final int ic_emoji_delete = 2131232724;
        public static final int ic_expand_unselect_10 = 2131232750;
        public static final int ic_home_more_options = 2131232812;
        public static final int ic_home_more_options_new = 2131232813;
        public static final int ic_identity_hr = 2131232849;
        public static final int ic_job_recruit_type_indicator = 2131232888;
        public static final int ic_list_edit = 2131232914;
        public static final int ic_nc_common_tag_jing = 2131233003;
        public static final int ic_nc_common_tag_tang = 2131233008;
        public static final int ic_np_job_share = 2131233018;
        public static final int ic_rank_gif = 2131233062;
        public static final int ic_search_drawable_start = 2131233087;
        public static final int ic_search_drawable_start_v2 = 2131233088;
        public static final int ic_send_white_24dp = 2131233102;
        public static final int ic_share_white = 2131233115;
        public static final int ic_splash_ad_bottom_nc_logo = 2131233121;
        public static final int ic_user_level_0 = 2131233169;
        public static final int ic_user_level_1 = 2131233170;
        public static final int ic_user_level_2 = 2131233171;
        public static final int ic_user_level_3 = 2131233172;
        public static final int ic_user_level_4 = 2131233173;
        public static final int ic_user_level_5 = 2131233174;
        public static final int ic_user_level_6 = 2131233175;
        public static final int ic_user_level_7 = 2131233176;
        public static final int ic_user_level_num_0 = 2131233177;
        public static final int ic_user_level_num_1 = 2131233178;
        public static final int ic_user_level_num_2 = 2131233179;
        public static final int ic_user_level_num_3 = 2131233180;
        public static final int ic_user_level_num_4 = 2131233181;
        public static final int ic_user_level_num_5 = 2131233182;
        public static final int ic_user_level_num_6 = 2131233183;
        public static final int ic_user_level_num_7 = 2131233184;
        public static final int ic_warning_white = 2131233210;
        public static final int icon_close_card = 2131233258;
        public static final int icon_close_light_gray = 2131233261;
        public static final int icon_h_collect = 2131233313;
        public static final int icon_h_collect0 = 2131233314;
        public static final int icon_post_tag_employeereply = 2131233443;
        public static final int identity_1 = 2131233546;
        public static final int identity_2 = 2131233547;
        public static final int identity_3 = 2131233548;
        public static final int identity_4 = 2131233549;
        public static final int identity_5 = 2131233550;
        public static final int identity_detail_accessto = 2131233551;
        public static final int identity_detail_emp = 2131233552;
        public static final int identity_detail_intern = 2131233553;
        public static final int identity_detail_nc = 2131233554;
        public static final int image_error_tips_bad_mood = 2131233557;
        public static final int image_error_tips_nodata = 2131233559;
        public static final int image_error_tips_nodata_dark = 2131233560;
        public static final int image_error_tips_nonetwork = 2131233561;
        public static final int image_error_tips_nonetwork_dark = 2131233562;
        public static final int loading_footer = 2131233794;
        public static final int logo_nk_v2 = 2131233801;
        public static final int point_normal = 2131233973;
        public static final int point_selected = 2131233974;
        public static final int selector_bg_tip = 2131234147;
        public static final int splash_normal = 2131234171;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_delete = 2131362095;
        public static final int btn_go = 2131362098;
        public static final int btn_scan = 2131362107;
        public static final int cl_emote = 2131362262;
        public static final int et_url = 2131362707;
        public static final int feed_bottom_fl = 2131362739;
        public static final int fl_root = 2131362991;
        public static final int fl_toolbar = 2131363026;
        public static final int fl_web_container = 2131363037;
        public static final int frag_pager_face = 2131363094;
        public static final int frag_point = 2131363095;
        public static final int itemEmoji = 2131363307;
        public static final int itemImage = 2131363308;
        public static final int iv_emoji = 2131363479;
        public static final int iv_error_tips = 2131363483;
        public static final int iv_icon = 2131363529;
        public static final int iv_loadmore_niutou = 2131363609;
        public static final int load_more_load_complete_view = 2131364933;
        public static final int load_more_load_end_view = 2131364935;
        public static final int load_more_load_fail_view = 2131364937;
        public static final int load_more_loading_view = 2131364939;
        public static final int loading_text = 2131364946;
        public static final int ll_root_error_tips = 2131364820;
        public static final int pb_loading = 2131365378;
        public static final int pv_loading = 2131365459;
        public static final int refresh_container = 2131365548;
        public static final int rl_list = 2131365633;
        public static final int rv_emoji = 2131365752;
        public static final int space_toolbar = 2131365959;
        public static final int swipe_container = 2131366031;
        public static final int switch_no_title = 2131366036;
        public static final int switch_panel_model = 2131366041;
        public static final int switch_panel_old_container = 2131366042;
        public static final int tag_view_multi_click_control = 2131366103;
        public static final int toolbox_pagers_face = 2131366216;
        public static final int toolbox_tabs = 2131366218;
        public static final int tv_emoji = 2131366609;
        public static final int tv_error_tips = 2131366616;
        public static final int tv_error_tips_refresh = 2131366617;
        public static final int tv_load_more_load_end_view = 2131366889;
        public static final int tv_loading = 2131366890;
        public static final int tv_prompt = 2131367001;
        public static final int tv_title = 2131367192;
        public static final int v_toolbar = 2131367510;
        public static final int view_item_skeleton_bottom_left = 2131367595;
        public static final int view_item_skeleton_bottom_right = 2131367596;
        public static final int view_item_skeleton_content_1 = 2131367597;
        public static final int view_item_skeleton_content_2 = 2131367598;
        public static final int view_item_skeleton_content_3 = 2131367599;
        public static final int view_item_skeleton_header = 2131367600;
        public static final int view_item_skeleton_title = 2131367602;
        public static final int view_toolbar_divider = 2131367633;
        public static final int webview = 2131367704;

        private id() {
        }
        public static final int toolbar_layout = 0x7f0a1139;
        public static final int tv_content = 0x7f0a127b;
    }

    public static final class layout {
        public static final int activity_debug_playground_web = 2131558471;
        public static final int activity_webview_nc = 2131558587;
        public static final int chat_frag_face = 2131558597;
        public static final int chat_item_emoji = 2131558598;
        public static final int chat_item_face = 2131558599;
        public static final int emoji_bottom_view = 2131558656;
        public static final int fragment_emoji_list = 2131558739;
        public static final int fragment_nc_common_web = 2131558803;
        public static final int item_content_skeleton = 2131558996;
        public static final int item_emoji_nc_default = 2131559015;
        public static final int item_emoji_nc_net = 2131559016;
        public static final int item_pgc_company_content_skeleton = 2131559163;
        public static final int item_pgc_content_skeleton = 2131559164;
        public static final int layout_common_list = 2131559484;
        public static final int layout_common_list_norefresh = 2131559485;
        public static final int layout_error_tips_core = 2131559559;
        public static final int layout_home_page_load_more = 2131559585;
        public static final int layout_item_list_load_more = 2131559618;
        public static final int layout_item_list_loaded_all = 2131559619;
        public static final int layout_kp_emoji_bottom_view = 2131559629;
        public static final int layout_na_toast_img = 2131559649;
        public static final int layout_na_toast_text = 2131559650;
        public static final int layout_nc_emoji_tab_vp_view = 2131559662;
        public static final int layout_ncemoji_tab_tv = 2131559674;

        private layout() {
        }
    }

    public static final class raw {
        public static final int tmpl = 2131952106;

        private raw() {
        }
    }

    public static final class string {
        public static final int btn_str_cancel = 2132017315;
        public static final int btn_str_confirm = 2132017316;
        public static final int common_btn_next = 2132017341;
        public static final int common_fail = 2132017343;
        public static final int common_fail_v2 = 2132017344;
        public static final int error_common = 2132017361;
        public static final int error_common_list_empty = 2132017393;
        public static final int error_common_network = 2132017364;
        public static final int error_common_server = 2132017365;
        public static final int growingio_project_id = 2132017428;
        public static final int growingio_url_scheme = 2132017429;
        public static final int menu_webview_copy = 2132017709;
        public static final int menu_webview_open = 2132017710;
        public static final int menu_webview_refresh = 2132017711;
        public static final int menu_webview_report = 2132017712;
        public static final int menu_webview_share = 2132017713;
        public static final int reload = 2132017993;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionBar_TabTextStyle = 2132082688;
        public static final int ActionBar_TitleTextBoldStyle = 2132082689;
        public static final int ActionBar_TitleTextStyle = 2132082690;
        public static final int ActionBar_TitleTextStyle_New = 2132082691;
        public static final int NowcoderAppTheme = 2132083073;
        public static final int TransparentBgTheme = 2132083630;
        public static final int common_text_label = 2132084060;
        public static final int common_text_label_base = 2132084061;
        public static final int common_text_label_small = 2132084062;
        public static final int head_relativeLayout = 2132084083;
        public static final int popupwindow_top_right = 2132084135;
        public static final int toolbar_Popup = 2132084167;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] KPSwitchPanelLayout = new int[]{2130772676};
        public static final int KPSwitchPanelLayout_ignore_recommend_height = 0;
        public static final int[] LoadMoreRecyclerView = new int[]{16843040};
        public static final int LoadMoreRecyclerView_android_maxHeight = 0;
        public static final int[] PointSeekBar = new int[]{2130773359, 2130773360, 2130773361, 2130773362, 2130773363, 2130773364, 2130773365};
        public static final int PointSeekBar_psb_backgroundColor = 0;
        public static final int PointSeekBar_psb_max = 1;
        public static final int PointSeekBar_psb_needThumbAndPoint = 2;
        public static final int PointSeekBar_psb_progress = 3;
        public static final int PointSeekBar_psb_progressColor = 4;
        public static final int PointSeekBar_psb_progressHeight = 5;
        public static final int PointSeekBar_psb_thumbBackground = 6;

        private styleable() {
        }
    }
}
