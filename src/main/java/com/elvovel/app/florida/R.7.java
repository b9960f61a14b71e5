package com.elvovel.app.florida;

// Generated resource ID constants; view IDs are held in the nested ViewId class.
public final class R {

    public static final class ViewId {
        public static final int top_ten_layout = 2131366230;

        public static final int top_ten_logo = 2131366231;

        public static final int total_difficult_img = 2131366233;

        public static final int total_difficult_score = 2131366234;

        public static final int try_again_layout = 2131366247;

        public static final int tv = 2131366263;

        public static final int tvAddJobLabel = 2131366264;

        public static final int tvAssist = 2131366265;

        public static final int tvCancel = 2131366267;

        public static final int tvCheckDetail = 2131366269;

        public static final int tvCheckMore = 2131366270;

        public static final int tvCompanyDesc = 2131366275;

        public static final int tvCompanyInfo = 2131366276;

        public static final int tvCompanyName = 2131366277;

        public static final int tvCompanyScale = 2131366278;

        public static final int tvContent = 2131366279;

        public static final int tvDeleteAll = 2131366283;

        public static final int tvEdit = 2131366284;

        public static final int tvEnterpriseAccountName = 2131366285;

        public static final int tvFist = 2131366286;

        public static final int tvFollow = 2131366287;

        public static final int tvFollowed = 2131366288;

        public static final int tvIdentity = 2131366289;

        public static final int tvJob = 2131366295;

        public static final int tvJobCity = 2131366296;

        public static final int tvJobDeliver = 2131366297;

        public static final int tvJobName = 2131366298;

        public static final int tvJobSalary = 2131366299;

        public static final int tvJobType = 2131366300;

        public static final int tvJobs = 2131366301;

        public static final int tvJobsFeedback = 2131366302;

        public static final int tvJobsFeedbackMid = 2131366303;

        public static final int tvJobsMid = 2131366304;

        public static final int tvJobsPlace = 2131366305;

        public static final int tvJobsPlaceMid = 2131366306;

        public static final int tvJoin = 2131366307;

        public static final int tvKeyword = 2131366308;

        public static final int tvLiveFlowTitle = 2131366310;

        public static final int tvLotteryPlay = 2131366311;

        public static final int tvLotteryStatusNotStart = 2131366312;

        public static final int tvMyTags = 2131366313;

        public static final int tvName = 2131366318;

        public static final int tvNegative = 2131366320;

        public static final int tvNext = 2131366321;

        public static final int tvOfficialWebsiteButton = 2131366322;

        public static final int tvPositive = 2131366323;

        public static final int tvQuestionAnswerContent = 2131366324;

        public static final int tvQuestionDesc = 2131366325;

        public static final int tvQuestionReferenceAnswer = 2131366326;

        public static final int tvQuestionSimilarChange = 2131366327;

        public static final int tvScheduleAction = 2131366328;

        public static final int tvScheduleName = 2131366329;

        public static final int tvScheduleTime = 2131366330;

        public static final int tvSecond = 2131366331;

        public static final int tvSelected = 2131366332;

        public static final int tvSetting = 2131366333;

        public static final int tvShare = 2131366334;

        public static final int tvShareCommendText = 2131366335;

        public static final int tvShowAll = 2131366336;

        public static final int tvSiftTagsMore = 2131366337;

        public static final int tvSimilarCompany = 2131366339;

        public static final int tvSimilarTitle = 2131366340;

        public static final int tvSkip = 2131366341;

        public static final int tvSortLabel = 2131366342;

        public static final int tvSubtitle = 2131366343;

        public static final int tvTextChange = 2131366344;

        public static final int tvTimer = 2131366346;

        public static final int tvTip = 2131366347;

        public static final int tvTitle = 2131366348;

        public static final int tvWarning = 2131366349;

        public static final int tv_0 = 2131366350;

        public static final int tv_1 = 2131366351;

