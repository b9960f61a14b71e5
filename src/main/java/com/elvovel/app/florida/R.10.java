package com.elvovel.app.florida;

// Application resource identifiers.
public final class R {

    public static final class layout {

        public static final int layout_home_search_guide = 0x7f0d04a5;

        public static final int layout_home_sliding_guide = 0x7f0d04a6;

        public static final int layout_home_v3_completion = 0x7f0d04a7;

        public static final int layout_home_weekly_company_card = 0x7f0d04a8;

        public static final int layout_home_weekly_company_card_s1 = 0x7f0d04a9;

        public static final int layout_home_weekly_company_card_s2 = 0x7f0d04aa;

        public static final int layout_home_weekly_company_card_s3 = 0x7f0d04ab;

        public static final int layout_homev2_circle_header = 0x7f0d04ac;

        public static final int layout_homev2_circle_header_v2 = 0x7f0d04ad;

        public static final int layout_homev2_discuss_head = 0x7f0d04ae;

        public static final int layout_homev2_discuss_header = 0x7f0d04af;

        public static final int layout_homev2_discuss_rv_head = 0x7f0d04b0;

        public static final int layout_homev2_feed_rv_head = 0x7f0d04b1;

        public static final int layout_homev2_hot_rv_header = 0x7f0d04b2;

        public static final int layout_homev3_experience_aiinterview = 0x7f0d04b4;

        public static final int layout_homev3_job_head = 0x7f0d04b5;

        public static final int layout_homev3_publish_guide_tips = 0x7f0d04b6;

        public static final int layout_homev3_referral_company = 0x7f0d04b7;

        public static final int layout_homev3_tab_manager_tips = 0x7f0d04b8;

        public static final int layout_internal_referral_publish = 0x7f0d04ba;

        public static final int layout_item_list_load_more = 0x7f0d04c2;

        public static final int layout_item_list_loaded_all = 0x7f0d04c3;

        public static final int layout_job_entrance_custom_tips = 0x7f0d04c4;

        public static final int layout_job_page_load_more = 0x7f0d04c6;

        public static final int layout_job_type_guide_tips = 0x7f0d04c7;

        public static final int layout_list_loadmore_only = 0x7f0d04ce;

        public static final int layout_listvideo_controller = 0x7f0d04cf;

        public static final int layout_live_bottomsheet = 0x7f0d04d0;

        public static final int layout_live_floating_ad = 0x7f0d04d1;

        public static final int layout_live_list_empty = 0x7f0d04d2;

        public static final int layout_liveroom_controller_bottom = 0x7f0d04d3;

        public static final int layout_liveroom_controller_right = 0x7f0d04d4;

        public static final int layout_liveroom_controller_top = 0x7f0d04d5;

        public static final int layout_liveroom_float = 0x7f0d04d6;

        public static final int layout_liveroom_live_finish = 0x7f0d04d7;

        public static final int layout_liveroom_prize_empty = 0x7f0d04d8;

        public static final int layout_liveroom_question_ask = 0x7f0d04d9;

        public static final int layout_liveroom_vod_controller = 0x7f0d04da;

        public static final int layout_menu_msg = 0x7f0d04dc;

        public static final int layout_message_empty = 0x7f0d04dd;

        public static final int layout_message_header = 0x7f0d04de;

        public static final int layout_msg_summay_box = 0x7f0d04df;

        public static final int layout_msg_summay_content_banner = 0x7f0d04e0;

        public static final int layout_nc_app_widget_content = 0x7f0d04e6;

        public static final int layout_nc_bottomsheet_header = 0x7f0d04e7;

        public static final int layout_nc_chat_bottom = 0x7f0d04e8;

        public static final int layout_nc_common_item_type_and_info = 0x7f0d04ea;

        public static final int layout_ncemoji_tab_tv = 0x7f0d04fa;

        public static final int layout_nctoast = 0x7f0d04fc;

        public static final int layout_ncui_cardunit_live = 0x7f0d04fe;

        public static final int layout_ncui_cardunit_vod = 0x7f0d04ff;

        public static final int layout_nfuture_tag = 0x7f0d0501;

        public static final int layout_normal_share_board = 0x7f0d0502;

        public static final int layout_notify_login_new = 0x7f0d0504;

        public static final int layout_offical_replenish_mine_box = 0x7f0d050d;

        public static final int layout_pub_guide_tips = 0x7f0d0513;

