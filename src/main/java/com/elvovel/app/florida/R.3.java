package com.elvovel.app.florida;

// Generated resource class; ViewId maps view names to their integer resource identifiers.
public final class R {

    public static final class ViewId {

        public static final int fl_item_homev2_circleheadv2_follow = 2131362908;

        public static final int fl_item_homev2_feed_circlehead_v2_empty = 2131362909;

        public static final int fl_item_liveroom_question_state = 2131362910;

        public static final int fl_item_nc_common_company_content = 2131362911;

        public static final int fl_item_nc_common_tag_content = 2131362912;

        public static final int fl_item_resume_coupon_close = 2131362913;

        public static final int fl_job_tag_container = 2131362915;

        public static final int fl_jobsearch_recommend_history_clear = 2131362916;

        public static final int fl_jobv2_more_options = 2131362917;

        public static final int fl_jobv2_root = 2131362918;

        public static final int fl_list = 2131362919;

        public static final int fl_live_room_company_follow = 2131362920;

        public static final int fl_liveroom_comment_commit = 2131362921;

        public static final int fl_liveroom_comment_delete = 2131362922;

        public static final int fl_liveroom_comment_emoji = 2131362923;

        public static final int fl_liveroom_controller_bottom = 2131362924;

        public static final int fl_liveroom_controller_bottom_switch = 2131362925;

        public static final int fl_liveroom_controller_speed = 2131362926;

        public static final int fl_liveroom_controller_video_paused = 2131362927;

        public static final int fl_liveroom_deliver = 2131362928;

        public static final int fl_liveroom_deliver_go = 2131362929;

        public static final int fl_liveroom_float_close = 2131362930;

        public static final int fl_liveroom_job = 2131362931;

        public static final int fl_liveroom_lottery = 2131362932;

        public static final int fl_liveroom_questions = 2131362933;

        public static final int fl_liveroom_video = 2131362934;

        public static final int fl_load_more_above = 2131362935;

        public static final int fl_loading_back = 2131362936;

        public static final int fl_loading_iv_status = 2131362937;

        public static final int fl_loading_mask = 2131362938;

        public static final int fl_login = 2131362939;

        public static final int fl_main = 2131362943;

        public static final int fl_mask = 2131362944;

        public static final int fl_media_container = 2131362945;

        public static final int fl_mi_container = 2131362946;

        public static final int fl_mine = 2131362947;

        public static final int fl_mine_content = 2131362948;

        public static final int fl_more = 2131362949;

        public static final int fl_nc_common_ad_extra = 2131362950;

        public static final int fl_nc_common_blog_bottom_datas = 2131362951;

        public static final int fl_nc_common_jobvideo_placeholder = 2131362952;

        public static final int fl_nc_common_listvideo = 2131362953;

        public static final int fl_nc_common_listvideo_placeholder = 2131362954;

        public static final int fl_nc_common_load_more_error = 2131362955;

        public static final int fl_nc_common_load_more_header = 2131362956;

        public static final int fl_nc_common_video = 2131362957;

        public static final int fl_normal_container = 2131362958;

        public static final int fl_number = 2131362959;

        public static final int fl_pass = 2131362963;

        public static final int fl_polyv_question_terminal_v2 = 2131362964;

        public static final int fl_preview = 2131362965;

        public static final int fl_preview_content = 2131362966;

        public static final int fl_question_desc = 2131362968;

        public static final int fl_question_program_example_desc = 2131362969;

        public static final int fl_question_tag = 2131362971;

        public static final int fl_question_terminal_v2_above = 2131362972;

        public static final int fl_question_terminal_v2_above_main = 2131362973;

        public static final int fl_question_terminal_v2_add_comment = 2131362974;

        public static final int fl_question_terminal_v2_answer_sheet = 2131362975;

        public static final int fl_question_terminal_v2_more = 2131362976;

        public static final int fl_question_terminal_v2_navigation = 2131362977;