        public static final int tv_10 = 2131366352;

        public static final int tv_11 = 2131366353;

        public static final int tv_12 = 2131366354;

        public static final int tv_13 = 2131366355;

        public static final int tv_14 = 2131366356;

        public static final int tv_15 = 2131366357;

        public static final int tv_16 = 2131366358;

        public static final int tv_17 = 2131366359;

        public static final int tv_18 = 2131366360;

        public static final int tv_19 = 2131366361;

        public static final int tv_2 = 2131366362;

        public static final int tv_3 = 2131366363;

        public static final int tv_4 = 2131366364;

        public static final int tv_5 = 2131366365;

        public static final int tv_6 = 2131366366;

        public static final int tv_7 = 2131366367;

        public static final int tv_8 = 2131366368;

        public static final int tv_9 = 2131366369;

        public static final int tv_abandon = 2131366370;

        public static final int tv_accumulated_income = 2131366372;

        public static final int tv_achievement_count = 2131366373;

        public static final int tv_action = 2131366374;

        public static final int tv_action_name = 2131366375;

        public static final int tv_action_salary_search = 2131366376;

        public static final int tv_action_title = 2131366377;

        public static final int tv_activity_content = 2131366378;

        public static final int tv_activity_goto_label = 2131366379;

        public static final int tv_activity_title = 2131366380;

        public static final int tv_ad_sign = 2131366382;

        public static final int tv_ad_title = 2131366383;

        public static final int tv_add = 2131366384;

        public static final int tv_ai_showAll = 2131366390;

        public static final int tv_analysis = 2131366391;

        public static final int tv_article_number = 2131366398;

        public static final int tv_attention_count = 2131366400;

        public static final int tv_authentication_text = 2131366402;

        public static final int tv_author = 2131366403;

        public static final int tv_auto = 2131366404;

        public static final int tv_back = 2131366406;

        public static final int tv_base_content = 2131366407;

        public static final int tv_base_next = 2131366408;

        public static final int tv_base_title = 2131366409;

        public static final int tv_batch_dropdown = 2131366410;

        public static final int tv_be_liked = 2131366411;

        public static final int tv_bigsearch_recommend_examed_full_list = 2131366412;

        public static final int tv_bigsearch_recommend_hotpractice_job = 2131366413;

        public static final int tv_bigsearch_recommend_hotpractice_type_company = 2131366414;

        public static final int tv_bigsearch_recommend_hotpractice_type_examed = 2131366415;

        public static final int tv_bigsearch_recommend_hotpractice_type_practiced = 2131366416;

        public static final int tv_bigsearch_result_feedback = 2131366417;

        public static final int tv_bigsearch_result_post_head_jingonly = 2131366418;

        public static final int tv_bigsearch_result_post_head_plate = 2131366419;

        public static final int tv_bigsearch_result_post_head_sort = 2131366420;

        public static final int tv_bind_platform = 2131366421;

        public static final int tv_bind_platform_info = 2131366422;

        public static final int tv_bit = 2131366424;

        public static final int tv_board_close = 2131366429;

        public static final int tv_btn_confirm = 2131366433;

        public static final int tv_btn_face = 2131366434;

        public static final int tv_business_scope = 2131366440;

        public static final int tv_button = 2131366441;

        public static final int tv_camera = 2131366445;

        public static final int tv_can_exchange_to = 2131366446;

        public static final int tv_cancel = 2131366447;

        public static final int tv_category = 2131366451;

        public static final int tv_chance = 2131366453;

        public static final int tv_check = 2131366454;

        public static final int tv_check_unread = 2131366457;

        public static final int tv_choose = 2131366462;

        public static final int tv_circle_choose_text = 2131366463;

        public static final int tv_circle_desc = 2131366464;

        public static final int tv_circle_discover_header = 2131366465;

        public static final int tv_circle_header_v2_discover = 2131366466;

        public static final int tv_circle_header_v2_title = 2131366467;