        public static final int layout_publish_guide_tip = 0x7f0d0514;

        public static final int layout_publish_guide_tip_v2 = 0x7f0d0515;

        public static final int layout_publish_reward_banner = 0x7f0d0516;

        public static final int layout_question_bank_custom_tips_new = 0x7f0d0518;

        public static final int layout_question_comment = 0x7f0d051a;

        public static final int layout_question_example = 0x7f0d051b;

        public static final int layout_question_list_title = 0x7f0d051c;

        public static final int layout_question_list_v3 = 0x7f0d051d;

        public static final int layout_question_search_popup_window = 0x7f0d0520;

        public static final int layout_question_terminal_toolbar = 0x7f0d0521;

        public static final int layout_question_terminal_v2_question_header = 0x7f0d0522;

        public static final int layout_question_video_controller = 0x7f0d0523;

        public static final int layout_question_vip_only = 0x7f0d0524;

        public static final int layout_questionbank_last_test_reminder = 0x7f0d0526;

        public static final int layout_questionbankv2_vip_ad = 0x7f0d0527;

        public static final int layout_recent_album_picker = 0x7f0d0529;

        public static final int layout_resume_upload_step_info = 0x7f0d052a;

        public static final int layout_resume_upload_step_sum_view = 0x7f0d052b;

        public static final int layout_search_replenish_ads_tag = 0x7f0d052f;

        public static final int layout_search_titlebar = 0x7f0d0530;

        public static final int layout_search_v2_titlebar = 0x7f0d0531;

        public static final int layout_share_and_more_action_board = 0x7f0d0533;

        public static final int layout_share_board_img = 0x7f0d0534;

        public static final int layout_share_img_preview_board = 0x7f0d0535;

        public static final int layout_simple_action_list_board = 0x7f0d0536;

        public static final int layout_study_career_referral = 0x7f0d0538;

        public static final int layout_study_more_offer_info = 0x7f0d0539;

        public static final int layout_subject_terminal_activity = 0x7f0d053a;

        public static final int layout_subject_terminal_business = 0x7f0d053b;

        public static final int layout_tail_flexbox2 = 0x7f0d053d;

        public static final int layout_top_flow = 0x7f0d0540;

        public static final int layout_top_list = 0x7f0d0541;

        public static final int layout_top_popwindow = 0x7f0d0542;

        public static final int layout_tx_videoview = 0x7f0d0543;

        public static final int layout_unit_card_empty = 0x7f0d0544;

        public static final int layout_update_nickname_input = 0x7f0d0545;

        public static final int layout_user_archive_footer = 0x7f0d0546;

        public static final int layout_user_archive_header = 0x7f0d0547;

        public static final int layout_user_comment_tip_header = 0x7f0d0548;

        public static final int layout_user_completion_v2_common = 0x7f0d0549;

        public static final int layout_user_creation_subject_header = 0x7f0d054a;

        public static final int layout_user_creation_v2_post_empty = 0x7f0d054b;

        public static final int layout_user_delivery_empty = 0x7f0d054c;

        public static final int layout_user_page_bottom_sheet_follow_cur_user = 0x7f0d054d;

        public static final int layout_user_page_bottom_sheet_follow_list = 0x7f0d054e;

        public static final int layout_user_page_follow_bottom_sheet = 0x7f0d054f;

        public static final int layout_user_page_header = 0x7f0d0550;

        public static final int layout_user_page_info_follow = 0x7f0d0551;

        public static final int layout_user_page_privilege_guide = 0x7f0d0552;

        public static final int layout_user_page_tips = 0x7f0d0553;

        public static final int layout_user_people_view = 0x7f0d0554;

        public static final int layout_user_privacy_setting_header = 0x7f0d0555;

        public static final int layout_user_register_process_bg = 0x7f0d0556;

        public static final int layout_video_paused = 0x7f0d0557;

        public static final int layout_videoterminal_controller = 0x7f0d0558;

        public static final int layout_vodcontrollse_gesture_time = 0x7f0d055a;

        public static final int list_child_item_course = 0x7f0d0560;

        public static final int list_group_item_course = 0x7f0d0561;

        public static final int list_item_bottom_sheet_choose_date = 0x7f0d0562;

        public static final int list_item_brand_ad_icon_window = 0x7f0d0563;

        public static final int list_item_brand_ad_text_window = 0x7f0d0564;

        public static final int list_item_cache_course_chose_child_item = 0x7f0d0565;