        public static final int fl_question_terminal_v2_question_jiexi_tiankong = 2131362978;

        public static final int fl_question_terminal_v2_question_jiexi_webview = 2131362979;

        public static final int fl_question_toolbar_collect = 2131362980;

        public static final int fl_question_vip_only = 2131362981;

        public static final int fl_rank = 2131362983;

        public static final int fl_rank_1 = 2131362984;

        public static final int fl_rank_2 = 2131362985;

        public static final int fl_rank_3 = 2131362986;

        public static final int fl_recommend_v1 = 2131362988;

        public static final int fl_root = 2131362991;

        public static final int fl_root_homev3 = 2131362992;

        public static final int fl_root_polyv_question_terminal_v2 = 2131362993;

        public static final int fl_root_question_terminal_v2_question = 2131362994;

        public static final int fl_search_clear = 2131362997;

        public static final int fl_search_layout = 2131362998;

        public static final int fl_seekbar = 2131362999;

        public static final int fl_selected_container = 2131363000;

        public static final int fl_share_img = 2131363001;

        public static final int fl_splash_container = 2131363003;

        public static final int fl_status_bar = 2131363005;

        public static final int fl_study = 2131363006;

        public static final int fl_subject_activity = 2131363007;

        public static final int fl_subject_terminal_back = 2131363008;

        public static final int fl_subject_terminal_expand = 2131363009;

        public static final int fl_subject_terminal_publish = 2131363010;

        public static final int fl_subject_terminal_share = 2131363011;

        public static final int fl_subject_terminal_toolbar = 2131363012;

        public static final int fl_switch = 2131363013;

        public static final int fl_tab_container = 2131363014;

        public static final int fl_tab_message = 2131363016;

        public static final int fl_tab_profile = 2131363017;

        public static final int fl_tab_publish = 2131363018;

        public static final int fl_tips_container = 2131363023;

        public static final int fl_title = 2131363024;

        public static final int fl_top_flow_popwindow = 2131363028;

        public static final int fl_top_popwindow_content = 2131363029;

        public static final int fl_unlucky = 2131363030;

        public static final int fl_unread_count_container = 2131363031;

        public static final int fl_user_completion = 2131363032;

        public static final int fl_video = 2131363033;

        public static final int fl_video_container = 2131363034;

        public static final int fl_videoterminal_controller_container = 2131363035;

        public static final int fl_videoterminal_controller_root = 2131363036;

        public static final int flex_box = 2131363042;

        public static final int flex_box_recommend = 2131363043;

        public static final int flex_box_related = 2131363044;

        public static final int flex_box_selected = 2131363045;

        public static final int flex_kaodian = 2131363047;

        public static final int flex_nc_common_listvideo = 2131363048;

        public static final int flex_question_terminal_v2_question_jiexi = 2131363049;

        public static final int flex_recommend_nickname = 2131363050;

        public static final int flex_tag = 2131363052;

        public static final int flex_videoterminal = 2131363057;

        public static final int flexbox_bigsearch_hot_query = 2131363058;

        public static final int flexbox_bigsearch_replenish_ads = 2131363059;

        public static final int flexbox_history = 2131363060;

        public static final int flexbox_jobsearch_recommend_history = 2131363061;

        public static final int flexbox_jobsearch_recommend_hot = 2131363062;

        public static final int floating_action_btn = 2131363065;

        public static final int floating_ad_img = 2131363066;

        public static final int floating_add_action_btn = 2131363067;

        public static final int floating_rl = 2131363068;

        public static final int floating_today_action_btn = 2131363069;

        public static final int floating_today_action_tv = 2131363070;

        public static final int floor_text_view = 2131363071;

        public static final int flow = 2131363072;

        public static final int flow_tab_home_page = 2131363073;

        public static final int flow_tab_message = 2131363074;

        public static final int flow_tab_profile = 2131363075;

