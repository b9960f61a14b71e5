package com.elvovel.app.nc_nowpick_c;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int content_target_by_hr = 0x7f0600ae;
        public static final int divider_for_title_and_hr = 0x7f0600e9;
        public static final int jobv2_Indicator_bg = 0x7f06017d;
        public static final int jobv2_bgsearch_bg = 0x7f06017e;
        public static final int jobv2_card_ad_label = 0x7f06017f;
        public static final int jobv2_header_bg = 0x7f060180;
        public static final int jobv2_header_card_bg = 0x7f060181;
        public static final int jobv2_header_search_bg = 0x7f060182;
        public static final int jobv2_item_card_desc_divider_bg = 0x7f060183;
        public static final int jobv2_job_tag_school_bg = 0x7f060184;
        public static final int jobv2_job_tag_school_text = 0x7f060185;
        public static final int jobv2_job_tag_shixi_bg = 0x7f060186;
        public static final int jobv2_job_tag_shixi_text = 0x7f060187;
        public static final int jobv2_list_bg = 0x7f060188;
        public static final int jobv2_mi_top_gradient_end_bg = 0x7f060189;
        public static final int jobv2_mi_top_gradient_start_bg = 0x7f06018a;
        public static final int jobv2_options_divider_bg = 0x7f06018b;
        public static final int jobv2_options_unselect_icon = 0x7f06018c;
        public static final int jobv2_search_bg = 0x7f06018d;
        public static final int jobv2_search_et_bg = 0x7f06018e;
        public static final int jobv2_switch_to_shezhao_text = 0x7f06018f;
        public static final int jobv2_switch_to_xiaozhao_text = 0x7f060190;
        public static final int jobv2_top_tab_unselect = 0x7f060191;
        public static final int jobv2_top_tag_bg = 0x7f060192;
        public static final int jobv2_top_tag_text = 0x7f060193;
        public static final int jobv_recommend_company_board_closing_end = 0x7f060194;
        public static final int jobv_recommend_company_board_comming_end = 0x7f060195;
        public static final int jobv_recommend_company_board_item_tag_bg = 0x7f060196;
        public static final int jobv_recommend_company_board_tag_bg = 0x7f060197;
        public static final int jobv_recommend_company_board_tag_txt = 0x7f060198;
        public static final int ncjob_desc_divider_bg = 0x7f0604e1;
        public static final int ncjob_tag_bg = 0x7f0604e2;
        public static final int ncjob_tag_endsoon_text = 0x7f0604e3;
        public static final int ncjob_tag_fast_text = 0x7f0604e4;
        public static final int ncjob_tag_latest_text = 0x7f0604e5;
        public static final int ncjob_tag_limittime_text = 0x7f0604e6;
        public static final int ncjob_tag_offical_bg = 0x7f0604e7;
        public static final int ncjob_tag_offical_text = 0x7f0604e8;
        public static final int title_chance_is_coming = 0x7f0605fc;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_common_radius6_gradient = 0x7f080112;
        public static final int bg_complete_resume_sheet_top = 0x7f08012c;
        public static final int bg_content_job_collect = 0x7f080131;
        public static final int bg_deliver_disable_mask = 0x7f080147;
        public static final int bg_job_by_content_bottom_shadow = 0x7f0801ca;
        public static final int bg_job_desc_place = 0x7f0801cd;
        public static final int bg_job_quick_link_city_completion = 0x7f0801d3;
        public static final int bg_job_rec_company_closing = 0x7f0801d4;
        public static final int bg_job_rec_company_coming = 0x7f0801d5;
        public static final int bg_job_tag = 0x7f0801d7;
        public static final int bg_jobv2_mi = 0x7f0801db;
        public static final int bg_logo_6 = 0x7f080201;
        public static final int ic_company_job_count = 0x7f080787;
        public static final int ic_company_job_process_talking = 0x7f080788;
        public static final int ic_complete_resume_sheet_project_experience = 0x7f08079a;
        public static final int ic_complete_resume_sheet_school_experience = 0x7f08079b;
        public static final int ic_complete_resume_sheet_work_experience = 0x7f08079c;
        public static final int ic_content_job_sheet_item_delivered = 0x7f0807a4;
        public static final int ic_hook_job_window_title = 0x7f08084b;
        public static final int ic_job_need_complete_resume = 0x7f080876;
        public static final int ic_job_rec_company_mask = 0x7f080877;
        public static final int ic_job_search_empty_expand_tip = 0x7f08087a;
        public static final int ic_jobv2_addjob = 0x7f08087b;
        public static final int ic_resume_attachment = 0x7f080934;
        public static final int ic_resume_online = 0x7f080936;
        public static final int ic_tag_content_job_recommend_reason_left = 0x7f080979;
        public static final int ic_tag_content_job_recommend_reason_right = 0x7f08097a;
        public static final int job_new_chance_coming_follow = 0x7f080b2f;
        public static final int jobv2_header_bg = 0x7f080b30;

        private drawable() {
        }
    }

    public static final class id {

        public static final int cl_jobv2_mi = 0x7f0a01f1;
        public static final int cl_jobv2_toolbar = 0x7f0a01f2;
        public static final int cl_main = 0x7f0a01f6;
        public static final int cl_quick_link = 0x7f0a0209;
        public static final int cnsv = 0x7f0a0235;
        public static final int cv_logo = 0x7f0a02d0;
        public static final int divide_job_invite = 0x7f0a0313;
        public static final int fi_filter = 0x7f0a03cb;
        public static final int filter_indicator = 0x7f0a03d1;
        public static final int fl_bottom = 0x7f0a0405;
        public static final int fl_button = 0x7f0a0406;
        public static final int fl_cb = 0x7f0a0408;
        public static final int fl_container = 0x7f0a0414;
        public static final int fl_end = 0x7f0a0436;
        public static final int fl_front_bg = 0x7f0a0442;
        public static final int fl_jobv2_root = 0x7f0a0466;
        public static final int fl_main = 0x7f0a047f;
        public static final int fl_radio_button = 0x7f0a04a6;
        public static final int fl_rv = 0x7f0a04b3;
        public static final int fl_wv_container = 0x7f0a04e0;
        public static final int flex = 0x7f0a04e1;
        public static final int flex_tag_base = 0x7f0a04ed;
        public static final int flex_tag_p0 = 0x7f0a04ee;
        public static final int flex_tag_p1 = 0x7f0a04ef;
        public static final int flex_tags = 0x7f0a04f0;
        public static final int group_1 = 0x7f0a0550;
        public static final int group_2 = 0x7f0a0551;
        public static final int group_3 = 0x7f0a0552;
        public static final int group_4 = 0x7f0a0553;
        public static final int group_5 = 0x7f0a0554;
        public static final int ivAddJobIcon = 0x7f0a05f9;
        public static final int ivEmptyTip = 0x7f0a0609;
        public static final int iv_1 = 0x7f0a0625;
        public static final int iv_2 = 0x7f0a0626;
        public static final int iv_3 = 0x7f0a0627;
        public static final int iv_4 = 0x7f0a0628;
        public static final int iv_5 = 0x7f0a0629;
        public static final int iv_arrow = 0x7f0a0636;
        public static final int iv_avatar = 0x7f0a063c;
        public static final int iv_back = 0x7f0a063d;
        public static final int iv_back_bg = 0x7f0a063e;
        public static final int iv_bg_right_bottom = 0x7f0a0646;
        public static final int iv_bg_top = 0x7f0a0648;
        public static final int iv_close = 0x7f0a0652;
        public static final int iv_company_logo = 0x7f0a0669;
        public static final int iv_delivered = 0x7f0a067b;
        public static final int iv_front_left_bg = 0x7f0a06ae;
        public static final int iv_front_right_bg = 0x7f0a06af;
        public static final int iv_header = 0x7f0a06b6;
        public static final int iv_hr_header_1 = 0x7f0a06c3;
        public static final int iv_hr_header_2 = 0x7f0a06c4;
        public static final int iv_hr_header_3 = 0x7f0a06c5;
        public static final int iv_hr_header_4 = 0x7f0a06c6;
        public static final int iv_hr_header_5 = 0x7f0a06c7;
        public static final int iv_job_count = 0x7f0a06f2;
        public static final int iv_job_process = 0x7f0a06f5;
        public static final int iv_jobv2_root = 0x7f0a06f7;
        public static final int iv_logo = 0x7f0a071a;
        public static final int iv_project_experience = 0x7f0a0746;
        public static final int iv_school_experience = 0x7f0a0765;
        public static final int iv_search = 0x7f0a0767;
        public static final int iv_title = 0x7f0a0794;
        public static final int iv_title_bg = 0x7f0a0795;
        public static final int iv_work_experience = 0x7f0a07bd;
        public static final int job_header_nowpick = 0x7f0a07d5;
        public static final int job_header_nowpick_close = 0x7f0a07d6;
        public static final int job_item_job_tag = 0x7f0a07d9;
        public static final int job_item_name_tv = 0x7f0a07da;
        public static final int job_item_salary_tv = 0x7f0a07db;
        public static final int job_item_tag_tv = 0x7f0a07dc;
        public static final int job_item_top_tag = 0x7f0a07dd;
        public static final int jump_to_chance_details = 0x7f0a07f0;
        public static final int linear_layout = 0x7f0a0a5a;
        public static final int ll_bottom = 0x7f0a0aa8;
        public static final int ll_buttons = 0x7f0a0ab1;
        public static final int ll_company_info = 0x7f0a0ace;
        public static final int ll_grout_job_count = 0x7f0a0b1d;
        public static final int ll_grout_job_process = 0x7f0a0b1e;
        public static final int ll_info = 0x7f0a0b3d;
        public static final int ll_job_info = 0x7f0a0b51;
        public static final int ll_job_title = 0x7f0a0b53;
        public static final int ll_jobv2_addJob = 0x7f0a0b57;
        public static final int ll_jobv2_root = 0x7f0a0b59;
        public static final int ll_list = 0x7f0a0b5e;
        public static final int ll_num_company = 0x7f0a0b8d;
        public static final int ll_resumes = 0x7f0a0bce;
        public static final int ll_search = 0x7f0a0bdc;
        public static final int ll_sub_data = 0x7f0a0bf3;
        public static final int ll_tag = 0x7f0a0bfc;
        public static final int ll_tag_p1 = 0x7f0a0bfd;
        public static final int ll_tags = 0x7f0a0bfe;
        public static final int mi = 0x7f0a0cb4;
        public static final int mi_job_tab = 0x7f0a0cbf;
        public static final int mi_recruit = 0x7f0a0cc4;
        public static final int nctvEmptyTip = 0x7f0a0d50;
        public static final int new_chance_is_coming = 0x7f0a0d73;
        public static final int nsv_jobv2_main = 0x7f0a0d9a;
        public static final int nsv_jobv2_root = 0x7f0a0d9b;
        public static final int oltl_job_item = 0x7f0a0db4;
        public static final int refresh_layout = 0x7f0a0eae;
        public static final int refresh_layout_jobv2 = 0x7f0a0eb0;
        public static final int root_job_item = 0x7f0a0f19;
        public static final int rv = 0x7f0a0f2c;
        public static final int rv_job_list = 0x7f0a0f87;
        public static final int shadow_jobv2_mi_normal = 0x7f0a1014;
        public static final int sub_icon = 0x7f0a1074;
        public static final int targeted_by_hr = 0x7f0a10db;
        public static final int toolbar_layout = 0x7f0a1139;
        public static final int tvAddJobLabel = 0x7f0a1178;
        public static final int tv_1 = 0x7f0a11cf;
        public static final int tv_2 = 0x7f0a11da;
        public static final int tv_3 = 0x7f0a11db;
        public static final int tv_4 = 0x7f0a11dc;
        public static final int tv_5 = 0x7f0a11dd;
        public static final int tv_ad_lable = 0x7f0a11ed;
        public static final int tv_button_text = 0x7f0a122a;
        public static final int tv_collect = 0x7f0a1249;
        public static final int tv_company_num = 0x7f0a126b;
        public static final int tv_company_num_unit = 0x7f0a126c;
        public static final int tv_company_top_tag = 0x7f0a1275;
        public static final int tv_complete_now = 0x7f0a1276;
        public static final int tv_confirm = 0x7f0a1278;
        public static final int tv_content = 0x7f0a127b;
        public static final int tv_count_selected = 0x7f0a1284;
        public static final int tv_deliver = 0x7f0a129b;
        public static final int tv_deliver_no_collect = 0x7f0a129f;
        public static final int tv_desc = 0x7f0a12a5;
        public static final int tv_go_official = 0x7f0a1302;
        public static final int tv_header_need_complete_resume_cancel = 0x7f0a1311;
        public static final int tv_header_need_complete_resume_desc = 0x7f0a1312;
        public static final int tv_header_need_complete_resume_go = 0x7f0a1313;
        public static final int tv_header_need_complete_resume_title = 0x7f0a1314;
        public static final int tv_industry_name_and_person_scales = 0x7f0a1336;
        public static final int tv_info = 0x7f0a1337;
        public static final int tv_job_count = 0x7f0a1399;
        public static final int tv_job_count_2 = 0x7f0a139a;
        public static final int tv_job_item_company_name = 0x7f0a139d;
        public static final int tv_job_item_name = 0x7f0a139e;
        public static final int tv_job_item_salary = 0x7f0a139f;
        public static final int tv_job_process = 0x7f0a13a4;
        public static final int tv_job_right_action = 0x7f0a13a5;
        public static final int tv_job_title = 0x7f0a13a9;
        public static final int tv_name = 0x7f0a1411;
        public static final int tv_project_experience_state = 0x7f0a1457;
        public static final int tv_salary = 0x7f0a14ae;
        public static final int tv_school_experience_state = 0x7f0a14b3;
        public static final int tv_tag = 0x7f0a14ff;
        public static final int tv_tips = 0x7f0a1517;
        public static final int tv_title = 0x7f0a1518;
        public static final int tv_toolbar_title = 0x7f0a1524;
        public static final int tv_warning = 0x7f0a156a;
        public static final int tv_work_experience_state = 0x7f0a156e;
        public static final int v_company_closing_soon = 0x7f0a15eb;
        public static final int v_company_coming_soon = 0x7f0a15ec;
        public static final int v_empty = 0x7f0a15fc;
        public static final int v_rec_company = 0x7f0a163b;
        public static final int v_skeleton = 0x7f0a1640;
        public static final int vf_content_banner = 0x7f0a166e;
        public static final int view_bg = 0x7f0a1688;
        public static final int view_cb = 0x7f0a168d;
        public static final int view_deliver_disable_mask = 0x7f0a1693;
        public static final int view_header = 0x7f0a16a6;
        public static final int view_item_skeleton_job_title = 0x7f0a16b1;
        public static final int view_quick_link = 0x7f0a16ca;
        public static final int view_radio_button = 0x7f0a16cb;
        public static final int view_toolbar_divider = 0x7f0a16d1;
        public static final int vp = 0x7f0a16eb;
        public static final int vp_jobv3 = 0x7f0a1701;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_job_quick_link = 0x7f0d006d;
        public static final int activity_test_filter_indicator = 0x7f0d00ab;
        public static final int activity_test_job_square = 0x7f0d00ac;
        public static final int fragment_complete_resume_sheet = 0x7f0d0140;
        public static final int fragment_deliver_select_resume = 0x7f0d014b;
        public static final int fragment_job_list_v3 = 0x7f0d017d;
        public static final int fragment_job_speed = 0x7f0d017e;
        public static final int fragment_job_v3 = 0x7f0d017f;
        public static final int fragment_offical_replenish_list = 0x7f0d019c;
        public static final int fragment_quick_link_list = 0x7f0d01ae;
        public static final int fragment_recommend_job_by_content = 0x7f0d01b2;
        public static final int item_content_job_job_tabs = 0x7f0d0251;
        public static final int item_content_job_list_title = 0x7f0d0252;
        public static final int item_content_job_recommend_reason = 0x7f0d0253;
        public static final int item_job_rec_company_board = 0x7f0d02aa;
        public static final int item_job_rec_company_info = 0x7f0d02ab;
        public static final int item_job_search_empty_expand_tip_layout = 0x7f0d02ae;
        public static final int item_offical_job_replenish = 0x7f0d02f8;
        public static final int item_recommend_company = 0x7f0d0327;
        public static final int item_recommend_company_expand = 0x7f0d0328;
        public static final int item_recommend_job = 0x7f0d032a;
        public static final int item_select_resume_resume = 0x7f0d0332;
        public static final int item_skeleton_job = 0x7f0d0346;
        public static final int layout_header_need_complete_resume = 0x7f0d0492;
        public static final int layout_job_header_nowpick = 0x7f0d04c5;
        public static final int layout_jobv3_header = 0x7f0d04c8;
        public static final int layout_jobv3_private_entry = 0x7f0d04c9;
        public static final int layout_jobv3_quick_link = 0x7f0d04ca;
        public static final int layout_jobv3_recommend_company_board = 0x7f0d04cb;
        public static final int layout_jobv3_skeleton = 0x7f0d04cc;
        public static final int layout_quick_link_city_completion = 0x7f0d0528;
        public static final int layout_select_resume_fragment_resume_list = 0x7f0d0532;
        public static final int list_item_job_activity_layout = 0x7f0d057b;
        public static final int list_item_job_new = 0x7f0d057d;
        public static final int list_item_job_v2 = 0x7f0d057e;
        public static final int list_item_official_job = 0x7f0d0587;

        private layout() {
        }
    }

    public static final class string {

        public static final int job_add_want_job = 0x7f140140;
        public static final int job_can_exchange_to = 0x7f140141;
        public static final int job_choose_your_real_identity_to_look_job = 0x7f140142;
        public static final int job_click_here_goto_look_school_recruit = 0x7f140143;
        public static final int job_company_followed = 0x7f140144;
        public static final int job_exchange_to_professional = 0x7f140145;
        public static final int job_exchange_to_student = 0x7f140146;
        public static final int job_find_school_recruitment = 0x7f140147;
        public static final int job_if_you_are_graduate = 0x7f140149;
        public static final int job_job_tag_big_chance = 0x7f14014a;
        public static final int job_job_tag_fast_processing = 0x7f14014b;
        public static final int job_job_tag_feedback = 0x7f14014c;
        public static final int job_job_weekday = 0x7f14014d;
        public static final int job_professional = 0x7f14014f;
        public static final int job_search_empty_tips = 0x7f140150;
        public static final int job_search_hint = 0x7f140151;
        public static final int job_search_list_look_more_company = 0x7f140152;
        public static final int job_student = 0x7f140153;

        private string() {
        }
    }

    public static final class style {

        public static final int job_card_tag_base = 0x7f150583;
        public static final int job_card_tag_p0 = 0x7f150584;
        public static final int job_card_tag_p1 = 0x7f150585;

        private style() {
        }
    }
}
