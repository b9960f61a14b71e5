package com.elvovel.app.florida;

public final class R {
	
	public static final class ViewId {
		
		public static final int v_freq_level = 2131367432;
		public static final int v_hot_subject = 2131367438;
		public static final int v_ignore_check = 2131367439;
		public static final int v_indicator = 2131367441;
		public static final int v_info_divider = 2131367442;
		public static final int v_input_code = 2131367445;
		public static final int v_input_company_name = 2131367446;
		public static final int v_input_suggestion = 2131367447;
		public static final int v_input_url = 2131367449;
		public static final int v_internal_referral = 2131367450;
		public static final int v_item1 = 2131367451;
		public static final int v_item2 = 2131367452;
		public static final int v_item3 = 2131367453;
		public static final int v_item_rank1 = 2131367454;
		public static final int v_item_rank2 = 2131367455;
		public static final int v_item_rank3 = 2131367456;
		public static final int v_line_bottom = 2131367457;
		public static final int v_line_top = 2131367462;
		public static final int v_mind_struct_h = 2131367464;
		public static final int v_mind_struct_lr = 2131367465;
		public static final int v_nfuture = 2131367466;
		public static final int v_official_info = 2131367467;
		public static final int v_privacy_setting = 2131367477;
		public static final int v_pv_top = 2131367478;
		public static final int v_rank_activity_entry = 2131367481;
		public static final int v_recent_album = 2131367484;
		public static final int v_red_dot = 2131367485;
		public static final int v_skeleton = 2131367488;
		public static final int v_subjects = 2131367491;
		public static final int v_tag = 2131367496;
		public static final int v_title = 2131367498;
		public static final int v_tool_bar = 2131367509;

		public static final int v_toolbar = 2131367510;

		public static final int v_type_mind = 2131367512;
		public static final int v_type_title = 2131367513;
		public static final int v_type_word_cloud = 2131367514;
		public static final int v_unread = 2131367515;
		public static final int v_unread_bubble = 2131367516;
		public static final int v_unread_cummunity_creation = 2131367517;
		public static final int v_unread_dot = 2131367518;
		public static final int v_unread_npc = 2131367519;
		public static final int v_weekly_company = 2131367522;
		public static final int v_weekly_company_s1 = 2131367523;
		public static final int v_weekly_company_s2 = 2131367524;
		public static final int v_weekly_company_s3 = 2131367525;
		public static final int value_text_view = 2131367527;
		public static final int verification_code = 2131367528;
		public static final int version_code_text = 2131367529;
		public static final int version_code_text2 = 2131367530;
		public static final int vfViewFlipper = 2131367533;
		public static final int vf_content_banner = 2131367534;
		public static final int videoView_tx = 2131367535;
		public static final int video_chapter_title = 2131367536;
		public static final int video_image = 2131367538;
		public static final int video_number_text_view = 2131367540;
		public static final int video_section_title = 2131367541;
		public static final int video_size = 2131367542;
		public static final int video_view_live_list_main = 2131367543;
		public static final int videoview = 2131367544;
		public static final int view = 2131367545;
		public static final int view2 = 2131367546;
		public static final int view3 = 2131367547;
		public static final int view4 = 2131367548;
		public static final int viewFlowBar1 = 2131367551;
		public static final int viewFlowBar2 = 2131367552;
		public static final int viewFlowPoint = 2131367553;
		public static final int viewGrayBar1 = 2131367554;
		public static final int viewGrayBar2 = 2131367555;
		public static final int viewGreenPoint = 2131367556;
		public static final int viewPager = 2131367557;
		public static final int view_activity_bar = 2131367558;

		public static final int view_bg = 2131367560;
		public static final int view_bg_gradient = 2131367561;
		public static final int view_bg_main_color = 2131367562;
		public static final int view_child = 2131367567;
		public static final int view_cnt_img_view = 2131367568;
		public static final int view_cnt_text_view = 2131367569;
		public static final int view_divider = 2131367573;
		public static final int view_divider_v = 2131367576;
		public static final int view_doquestion_header_progress_done = 2131367577;
		public static final int view_doquestion_header_progress_full = 2131367578;
		public static final int view_exam_divider = 2131367581;
		public static final int view_flipper = 2131367583;
		public static final int view_flipper_user = 2131367584;
		public static final int view_flow_bar_1 = 2131367585;
		public static final int view_flow_bar_2 = 2131367586;
		public static final int view_flow_point_out = 2131367587;

		public static final int view_founder = 2131367588;
		public static final int view_header = 2131367590;
		public static final int view_homev2_discuss_header_shadow = 2131367591;
		public static final int view_item_1 = 2131367592;
		public static final int view_item_2 = 2131367593;
		public static final int view_item_3 = 2131367594;