        public static final int tv_circle_name = 2131366468;

        public static final int tv_city = 2131366469;

        public static final int tv_clear = 2131366471;

        public static final int tv_collection = 2131366474;

        public static final int tv_collection_title = 2131366475;

        public static final int tv_comment = 2131366476;

        public static final int tv_comment_bottomsheet_input = 2131366477;

        public static final int tv_comment_tags = 2131366479;

        public static final int tv_common_blog_content = 2131366482;

        public static final int tv_common_blog_title = 2131366483;

        public static final int tv_common_clock_title = 2131366484;

        public static final int tv_common_identity_extra = 2131366485;

        public static final int tv_common_identity_identity = 2131366486;

        public static final int tv_common_identity_name = 2131366487;

        public static final int tv_common_introduction = 2131366489;

        public static final int tv_common_item_tag = 2131366490;

        public static final int tv_common_normal_data_bottom_1 = 2131366491;

        public static final int tv_common_normal_data_bottom_2 = 2131366492;

        public static final int tv_common_normal_data_bottom_3 = 2131366493;

        public static final int tv_common_vote_title = 2131366494;

        public static final int tv_common_vote_type = 2131366495;

        public static final int tv_community_creation = 2131366497;

        public static final int tv_community_publish = 2131366498;

        public static final int tv_company_account_desc = 2131366500;

        public static final int tv_company_account_name = 2131366501;

        public static final int tv_company_first_field = 2131366503;

        public static final int tv_company_info = 2131366504;

        public static final int tv_company_info_second = 2131366505;

        public static final int tv_company_name = 2131366506;

        public static final int tv_company_num = 2131366507;

        public static final int tv_company_recruiting = 2131366509;

        public static final int tv_company_second_field = 2131366510;

        public static final int tv_confirm = 2131366520;

        public static final int tv_content = 2131366523;

        public static final int tv_copy = 2131366526;

        public static final int tv_copy_email = 2131366527;

        public static final int tv_copy_link = 2131366529;

        public static final int tv_count = 2131366530;

        public static final int tv_course_title = 2131366537;

        public static final int tv_creation_stimulate = 2131366539;

        public static final int tv_current_job_status = 2131366541;

        public static final int tv_curtime = 2131366543;

        public static final int tv_curtime_land = 2131366544;

        public static final int tv_dashiji_title = 2131366546;

        public static final int tv_date = 2131366548;

        public static final int tv_delete_all = 2131366552;

        public static final int tv_delete_main_file = 2131366553;

        public static final int tv_delete_selected = 2131366554;

        public static final int tv_deliver = 2131366555;

        public static final int tv_deliver_npc_msg = 2131366560;

        public static final int tv_deliver_unread = 2131366561;

        public static final int tv_delivery = 2131366563;

        public static final int tv_desc = 2131366565;

        public static final int tv_description = 2131366566;

        public static final int tv_detail = 2131366567;

        public static final int tv_dialog_nc_bottomsheet_cancel = 2131366568;

        public static final int tv_dialog_nc_bottomsheet_list_cancel = 2131366569;

        public static final int tv_dialog_nc_bottomsheet_list_title = 2131366570;

        public static final int tv_dialog_nc_bottomsheet_ok = 2131366572;

        public static final int tv_dialog_nc_bottomsheet_title = 2131366573;

        public static final int tv_dmbottom = 2131366580;

        public static final int tv_dmfontl = 2131366581;

        public static final int tv_dmfontm = 2131366582;

        public static final int tv_dmfonts = 2131366583;

        public static final int tv_dmroll = 2131366584;

        public static final int tv_dmsend = 2131366585;

        public static final int tv_dmsize = 2131366586;

        public static final int tv_dmtop = 2131366587;

        public static final int tv_dmtype = 2131366588;

        public static final int tv_doquestion_answer_sheet_finish = 2131366590;