        public static final int list_item_cache_course_chose_group_item = 0x7f0d0566;

        public static final int list_item_calendar_alarm = 0x7f0d0567;

        public static final int list_item_changeip = 0x7f0d0568;

        public static final int list_item_choose = 0x7f0d0569;

        public static final int list_item_comment_post = 0x7f0d056a;

        public static final int list_item_company = 0x7f0d056b;

        public static final int list_item_conversation = 0x7f0d056c;

        public static final int list_item_country_code = 0x7f0d056d;

        public static final int list_item_course_comment = 0x7f0d056e;

        public static final int list_item_course_other_type_group_item = 0x7f0d056f;

        public static final int list_item_cts_calendar = 0x7f0d0570;

        public static final int list_item_cts_calendar_day = 0x7f0d0571;

        public static final int list_item_detail_subscribe_setting = 0x7f0d0572;

        public static final int list_item_discuss_post = 0x7f0d0573;

        public static final int list_item_discuss_tag_chose = 0x7f0d0574;

        public static final int list_item_download_video = 0x7f0d0575;

        public static final int list_item_final_test = 0x7f0d0576;

        public static final int list_item_home_recommend_activity = 0x7f0d0577;

        public static final int list_item_intelli_question_num = 0x7f0d0578;

        public static final int list_item_intern_job = 0x7f0d0579;

        public static final int list_item_intern_load_more = 0x7f0d057a;

        public static final int list_item_job_exam = 0x7f0d057c;

        public static final int list_item_manage_follow_tag = 0x7f0d057f;

        public static final int list_item_multi_choice = 0x7f0d0580;

        public static final int list_item_my_create_discuss = 0x7f0d0581;

        public static final int list_item_my_download_course = 0x7f0d0582;

        public static final int list_item_my_jobs = 0x7f0d0583;

        public static final int list_item_my_school = 0x7f0d0584;

        public static final int list_item_mytest = 0x7f0d0585;

        public static final int list_item_nowpick_entrance = 0x7f0d0586;

        public static final int list_item_one_choice = 0x7f0d0588;

        public static final int list_item_paper_company_cnt = 0x7f0d0589;

        public static final int list_item_profile_follow_tag = 0x7f0d058a;

        public static final int list_item_profile_question = 0x7f0d058b;

        public static final int list_item_recommend = 0x7f0d058c;

        public static final int list_item_recommend_company_info = 0x7f0d058d;

        public static final int list_item_recommend_company_paper = 0x7f0d058e;

        public static final int list_item_recommend_job = 0x7f0d058f;

        public static final int list_item_recommend_job_list = 0x7f0d0590;

        public static final int list_item_reply = 0x7f0d0591;

        public static final int list_item_resume = 0x7f0d0592;

        public static final int list_item_resume_choose = 0x7f0d0593;

        public static final int list_item_resume_school = 0x7f0d0594;

        public static final int list_item_school_update = 0x7f0d0595;

        public static final int list_item_selected_job = 0x7f0d0596;

        public static final int list_item_session_boss_msg_summary = 0x7f0d0597;

        public static final int list_item_ta = 0x7f0d0598;

        public static final int list_item_ta_head = 0x7f0d0599;

        public static final int list_item_tag_setting_select_item = 0x7f0d059a;

        public static final int list_item_test_mutichoice = 0x7f0d059b;

        public static final int list_item_test_onechoice = 0x7f0d059c;

        public static final int list_item_test_other_type = 0x7f0d059d;

        public static final int list_item_test_tiankong = 0x7f0d059e;

        public static final int list_item_text_arrow = 0x7f0d059f;

        public static final int list_item_top_discuss_post = 0x7f0d05a0;

        public static final int list_item_top_window = 0x7f0d05a1;

        public static final int list_item_tutorial_center = 0x7f0d05a2;

        public static final int list_item_tutorial_comment_head = 0x7f0d05a3;

        public static final int list_item_tutorial_content = 0x7f0d05a4;

        public static final int list_item_user_with_divider = 0x7f0d05a5;

        public static final int list_item_users = 0x7f0d05a6;

        public static final int list_parent_item_top_post = 0x7f0d05a7;

        public static final int list_view_child_item_discuss_post_comment = 0x7f0d05a8;

        public static final int list_view_course_question_content_header = 0x7f0d05a9;

        public static final int loadingdialog = 0x7f0d05ab;

        public static final int more_action_base_board_layout = 0x7f0d05d2;