		public static final int view_item_skeleton_job_title = 2131367601;

		public static final int view_jump_area = 2131367603;

		public static final int view_live_room_company_follow = 2131367604;
		public static final int view_live_room_company_followed = 2131367605;

		public static final int view_next_step_shadow = 2131367613;

		public static final int view_pager = 2131367616;

		public static final int view_progress_bar = 2131367619;

		public static final int view_question_recommend_imageView = 2131367622;
		public static final int view_question_relativelayout = 2131367623;
		public static final int view_question_show_comment_textView = 2131367624;
		public static final int view_question_terminal_v2_ziliao_child_gradient = 2131367625;

		public static final int view_shadow_bottom = 2131367628;
		public static final int view_stub = 2131367629;

		public static final int view_toolbar_divider = 2131367633;
		public static final int view_top_bg = 2131367634;

		public static final int view_user_brief = 2131367642;
		public static final int view_user_info = 2131367643;
		public static final int view_user_number_fixed = 2131367644;
		public static final int view_white_bg = 2131367645;
		public static final int viewquestion_choice_list_item_index = 2131367646;
		public static final int viewquestion_choicee_list_item_content = 2131367647;
		public static final int viewquestion_choicee_list_item_content_webview = 2131367648;
		public static final int violation_type_name = 2131367649;
		public static final int vod_count_text_view = 2131367653;
		public static final int vote = 2131367654;
		public static final int vote_area = 2131367655;
		public static final int vote_icon = 2131367656;

		public static final int vote_text = 2131367657;
		public static final int vote_title = 2131367658;
		public static final int vp = 2131367659;
		public static final int vp2_doquestion = 2131367661;
		public static final int vpCollection = 2131367662;

		public static final int vpCompanyTermianl = 2131367663;
		public static final int vpInfoCenter = 2131367664;

		public static final int vpSubFragment = 2131367665;
		public static final int vpViewPager = 2131367666;
		public static final int vp_bigsearch_result = 2131367667;
		public static final int vp_comment_or_blog = 2131367668;
		public static final int vp_content = 2131367670;

		public static final int vp_guide_page = 2131367676;
		public static final int vp_home_company = 2131367677;
		public static final int vp_homev3 = 2131367678;
		public static final int vp_hot = 2131367679;
		public static final int vp_jobv2 = 2131367680;

		public static final int vp_page = 2131367683;
		public static final int vp_progress = 2131367684;

		public static final int vp_question_example = 2131367687;
		public static final int vp_question_list_v3 = 2131367688;
		public static final int vp_question_terminal_v2 = 2131367689;

		public static final int vp_subject_terminal = 2131367692;
		public static final int vs_bottom_right_ad_enter = 2131367693;

		public static final int wbShareImg = 2131367699;

		public static final int webView = 2131367701;
		public static final int webViewBox = 2131367702;
		public static final int webView_parent_layout = 2131367703;
		public static final int webview = 2131367704;
		public static final int webview_box = 2131367705;
		public static final int week_calendar = 2131367706;
		public static final int week_text_view = 2131367707;
		public static final int weibo_layout = 2131367708;
		public static final int weibo_switch = 2131367709;
		public static final int weibo_text_view = 2131367710;
		public static final int weixin_layout = 2131367711;
		public static final int weixin_switch = 2131367712;
		public static final int weixin_text_view = 2131367713;
		public static final int wheellayout_nc_bottomsheet_multi_sheel = 2131367740;
		public static final int wheellayout_nc_bottomsheet_single_sheel = 2131367741;

		public static final int work_layout = 2131367745;
		public static final int work_list_arrow = 2131367746;
		public static final int work_text_view = 2131367747;
		public static final int work_textview = 2131367748;

		public static final int work_year_textview = 2131367750;
		public static final int working_feeling_img = 2131367751;
		public static final int working_feeling_score = 2131367752;

		public static final int wright_tip = 2131367762;
		public static final int wring_interview_discuss_btn = 2131367763;
		public static final int wring_interview_twitter_btn = 2131367764;
		public static final int wtl_Tab = 2131367765;
		public static final int wvQuestionContent = 2131367766;
		public static final int wvQuestionDesc = 2131367767;
		public static final int wvQuestionReferenceAnswer = 2131367768;

		public static final int wv_chart = 2131367771;
		public static final int wv_content = 2131367772;
		public static final int wv_doquestion_content = 2131367773;
		public static final int wv_doquestion_othertype_desc = 2131367774;