        public static final int tv_doquestion_answer_sheet_num = 2131366591;

        public static final int tv_doquestion_choice_analysis_rightanswer = 2131366592;

        public static final int tv_doquestion_choice_analysis_youranswer = 2131366593;

        public static final int tv_doquestion_choice_ismulti = 2131366594;

        public static final int tv_doquestion_content = 2131366595;

        public static final int tv_doquestion_fragment_title = 2131366596;

        public static final int tv_doquestion_fragment_title_tag = 2131366597;

        public static final int tv_doquestion_next = 2131366598;

        public static final int tv_doquestion_other_tips = 2131366599;

        public static final int tv_doquestion_othertype_tips = 2131366600;

        public static final int tv_doquestion_previous = 2131366601;

        public static final int tv_doquestion_progress = 2131366602;

        public static final int tv_doquestion_timer = 2131366603;

        public static final int tv_edit_data = 2131366605;

        public static final int tv_edu = 2131366607;

        public static final int tv_emoji = 2131366609;

        public static final int tv_enterprise_account_name = 2131366612;

        public static final int tv_error_tips = 2131366616;

        public static final int tv_error_tips_refresh = 2131366617;

        public static final int tv_event_time = 2131366618;

        public static final int tv_exchange = 2131366619;

        public static final int tv_exit = 2131366621;

        public static final int tv_feed = 2131366623;

        public static final int tv_feed_forward_error = 2131366624;

        public static final int tv_feed_picture_item_more = 2131366625;

        public static final int tv_feedback = 2131366626;

        public static final int tv_feedback1 = 2131366627;

        public static final int tv_filter = 2131366628;

        public static final int tv_first_feed_guide_tip = 2131366630;

        public static final int tv_fit = 2131366631;

        public static final int tv_flowers_number = 2131366632;

        public static final int tv_flu = 2131366633;

        public static final int tv_follow = 2131366635;

        public static final int tv_follow_bottom_sheet_cancel = 2131366636;

        public static final int tv_follow_bottom_sheet_submit = 2131366637;

        public static final int tv_followed = 2131366638;

        public static final int tv_followed_count = 2131366639;

        public static final int tv_footer = 2131366640;

        public static final int tv_footer_action = 2131366641;

        public static final int tv_footer_content = 2131366642;

        public static final int tv_forward_content = 2131366643;

        public static final int tv_forward_content_sub = 2131366644;

        public static final int tv_forward_text_remain = 2131366645;

        public static final int tv_forward_title = 2131366646;

        public static final int tv_forward_title_sub = 2131366647;

        public static final int tv_founder_job = 2131366648;

        public static final int tv_founder_name = 2131366649;

        public static final int tv_founder_say = 2131366650;

        public static final int tv_fourthree = 2131366651;

        public static final int tv_full = 2131366653;

        public static final int tv_go = 2131366655;

        public static final int tv_go_authentication = 2131366656;

        public static final int tv_go_social = 2131366659;

        public static final int tv_goto_detail = 2131366661;

        public static final int tv_goto_exchange = 2131366662;

        public static final int tv_goto_login = 2131366663;

        public static final int tv_goto_official_website = 2131366665;

        public static final int tv_graduate_time = 2131366667;

        public static final int tv_guide_desc = 2131366668;

        public static final int tv_guide_title = 2131366669;

        public static final int tv_hd = 2131366671;

        public static final int tv_header = 2131366672;

        public static final int tv_hint = 2131366678;

        public static final int tv_history_title = 2131366679;

        public static final int tv_home_ad_content = 2131366680;

        public static final int tv_home_ad_more = 2131366681;

        public static final int tv_home_ad_name = 2131366682;

        public static final int tv_home_ad_title = 2131366683;

        public static final int tv_home_ad_view_times = 2131366684;

        public static final int tv_home_guide_content = 2131366685;

        public static final int tv_home_guide_title = 2131366686;