        public static final int flow_tab_publish = 2131363076;

        public static final int flow_tab_question_bank = 2131363077;

        public static final int flow_tabs = 2131363078;

        public static final int flower_tip = 2131363079;

        public static final int fold_icon = 2131363080;

        public static final int fold_layout = 2131363081;

        public static final int fold_textview = 2131363082;

        public static final int folloed_count_tv = 2131363084;

        public static final int follow_btn = 2131363085;

        public static final int follow_cnt_text_view = 2131363086;

        public static final int follow_tag_bottom_sheet = 2131363087;

        public static final int follow_tag_cancel_text_view = 2131363088;

        public static final int follow_tag_flow_view = 2131363089;

        public static final int food_content_bg = 2131363090;

        public static final int footer_layout = 2131363091;

        public static final int fpvw_ta_list = 2131363093;

        public static final int frag_pager_face = 2131363094;

        public static final int frag_point = 2131363095;

        public static final int fragment = 2131363096;

        public static final int fragment_container = 2131363097;

        public static final int fragment_container_question_search = 2131363098;

        public static final int fragment_job_experience = 2131363100;

        public static final int fragment_logoff = 2131363101;

        public static final int fragment_nickname_header_v2 = 2131363102;

        public static final int fragment_question_search = 2131363103;

        public static final int fragment_register = 2131363104;

        public static final int fragment_register_v2 = 2131363105;

        public static final int fragment_user_education_v2 = 2131363106;

        public static final int fragment_user_education_v2_to_fragment_user_job_status_v2 = 2131363107;

        public static final int fragment_user_job_status_v2 = 2131363108;

        public static final int fragment_user_job_status_v2_to_fragment_user_want_company_v2 = 2131363109;

        public static final int fragment_user_want_company_v2 = 2131363110;

        public static final int fragment_user_want_company_v2_to_fragment_nickname_header_v2 = 2131363111;

        public static final int fragment_user_want_job_v2 = 2131363112;

        public static final int fragment_user_want_job_v2_to_fragment_user_education_v2 = 2131363113;

        public static final int gender_layout = 2131363117;

        public static final int gender_list_arrow = 2131363118;

        public static final int gender_text_view = 2131363119;

        public static final int gender_textview = 2131363120;

        public static final int go_changePwd = 2131363124;

        public static final int go_completion = 2131363125;

        public static final int go_latest_test_layout = 2131363126;

        public static final int go_update_email = 2131363128;

        public static final int go_update_phone = 2131363129;

        public static final int gotoLoginBtn = 2131363131;

        public static final int gotoLoginLayout = 2131363132;

        public static final int goto_apply = 2131363133;

        public static final int goto_delete = 2131363134;

        public static final int goto_learn_text_view = 2131363135;

        public static final int goto_login_btn = 2131363136;

        public static final int goto_login_layout = 2131363137;

        public static final int goto_market_layout = 2131363138;

        public static final int goto_oversea_page = 2131363139;

        public static final int goto_save = 2131363140;

        public static final int goto_submit = 2131363141;

        public static final int greetings_tv = 2131363148;

        public static final int grid_answer_card_item = 2131363149;

        public static final int grid_business_info = 2131363150;

        public static final int grid_test_result_item = 2131363151;

        public static final int group_bottomline = 2131363158;

        public static final int group_change = 2131363159;

        public static final int group_company_account = 2131363161;

        public static final int group_enterprise_account = 2131363164;

        public static final int group_image_view = 2131363168;

        public static final int group_item_text_view = 2131363169;

        public static final int group_layout = 2131363170;

        public static final int group_leftline = 2131363171;

        public static final int group_link = 2131363172;

        public static final int group_number = 2131363182;

        public static final int group_price_tv = 2131363183;

        public static final int group_user_account = 2131363184;

        public static final int groupimg = 2131363185;

        public static final int groupline = 2131363187;

        public static final int grouptitle = 2131363189;