		public static final int wv_item_doquestion_single_choose_content = 2131367776;
		public static final int wv_preview = 2131367777;
		public static final int wv_question_comment_list_content = 2131367778;
		public static final int wv_question_content = 2131367779;
		public static final int wv_question_desc = 2131367780;
		public static final int wv_question_program_example_desc = 2131367781;
		public static final int wv_question_terminal_v2_comment = 2131367782;
		public static final int wxpay_layout = 2131367784;
		public static final int x_banner = 2131367786;

		public static final int year_text_view = 2131367792;

		public static final int zz_layout = 2131367804;

		private ViewId() {
		}
	}
	
	public static final class layout {
		public static final int activity_account_logoff = 2131558428;
		public static final int activity_add_answer = 2131558429;
		public static final int activity_add_comment = 2131558430;

		public static final int activity_add_jiucuo = 2131558432;
		public static final int activity_article_collection = 2131558440;
		public static final int activity_author_stimulate = 2131558441;
		public static final int activity_bigsearch_v2 = 2131558442;
		public static final int activity_browsing_history = 2131558444;
		public static final int activity_cache_chose = 2131558445;
		public static final int activity_cache_list = 2131558446;

		public static final int activity_change_ip = 2131558448;
		public static final int activity_chat = 2131558449;

		public static final int activity_chat_session_list = 2131558451;
		public static final int activity_chose_coupon = 2131558452;
		public static final int activity_collection_page = 2131558453;
		public static final int activity_comment_terminal = 2131558454;
		public static final int activity_common_myfollowing_tab = 2131558455;
		public static final int activity_common_search = 2131558456;

		public static final int activity_common_toolbar = 2131558458;
		public static final int activity_common_toolbar_tab_style2 = 2131558459;
		public static final int activity_company_and_job = 2131558460;
		public static final int activity_company_terminal = 2131558461;

		public static final int activity_course_order_finished = 2131558463;
		public static final int activity_course_order_generate = 2131558464;
		public static final int activity_course_order_terminal = 2131558465;
		public static final int activity_course_terminal_exercise = 2131558466;
		public static final int activity_course_terminal_vod = 2131558467;
		public static final int activity_coutry_code = 2131558468;

		public static final int activity_dialog = 2131558473;

		public static final int activity_discuss_new = 2131558475;
		public static final int activity_discuss_tab_list = 2131558476;
		public static final int activity_discuss_tag = 2131558477;

		public static final int activity_do_question = 2131558479;

		public static final int activity_exchange_recruitment_type_layout = 2131558483;

		public static final int activity_fav_choose = 2131558486;
		public static final int activity_fav_choose_job = 2131558487;
		public static final int activity_feed_choose_circle = 2131558488;
		public static final int activity_feed_forward = 2131558489;
		public static final int activity_feed_publish = 2131558490;
		public static final int activity_feed_publish_v2 = 2131558491;
		public static final int activity_first_content_reward_dialog = 2131558492;
		public static final int activity_flutter_bottom_dialog = 2131558493;
		public static final int activity_follow = 2131558494;
		public static final int activity_follow_list = 2131558495;
		public static final int activity_fragment_box = 2131558496;
		public static final int activity_guide_page = 2131558497;
		public static final int activity_hot_rank = 2131558498;
		public static final int activity_hybrid_test_common_param = 2131558499;

		public static final int activity_interview_question_bank_layout = 2131558507;

		public static final int activity_jobsearch = 2131558510;
		public static final int activity_live_list = 2131558511;
		public static final int activity_live_prize = 2131558512;
		public static final int activity_live_room = 2131558513;

		public static final int activity_main_v2 = 2131558518;
		public static final int activity_main_v2_1 = 2131558519;

		public static final int activity_message_like_comment = 2131558521;
		public static final int activity_nav_question = 2131558522;

		public static final int activity_nc_mood_layout = 2131558524;
		public static final int activity_new_discuss_setting = 2131558525;
		public static final int activity_new_message = 2131558526;

		public static final int activity_np_chat_session_list = 2131558528;

		public static final int activity_order_coin = 2131558533;
		public static final int activity_permissions_setting = 2131558534;

		public static final int activity_private_message = 2131558536;

		public static final int activity_publish_aiimg_dialog = 2131558539;
		public static final int activity_publish_circle_selector = 2131558540;

		public static final int activity_question_search = 2131558542;
		public static final int activity_question_terminal = 2131558543;
		public static final int activity_question_terminal_v2 = 2131558544;
		public static final int activity_question_terminal_v2_video = 2131558545;
		public static final int activity_question_video = 2131558546;

		public static final int activity_route_empty = 2131558548;

		public static final int activity_scan_confirm = 2131558550;