        public static final int tv_home_recruiting_close = 2131366687;

        public static final int tv_home_recruiting_complete_info_go = 2131366688;

        public static final int tv_home_recruiting_complete_info_title = 2131366689;

        public static final int tv_home_recruiting_zuixinkaiqizhaopin = 2131366690;

        public static final int tv_home_sliding_guide = 2131366691;

        public static final int tv_homev2_circle_discover = 2131366692;

        public static final int tv_homev2_circle_guide_ok = 2131366693;

        public static final int tv_homev2_circle_my = 2131366694;

        public static final int tv_homev2_discuss_header_1 = 2131366695;

        public static final int tv_homev2_discuss_header_2 = 2131366696;

        public static final int tv_homev2_discuss_post_head_default_sort = 2131366697;

        public static final int tv_homev2_discuss_post_head_plate = 2131366698;

        public static final int tv_homev2_discuss_post_hot_sort = 2131366699;

        public static final int tv_homev2_discuss_post_lastest_sort = 2131366700;

        public static final int tv_homev2_feed_head_news = 2131366701;

        public static final int tv_hot = 2131366702;

        public static final int tv_hot_value = 2131366705;

        public static final int tv_hr_info = 2131366706;

        public static final int tv_identity = 2131366707;

        public static final int tv_identity_name = 2131366708;

        public static final int tv_info = 2131366711;

        public static final int tv_input = 2131366712;

        public static final int tv_intern_end_time = 2131366714;

        public static final int tv_intern_name = 2131366715;

        public static final int tv_intern_start_time = 2131366716;

        public static final int tv_internal_referral = 2131366717;

        public static final int tv_introduction = 2131366718;

        public static final int tv_ip_place = 2131366720;

        public static final int tv_item_1 = 2131366721;

        public static final int tv_item_activity_content = 2131366722;

        public static final int tv_item_activity_title = 2131366723;

        public static final int tv_item_activity_view_times = 2131366724;

        public static final int tv_item_biesearch_keyword = 2131366725;

        public static final int tv_item_bigsearch_recommend_examed_companies = 2131366726;

        public static final int tv_item_bigsearch_recommend_examed_jobs = 2131366727;

        public static final int tv_item_bigsearch_recommend_examed_level = 2131366728;

        public static final int tv_item_bigsearch_recommend_examed_number = 2131366729;

        public static final int tv_item_bigsearch_recommend_examed_times_and_passrate = 2131366730;

        public static final int tv_item_bigsearch_recommend_examed_title = 2131366731;

        public static final int tv_item_bigsearch_recommend_hotpractice_content = 2131366732;

        public static final int tv_item_bigsearch_recommend_hotpractice_number = 2131366733;

        public static final int tv_item_bigsearch_recommend_hotpractice_views = 2131366734;

        public static final int tv_item_bigsearch_recommend_hotsearch_content = 2131366735;

        public static final int tv_item_bigsearch_recommend_hotsearch_number = 2131366736;

        public static final int tv_item_bigsearch_recommend_hotsearch_up_views = 2131366737;

        public static final int tv_item_common_each_followed = 2131366738;

        public static final int tv_item_common_user_attribute = 2131366739;

        public static final int tv_item_common_user_follow = 2131366740;

        public static final int tv_item_common_user_follow_time = 2131366741;

        public static final int tv_item_common_user_followed = 2131366742;

        public static final int tv_item_common_user_name = 2131366743;

        public static final int tv_item_companyjob_subjobs_desc1 = 2131366744;

        public static final int tv_item_companyjob_subjobs_desc2 = 2131366745;

        public static final int tv_item_companyjob_subjobs_desc3 = 2131366746;

        public static final int tv_item_companyjob_subjobs_name = 2131366747;

        public static final int tv_item_companyjob_subjobs_salary = 2131366748;

        public static final int tv_item_doquestion_single_choose_content = 2131366749;

        public static final int tv_item_doquestion_single_choose_option = 2131366750;