        public static final int head_back_icon = 2131363191;

        public static final int head_image_view = 2131363192;

        public static final int head_img = 2131363193;

        public static final int head_layout = 2131363194;

        public static final int head_view = 2131363195;

        public static final int head_view_ad = 2131363196;

        public static final int head_view_img = 2131363198;

        public static final int head_view_user = 2131363199;

        public static final int header_iv = 2131363200;

        public static final int header_iv2 = 2131363201;

        public static final int header_layout = 2131363202;

        public static final int header_view = 2131363204;

        public static final int header_view_company_title = 2131363205;

        public static final int home_notice_btn = 2131363215;

        public static final int home_notice_text = 2131363216;

        public static final int home_top_bg = 2131363217;

        public static final int home_top_bg_pin = 2131363218;

        public static final int hsvCompanyTags = 2131363227;

        public static final int hsv_ranking_list_normal = 2131363228;

        public static final int hsv_ranking_list_special = 2131363229;

        public static final int hv_item_activity = 2131363230;

        public static final int icon = 2131363231;

        public static final int icon_btn_area = 2131363232;

        public static final int icon_image_view = 2131363235;

        public static final int icon_layout = 2131363236;

        public static final int icon_more = 2131363237;

        public static final int icon_paper_v = 2131363238;

        public static final int identity_image = 2131363240;

        public static final int idv_company_info = 2131363243;

        public static final int idv_company_name = 2131363244;

        public static final int idv_job_item_company_keys = 2131363245;

        public static final int idx_input_editText = 2131363246;

        public static final int imDelete = 2131363250;

        public static final int image = 2131363251;

        public static final int image_chapter = 2131363252;

        public static final int image_summary = 2131363253;

        public static final int imgClose = 2131363259;

        public static final int imgDelete = 2131363260;

        public static final int imgJgTel = 2131363261;

        public static final int img_news = 2131363262;

        public static final int img_now_coder_hot_search = 2131363263;

        public static final int info = 2131363281;

        public static final int info_content = 2131363282;

        public static final int info_content_webview = 2131363283;

        public static final int info_layout = 2131363284;

        public static final int info_text_view = 2131363285;

        public static final int info_title = 2131363286;

        public static final int input = 2131363287;

        public static final int input_area = 2131363288;

        public static final int interest_job_tv = 2131363291;

        public static final int interest_location_tv = 2131363292;

        public static final int interest_salary_tv = 2131363293;

        public static final int interest_size_tv = 2131363294;

        public static final int intern_job_layout = 2131363295;

        public static final int intern_job_parent_layout = 2131363296;

        public static final int intern_job_title_layout = 2131363297;

        public static final int intern_job_title_view = 2131363298;

        public static final int interview_difficult_img = 2131363299;

        public static final int interview_difficult_score = 2131363300;

        public static final int ip_et = 2131363303;

        public static final int itemEmoji = 2131363307;

        public static final int itemImage = 2131363308;

        public static final int item_layout = 2131363309;

        public static final int item_layout1 = 2131363310;

        public static final int item_layout2 = 2131363311;

        public static final int item_layout_logout = 2131363312;

        public static final int item_relative = 2131363313;

        public static final int item_textview = 2131363314;

        public static final int item_tv = 2131363316;

        public static final int item_type_lin_parent = 2131363317;

        public static final int itemtype_img_logo = 2131363318;

        public static final int itemtype_tv_name = 2131363319;

        public static final int iv = 2131363320;

        public static final int ivAddJobIcon = 2131363321;

        public static final int ivAdsPic = 2131363322;

        public static final int ivArrow = 2131363323;

        public static final int ivBack = 2131363324;

        public static final int ivBackground = 2131363325;

        public static final int ivBankDelete = 2131363326;

        public static final int ivBankDragLabel = 2131363327;

        public static final int ivBankJobExpand = 2131363328;