		public static final int activity_search_user_by_nickname = 2131558552;

		public static final int activity_setting_coin = 2131558554;

		public static final int activity_settings_update_jobs = 2131558556;
		public static final int activity_settings_update_nickname = 2131558557;
		public static final int activity_settings_v2 = 2131558558;

		public static final int activity_simple_video = 2131558560;

		public static final int activity_splash = 2131558564;
		public static final int activity_splash_ad = 2131558565;

		public static final int activity_subject_terminal = 2131558567;
		public static final int activity_subject_terminal1 = 2131558568;
		public static final int activity_swipe_test_intelli = 2131558569;
		public static final int activity_test_answer_card = 2131558570;

		public static final int activity_topic_terminal_layout = 2131558573;
		public static final int activity_tutorial_terminal = 2131558574;

		public static final int activity_update_nickname = 2131558576;

		public static final int activity_user_completion_v2 = 2131558578;
		public static final int activity_user_custom_question_bank_layout = 2131558579;
		public static final int activity_user_introduction = 2131558580;
		public static final int activity_user_page = 2131558581;
		public static final int activity_user_page_background = 2131558582;
		public static final int activity_user_register_process_v2 = 2131558583;
		public static final int activity_userinfo = 2131558584;
		public static final int activity_videoterminal = 2131558585;

		public static final int adapteritem_maintype = 2131558589;
		public static final int answer_terminal_header = 2131558590;

		public static final int chat_frag_face = 2131558597;
		public static final int chat_item_emoji = 2131558598;
		public static final int chat_item_face = 2131558599;
		public static final int chat_item_menu = 2131558600;
		public static final int chat_tool_box = 2131558601;
		public static final int chat_tool_box_discuss = 2131558602;
		public static final int chat_tool_box_rich = 2131558603;
		public static final int chat_tool_box_v2 = 2131558604;
		public static final int clock_terminal_header = 2131558605;
		public static final int code_result_dialog = 2131558606;
		public static final int collect_tag_flow_item = 2131558607;
		public static final int common_comment = 2131558608;
		public static final int common_question_parent_part = 2131558609;
		public static final int complete_flag = 2131558610;
		public static final int course_summary_header = 2131558612;
		public static final int cts_calendar_edit = 2131558613;

		public static final int dialog_app_update = 2131558631;
		public static final int dialog_bottomsheet_homepage_list_view = 2131558632;
		public static final int dialog_button_title_v3 = 2131558633;
		public static final int dialog_comment_input = 2131558634;
		public static final int dialog_common_loading = 2131558635;

		public static final int dialog_input = 2131558637;
		public static final int dialog_link_input = 2131558638;
		public static final int dialog_liveroom_comment = 2131558639;
		public static final int dialog_liveroom_lottery_join = 2131558640;
		public static final int dialog_liveroom_lottery_win_layout = 2131558641;
		public static final int dialog_liveroom_setting = 2131558642;

		public static final int dialog_nc_bottomsheet_list = 2131558644;

		public static final int dialog_nc_bottomsheet_multi_wheel = 2131558646;

		public static final int dialog_nc_bottomsheet_single_wheel = 2131558648;

		public static final int dialog_publish_creator_active = 2131558650;

		public static final int dialog_view = 2131558654;
		public static final int discuss_recommend_tag_item = 2131558655;

		public static final int empty_content = 2131558660;

		public static final int follow_tag_bottom_sheet = 2131558662;
		public static final int follow_tag_flow_item = 2131558663;
		public static final int fragement_resume_setting = 2131558664;
		public static final int fragment_account_logoff_dialog = 2131558665;
		public static final int fragment_account_logoff_feedback = 2131558666;
		public static final int fragment_account_logoff_remind = 2131558667;
		public static final int fragment_account_logoff_verify = 2131558668;

		public static final int fragment_bigsearch_keyword = 2131558680;
		public static final int fragment_bigsearch_publish_question = 2131558681;
		public static final int fragment_bigsearch_recommend_examed = 2131558682;
		public static final int fragment_bigsearch_recommend_hot = 2131558683;
		public static final int fragment_bigsearch_recommend_hot_creators = 2131558684;
		public static final int fragment_bigsearch_recommend_hot_v2 = 2131558685;
		public static final int fragment_bigsearch_recommend_hotpractice = 2131558686;
		public static final int fragment_bigsearch_recommend_v2 = 2131558687;
		public static final int fragment_bigsearch_result = 2131558688;
		public static final int fragment_bigsearch_result_all = 2131558689;
		public static final int fragment_bigsearch_result_normal = 2131558690;