        public static final int tv_item_doquestionv2_choice_content = 2131366751;

        public static final int tv_item_doquestionv2_choice_option = 2131366752;

        public static final int tv_item_feed_picture_long_view = 2131366753;

        public static final int tv_item_feed_picture_view_long = 2131366754;

        public static final int tv_item_home_circle = 2131366755;

        public static final int tv_item_homev2_circleheadv2_members = 2131366756;

        public static final int tv_item_homev2_circleheadv2_name = 2131366757;

        public static final int tv_item_homev2_circleheadv2_unread = 2131366758;

        public static final int tv_item_homev2_discuss_rv_head = 2131366759;

        public static final int tv_item_jobv2_tools = 2131366760;

        public static final int tv_item_liveroom_danmu = 2131366761;

        public static final int tv_item_liveroom_emoji = 2131366762;

        public static final int tv_item_liveroom_qingxidu = 2131366763;

        public static final int tv_item_liveroom_question_answer_content = 2131366764;

        public static final int tv_item_liveroom_question_answer_type = 2131366765;

        public static final int tv_item_liveroom_question_question_content = 2131366766;

        public static final int tv_item_liveroom_question_question_type = 2131366767;

        public static final int tv_item_liveroom_question_state = 2131366768;

        public static final int tv_item_liveroom_question_username = 2131366769;

        public static final int tv_item_liveroom_setting = 2131366770;

        public static final int tv_item_liveroom_setting_center = 2131366771;

        public static final int tv_item_more = 2131366772;

        public static final int tv_item_nc_common_company_calendar = 2131366773;

        public static final int tv_item_nc_common_company_content = 2131366774;

        public static final int tv_item_nc_common_company_jobs = 2131366775;

        public static final int tv_item_nc_common_company_mianjing = 2131366776;

        public static final int tv_item_nc_common_company_name = 2131366777;

        public static final int tv_item_nc_common_company_neitui = 2131366778;

        public static final int tv_item_nc_common_company_zhenti = 2131366779;

        public static final int tv_item_nc_common_tag_content = 2131366780;

        public static final int tv_item_nc_common_tag_name = 2131366781;

        public static final int tv_item_nc_share_board = 2131366782;

        public static final int tv_item_question_terminal_v2_tiankong = 2131366783;

        public static final int tv_item_question_terminal_v2_tiankong_jiexi = 2131366784;

        public static final int tv_item_question_terminal_v2_tiankong_jiexi_option = 2131366785;

        public static final int tv_item_question_terminal_v2_tiankong_option = 2131366786;

        public static final int tv_item_questionbank_kaodian_type = 2131366787;

        public static final int tv_item_questionbank_program_topic_hotvalue = 2131366788;

        public static final int tv_item_questionbank_program_topic_name = 2131366789;

        public static final int tv_item_questionbank_program_topic_questionCount = 2131366790;

        public static final int tv_item_questionbank_questions = 2131366791;

        public static final int tv_item_questionbankv2_list_counts = 2131366792;

        public static final int tv_item_questionbankv2_list_subs = 2131366793;

        public static final int tv_item_questionbankv2_list_title = 2131366794;

        public static final int tv_item_questionbankv2_list_title_tag_1 = 2131366795;

        public static final int tv_item_questionbankv2_list_title_tag_2 = 2131366796;

        public static final int tv_item_resume_coupon_desc = 2131366797;

        public static final int tv_item_resume_coupon_title = 2131366798;

        public static final int tv_item_rv_single_content = 2131366799;

        public static final int tv_item_top_list_window = 2131366800;

        public static final int tv_job = 2131366805;

        public static final int tv_job_content = 2131366808;

        public static final int tv_job_count = 2131366809;

        public static final int tv_job_count_2 = 2131366810;

        public static final int tv_job_item_company_name = 2131366813;

        public static final int tv_job_name = 2131366818;

    }
}