        public static final int np_fragment_conv = 0x7f0d0603;

        public static final int np_layout_message_empty = 0x7f0d0604;

        public static final int np_list_item_conversation = 0x7f0d0605;

        public static final int np_list_item_conversation_notice_type1 = 0x7f0d0606;

        public static final int null_item = 0x7f0d0607;

        public static final int paper_intelli_test_nologin_childitem = 0x7f0d060a;

        public static final int polyv_controller_media = 0x7f0d0613;

        public static final int polyv_controller_media_center_bit = 0x7f0d0614;

        public static final int polyv_controller_media_center_danmu = 0x7f0d0615;

        public static final int polyv_controller_media_center_set = 0x7f0d0616;

        public static final int polyv_controller_media_center_share = 0x7f0d0617;

        public static final int polyv_controller_media_center_speed = 0x7f0d0618;

        public static final int polyv_controller_media_land = 0x7f0d0619;

        public static final int polyv_controller_media_port = 0x7f0d061a;

        public static final int polyv_player_media_center_light = 0x7f0d061b;

        public static final int polyv_player_media_center_progress = 0x7f0d061c;

        public static final int polyv_player_media_center_volume = 0x7f0d061d;

        public static final int polyv_player_preview_view = 0x7f0d061e;

        public static final int pop_floating_ad = 0x7f0d061f;

        public static final int pop_floating_ad_small = 0x7f0d0620;

        public static final int pop_window_publish = 0x7f0d0621;

        public static final int popup_job_recruit_type_guide_layout = 0x7f0d0622;

        public static final int popup_msg_flower_tip_layout = 0x7f0d0623;

        public static final int socialize_share_menu_item = 0x7f0d0652;

        public static final int test_list_tiankong_header = 0x7f0d0658;

        public static final int test_webview_group_item = 0x7f0d0659;

        public static final int textview_follow_tag = 0x7f0d065a;

        public static final int title_bar_main = 0x7f0d065b;

        public static final int titlebar = 0x7f0d065c;

        public static final int titlebar_with_submit = 0x7f0d065d;

        public static final int titlebar_with_test = 0x7f0d065e;

        public static final int tutorial_termial_group_item = 0x7f0d0666;

        public static final int tutorial_terminal_child_item = 0x7f0d0667;

        public static final int umeng_socialize_oauth_dialog = 0x7f0d0671;

        public static final int umeng_socialize_share = 0x7f0d0672;

        public static final int up_tag = 0x7f0d0673;

        public static final int view_article_collection_header = 0x7f0d0676;

        public static final int view_edit_text_common = 0x7f0d0677;

        public static final int view_feed_clock = 0x7f0d0678;

        public static final int view_feed_link_detail = 0x7f0d0679;

        public static final int view_feed_link_detail_v1 = 0x7f0d067a;

        public static final int view_feed_vote_detail_v1 = 0x7f0d067b;

        public static final int view_header = 0x7f0d067c;

        public static final int view_job_header = 0x7f0d067d;

        public static final int view_liveroom_flow_lottery = 0x7f0d067e;

        public static final int view_liveroom_flow_title = 0x7f0d067f;

        public static final int view_question_analysis_code = 0x7f0d0681;

        public static final int view_question_analysis_design = 0x7f0d0682;

        public static final int view_question_analysis_tiankong_1 = 0x7f0d0683;

        public static final int view_question_analysis_tiankong_2 = 0x7f0d0684;

        public static final int view_question_choice_child_item = 0x7f0d0685;

        public static final int view_question_comment_child_item = 0x7f0d0686;

        public static final int view_question_nav_group_item = 0x7f0d0687;

        public static final int view_question_tag_child_item = 0x7f0d0688;

        public static final int view_question_text_view_group_item = 0x7f0d0689;

        public static final int view_question_webview_group_item = 0x7f0d068a;

        public static final int view_radio_button = 0x7f0d068b;

        public static final int view_share_board = 0x7f0d068c;

        public static final int view_share_post_board = 0x7f0d068d;

        public static final int view_single_switch_layout = 0x7f0d068e;

        public static final int view_test_result_dialog = 0x7f0d068f;

        public static final int view_user_completionv2_input = 0x7f0d0690;

        public static final int view_user_detail = 0x7f0d0691;

        public static final int view_user_number = 0x7f0d0692;

        public static final int view_user_page_recycler_header_v2 = 0x7f0d0693;

        public static final int view_user_study_question = 0x7f0d0694;