        public static final int ivBankJobSelect = 2131363329;

        public static final int ivClose = 2131363330;

        public static final int ivCompanyIcon = 2131363332;

        public static final int ivCompanyLogo = 2131363333;

        public static final int ivCompanyLogoImg = 2131363334;

        public static final int ivEnterpriseAccountLogo = 2131363338;

        public static final int ivEvent = 2131363339;

        public static final int ivFake = 2131363340;

        public static final int ivIcon = 2131363342;

        public static final int ivLoading = 2131363347;

        public static final int ivPicTopCenter = 2131363348;

        public static final int ivPicTopRight = 2131363349;

        public static final int ivRightArrow = 2131363352;

        public static final int ivShadowMid = 2131363353;

        public static final int ivSift = 2131363354;

        public static final int ivSiftTagsMore = 2131363355;

        public static final int ivTextChange = 2131363357;

        public static final int ivTextGroup = 2131363358;

        public static final int ivTitle = 2131363359;

        public static final int ivTopicActionMore = 2131363360;

        public static final int ivTopicList = 2131363361;

        public static final int ivUserHeadPic = 2131363362;

        public static final int ivWinPrizeStatus = 2131363364;

        public static final int iv_action_salary_search = 2131363370;

        public static final int iv_activity = 2131363371;

        public static final int iv_add = 2131363374;

        public static final int iv_ai_search = 2131363378;

        public static final int iv_ai_search_float = 2131363379;

        public static final int iv_arrow = 2131363382;

        public static final int iv_arrow_right = 2131363384;

        public static final int iv_auth = 2131363385;

        public static final int iv_authentication_arrow = 2131363386;

        public static final int iv_authentication_icon = 2131363387;

        public static final int iv_avatar = 2131363388;

        public static final int iv_back = 2131363389;

        public static final int iv_background = 2131363391;

        public static final int iv_banner = 2131363393;

        public static final int iv_banner_close = 2131363394;

        public static final int iv_bg = 2131363395;

        public static final int iv_bg_header = 2131363396;

        public static final int iv_bg_header_right = 2131363397;

        public static final int iv_bg_status_bar = 2131363399;

        public static final int iv_brand = 2131363402;

        public static final int iv_cancel = 2131363403;

        public static final int iv_change = 2131363404;

        public static final int iv_circle_bg = 2131363405;

        public static final int iv_circle_logo = 2131363406;

        public static final int iv_city = 2131363407;

        public static final int iv_city_arrow = 2131363408;

        public static final int iv_close = 2131363410;

        public static final int iv_close_bit = 2131363411;

        public static final int iv_close_set = 2131363413;

        public static final int iv_close_share = 2131363414;

        public static final int iv_close_speed = 2131363415;

        public static final int iv_cola = 2131363416;

        public static final int iv_collection = 2131363418;

        public static final int iv_comment_bottomsheet_close = 2131363419;

        public static final int iv_comment_bottomsheet_follow = 2131363420;

        public static final int iv_comment_bottomsheet_zan = 2131363421;

        public static final int iv_common_identity_header = 2131363422;

        public static final int iv_community_bg = 2131363423;

        public static final int iv_community_creation = 2131363424;

        public static final int iv_community_publish = 2131363425;

        public static final int iv_company_account_logo = 2131363426;

        public static final int iv_company_icon_1 = 2131363431;

        public static final int iv_company_icon_2 = 2131363432;

        public static final int iv_company_logo = 2131363433;

        public static final int iv_company_name = 2131363434;

        public static final int iv_companyad = 2131363435;

        public static final int iv_complete_guide_pic = 2131363436;

        public static final int iv_cover = 2131363440;

        public static final int iv_creation_stimulate = 2131363441;

        public static final int iv_danmu = 2131363443;

        public static final int iv_decoration_1 = 2131363444;

        public static final int iv_decoration_2 = 2131363445;

        public static final int iv_delete = 2131363447;