		public static final int fragment_bottom_list_dialog = 2131558692;
		public static final int fragment_bottom_sheet_choose_date = 2131558693;

		public static final int fragment_clock_calendar = 2131558696;

		public static final int fragment_common_flutter_container_layout = 2131558699;
		public static final int fragment_common_input = 2131558700;

		public static final int fragment_common_page_view = 2131558703;
		public static final int fragment_common_view_page = 2131558704;

		public static final int fragment_company_home = 2131558706;
		public static final int fragment_company_input = 2131558707;
		public static final int fragment_company_job_calendar = 2131558708;
		public static final int fragment_company_job_hot_job = 2131558709;

		public static final int fragment_company_question_home = 2131558711;
		public static final int fragment_company_question_interview = 2131558712;
		public static final int fragment_company_question_original = 2131558713;
		public static final int fragment_company_terminal = 2131558714;
		public static final int fragment_company_terminal_job = 2131558715;
		public static final int fragment_company_terminal_progress = 2131558716;
		public static final int fragment_company_terminal_schedule = 2131558717;
		public static final int fragment_company_terminal_schedule_arrange = 2131558718;

		public static final int fragment_cts_calendar_day_list = 2131558724;
		public static final int fragment_cts_calendar_list = 2131558725;
		public static final int fragment_cts_calendar_reminder = 2131558726;
		public static final int fragment_cts_calendar_terminal = 2131558727;
		public static final int fragment_custom_tab = 2131558728;
		public static final int fragment_customize_school = 2131558729;

		public static final int fragment_dialog_common_v2 = 2131558732;

		public static final int fragment_doquestion_answer_sheet = 2131558734;
		public static final int fragment_doquestion_base = 2131558735;

		public static final int fragment_doquestion_question = 2131558737;
		public static final int fragment_double_end_recycle_list = 2131558738;
		public static final int fragment_emoji_list = 2131558739;
		public static final int fragment_enterprise_introduction = 2131558740;

		public static final int fragment_exercise_course_list = 2131558743;
		public static final int fragment_exercise_course_terminal = 2131558744;
		public static final int fragment_expandlist = 2131558745;

		public static final int fragment_feed_forward = 2131558753;
		public static final int fragment_home_company = 2131558754;

		public static final int fragment_home_company_list = 2131558756;

		public static final int fragment_home_message = 2131558758;
		public static final int fragment_home_page_v3 = 2131558759;
		public static final int fragment_home_pop_dialog = 2131558760;
		public static final int fragment_home_tab_manager = 2131558761;
		public static final int fragment_home_v3_hot_list_container = 2131558762;
		public static final int fragment_home_v3_pgc_container = 2131558763;
		public static final int fragment_homev2_recommend = 2131558764;
		public static final int fragment_homev3_base = 2131558765;
		public static final int fragment_homev3_pgc = 2131558766;
		public static final int fragment_homev3_web_container = 2131558767;

		public static final int fragment_intern_job_report = 2131558771;
		public static final int fragment_internal_referral_publish_panel = 2131558772;

		public static final int fragment_interview_question_bank_v2_layout = 2131558776;

		public static final int fragment_item_list_dialog_item = 2131558777;

		public static final int fragment_job_exam = 2131558780;

		public static final int fragment_jobedit = 2131558784;
		public static final int fragment_jobsearch_recommend = 2131558785;
		public static final int fragment_jobsearch_result = 2131558786;
		public static final int fragment_jobv2 = 2131558787;

		public static final int fragment_jobv2_list = 2131558788;
		public static final int fragment_keyword = 2131558789;
		public static final int fragment_list = 2131558790;

		public static final int fragment_liveroom_barrage = 2131558792;
		public static final int fragment_liveroom_discuss = 2131558793;
		public static final int fragment_liveroom_flow = 2131558794;
		public static final int fragment_liveroom_infocenter = 2131558795;
		public static final int fragment_liveroom_introduce = 2131558796;
		public static final int fragment_liveroom_job = 2131558797;
		public static final int fragment_liveroom_lottery_layout = 2131558798;
		public static final int fragment_liveroom_question = 2131558799;
		public static final int fragment_main_topic_info = 2131558800;
		public static final int fragment_my_download_list = 2131558801;
		public static final int fragment_nc_common_load_more = 2131558802;

		public static final int fragment_nc_mood_list_layout = 2131558804;
		public static final int fragment_nc_mood_publish_guide = 2131558805;

		public static final int fragment_paper_itelli_nologin_list = 2131558813;

		public static final int fragment_publish_aiimg_create = 2131558815;
		public static final int fragment_publish_aiimg_info = 2131558816;
		public static final int fragment_publish_post_text = 2131558817;
	}
}