        public static final int view_vote = 0x7f0d0695;

        public static final int webview_activity = 0x7f0d0697;

        public static final int writenquestion_childitem = 0x7f0d06a1;

        public static final int writenquestion_groupitem = 0x7f0d06a2;

        private layout() {}
    }

    public static final class menu {

        public static final int menu_all_question = 0x7f0f0000;

        public static final int menu_clock_terminal = 0x7f0f0001;

        public static final int menu_comment_terminal = 0x7f0f0002;

        public static final int menu_common_message = 0x7f0f0003;

        public static final int menu_common_search = 0x7f0f0004;

        public static final int menu_course = 0x7f0f0005;

        public static final int menu_cts_calendar_terminal = 0x7f0f0006;

        public static final int menu_discuss_list = 0x7f0f0007;

        public static final int menu_forward = 0x7f0f0008;

        public static final int menu_my_course = 0x7f0f0009;

        public static final int menu_new_discuss = 0x7f0f000a;

        public static final int menu_new_discuss_setting = 0x7f0f000b;

        public static final int menu_new_message = 0x7f0f000c;

        public static final int menu_ok = 0x7f0f000d;

        public static final int menu_other_profile = 0x7f0f000e;

        public static final int menu_paper_list_v2 = 0x7f0f000f;

        public static final int menu_private_message = 0x7f0f0010;

        public static final int menu_profile = 0x7f0f0011;

        public static final int menu_profile_follow_new = 0x7f0f0012;

        public static final int menu_question_terminal = 0x7f0f0013;

        public static final int menu_question_terminal_new = 0x7f0f0014;

        public static final int menu_search_filter = 0x7f0f0015;

        public static final int menu_tag_terminal = 0x7f0f0016;

        public static final int menu_with_search = 0x7f0f0017;

        public static final int menu_wrong_view = 0x7f0f0018;

        public static final int webview_menu = 0x7f0f001a;

        private menu() {}
    }

    public static final class mipmap {

        public static final int bg_prize_front = 0x7f100000;

        public static final int bg_prize_under = 0x7f100001;

        public static final int icon_publish_subject_black = 0x7f100004;

        public static final int nowcoder_ic_launcher = 0x7f100007;

        public static final int nowcoder_ic_launcher_foreground = 0x7f100008;

        public static final int nowcoder_ic_launcher_round = 0x7f100009;

        private mipmap() {}
    }

    public static final class navigation {

        public static final int nav_content_ai_img = 0x7f110001;

        public static final int nav_register = 0x7f110002;

        public static final int nav_register_v2_a = 0x7f110003;

        private navigation() {}
    }

    public static final class string {

        public static final int action_black_add = 0x7f140033;

        public static final int action_comment_all_spam = 0x7f140045;

        public static final int action_comment_spam = 0x7f140046;

        public static final int action_done_view = 0x7f140034;

        public static final int action_download_view = 0x7f140035;

        public static final int action_light_theme_view = 0x7f140036;

        public static final int action_menu_correct = 0x7f140037;

        public static final int action_menu_follow = 0x7f140038;

        public static final int action_menu_more = 0x7f140039;

        public static final int action_menu_search = 0x7f14003a;

        public static final int action_menu_share = 0x7f14003b;

        public static final int action_menu_shield = 0x7f14003c;

        public static final int action_menu_unfollow = 0x7f14003d;

        public static final int action_message_new = 0x7f14003e;

        public static final int action_message_view = 0x7f14003f;

        public static final int action_night_theme_view = 0x7f140040;

        public static final int action_paper_filter = 0x7f140041;

        public static final int action_recommend_manager = 0x7f140042;

        public static final int action_report_add = 0x7f140047;

        public static final int action_scan_view = 0x7f140043;

        public static final int action_setting_view = 0x7f140044;

        public static final int add_comment_title = 0x7f140049;

        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f14004a;

        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f14004b;

        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f14004c;

        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f14004d;

        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f14004e;

        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f14004f;

        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f140050;

        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f140051;

        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f140052;

        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f140053;

        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f140054;

        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f140055;

        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f140056;

        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f140057;

        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f140058;

        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f140059;

        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f14005a;

        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f14005b;

        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f14005c;

        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f14005d;

        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f14005e;

        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f14005f;

        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f140060;

        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f140061;

        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f140062;

        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f140063;

        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f140064;

        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f140065;

        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f140066;

        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f140067;

        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f140068;
    }
}