        public static final int iv_deliver_bg = 2131363449;

        public static final int iv_deliver_npc_msg = 2131363450;

        public static final int iv_dialog_nc_bottomsheet_list_cancel = 2131363457;

        public static final int iv_divider = 2131363460;

        public static final int iv_dmblue = 2131363461;

        public static final int iv_dmgreen = 2131363462;

        public static final int iv_dmpurple = 2131363463;

        public static final int iv_dmred = 2131363464;

        public static final int iv_dmset = 2131363465;

        public static final int iv_dmswitch = 2131363466;

        public static final int iv_dmwhite = 2131363467;

        public static final int iv_dmyellow = 2131363468;

        public static final int iv_doquestion_answer_sheet_close = 2131363469;

        public static final int iv_doquestion_answer_sheet_num_doing = 2131363470;

        public static final int iv_doquestion_answer_sheet_num_mark = 2131363471;

        public static final int iv_doquestion_navigation = 2131363472;

        public static final int iv_down = 2131363473;

        public static final int iv_edit_icon = 2131363476;

        public static final int iv_edu = 2131363477;

        public static final int iv_emoji = 2131363479;

        public static final int iv_enterprise_account_logo = 2131363481;

        public static final int iv_error = 2131363482;

        public static final int iv_error_tips = 2131363483;

        public static final int iv_expend = 2131363485;

        public static final int iv_feedback_close = 2131363487;

        public static final int iv_filter = 2131363488;

        public static final int iv_finish = 2131363490;

        public static final int iv_finish_danmu = 2131363491;

        public static final int iv_finish_port = 2131363492;

        public static final int iv_fire = 2131363493;

        public static final int iv_first_guide_close = 2131363494;

        public static final int iv_floating_publish = 2131363495;

        public static final int iv_follow = 2131363496;

        public static final int iv_followed_add = 2131363497;

        public static final int iv_followed_loadding = 2131363498;

        public static final int iv_forward_emoji = 2131363500;

        public static final int iv_forward_topic = 2131363501;

        public static final int iv_full_screen = 2131363504;

        public static final int iv_gifts_packs = 2131363506;

        public static final int iv_guide_page_gogogo = 2131363508;

        public static final int iv_header = 2131363510;

        public static final int iv_header_bg = 2131363511;

        public static final int iv_header_icon = 2131363512;

        public static final int iv_header_mask = 2131363513;

        public static final int iv_header_txt = 2131363514;

        public static final int iv_history_clear = 2131363515;

        public static final int iv_home_ad_content = 2131363516;

        public static final int iv_home_ad_header = 2131363517;

        public static final int iv_homev2_discuss_post_head_plate = 2131363518;

        public static final int iv_homev2_discuss_rv_head_expand = 2131363519;

        public static final int iv_homev2_hot_rv_head_expand = 2131363520;

        public static final int iv_hot = 2131363521;

        public static final int iv_ic_invite = 2131363528;

        public static final int iv_icon = 2131363529;

        public static final int iv_identity = 2131363533;

        public static final int iv_identity_right = 2131363534;

        public static final int iv_image = 2131363535;

        public static final int iv_image_card = 2131363536;

        public static final int iv_img = 2131363537;

        public static final int iv_intern_down = 2131363539;

        public static final int iv_internal_referral = 2131363540;

        public static final int iv_item_activity_image = 2131363542;

        public static final int iv_item_bigsearch_recommend_examed_number = 2131363543;

        public static final int iv_item_bigsearch_recommend_hotpractice_number = 2131363544;

        public static final int iv_item_bigsearch_recommend_hotsearch_number = 2131363545;

        public static final int iv_item_common_user_header = 2131363546;

        public static final int iv_item_feed_picture_long_view = 2131363547;

        public static final int iv_item_feed_picture_view = 2131363548;

        public static final int iv_item_home_recruiting_ad = 2131363549;
    }
}
