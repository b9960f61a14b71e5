package com.elvovel.app.aiCopilot;

/**
 * Wrapper class for accessing resource identifiers.
 */
public final class R {
    /**
     * Private default constructor.
     */
    private R() { }

    public static final class color {

        public static final int ai_chat_common_blue = 2131099676;
        public static final int ai_chat_common_light_blue = 2131099677;
        public static final int ai_chat_common_light_blue_border = 2131099678;
        public static final int ai_chat_msg_self_bg = 2131099679;
        public static final int ai_chat_nps_opt_selected_bg = 2131099680;
        public static final int ai_chat_text_tip = 2131099681;
        public static final int ai_chat_widget_shadow_ambient = 2131099682;
        public static final int ai_search_deepseek_bg_color = 2131099683;
        public static final int ai_search_deepseek_used = 2131099684;
        public static final int ai_table_header = 2131099686;
        /**
         * Wrapper class cannot be instantiated.
         */
        private color() { }
    }
    public static final class drawable {

        public static final int bg_ai_btn = 2131230870;
        public static final int bg_ai_btn_dialog_cancel = 2131230871;
        public static final int bg_ai_btn_dialog_confirm = 2131230872;
        public static final int bg_ai_btn_stop = 2131230873;
        public static final int bg_ai_chat = 2131230874;
        public static final int bg_ai_chat_header_shadow = 2131230875;
        public static final int bg_ai_chat_indicator_seekbar_thumb = 2131230876;
        public static final int bg_ai_chat_input_expend = 2131230877;
        public static final int bg_ai_chat_input_fold = 2131230878;
        public static final int bg_ai_chat_msg_card_mine_t1 = 2131230879;
        public static final int bg_ai_chat_msg_card_mine_t2 = 2131230880;
        public static final int bg_ai_chat_msg_card_remote = 2131230881;
        public static final int bg_ai_chat_msg_restart = 2131230882;
        public static final int bg_ai_chat_resume_select = 2131230883;
        public static final int bg_ai_chat_track_seekbar_selected = 2131230884;
        public static final int bg_ai_nps_title = 2131230886;
        public static final int bg_ai_progress = 2131230887;
        public static final int bg_ai_resume_chat_history_card = 2131230888;
        public static final int bg_ai_search_deepseek_switch_thumb = 2131230890;
        public static final int bg_ai_send_btn_blue = 2131230891;
        public static final int bg_ai_send_btn_green = 2131230892;
        public static final int bg_btn_ai_chat_nav_menu = 2131230916;
        public static final int bg_btn_ai_confirm = 2131230917;
        public static final int bg_circle_light_blue = 2131230949;
        public static final int bg_lightblue_corner12 = 2131231197;
        public static final int bg_lightblue_with_border_corner12 = 2131231199;
        public static final int bg_resume_select_btn = 2131231359;
        public static final int bg_search_deepseek = 2131231363;
        public static final int bg_white_corner12 = 2131231496;
        public static final int div_flex_ai_chat_msg_options = 2131231586;
        public static final int ic_ai_chat_scroll_bottom = 2131232509;
        public static final int ic_ai_chat_send = 2131232510;
        public static final int ic_ai_history_delete = 2131232513;
        public static final int ic_ai_history_view = 2131232514;
        public static final int ic_ai_input_cusor = 2131232515;
        public static final int ic_ai_input_ime = 2131232516;
        public static final int ic_ai_input_speech = 2131232517;
        public static final int ic_ai_msg_copy = 2131232518;
        public static final int ic_ai_msg_error = 2131232519;
        public static final int ic_ai_msg_feedback = 2131232520;
        public static final int ic_ai_msg_research = 2131232521;
        public static final int ic_ai_rating_start_normal = 2131232522;
        public static final int ic_ai_rating_start_selected = 2131232523;
        public static final int ic_ai_resume_avatar = 2131232524;
        public static final int ic_ai_resume_restart = 2131232525;
        public static final int ic_ai_resume_select = 2131232526;
        public static final int ic_ai_search_status_done = 2131232529;
        public static final int ic_aisearch_like = 2131232530;
        public static final int ic_deepseek = 2131232679;
        public static final int ic_online_resume = 2131233020;
        public static final int ic_search_deepseek_none = 2131233085;
        public static final int ic_search_deepseek_open = 2131233086;
        public static final int idc_airesume_feature1 = 2131233542;
        public static final int idc_airesume_feature2 = 2131233543;
        public static final int idc_airesume_feature3 = 2131233544;
        public static final int idc_airesume_feature4 = 2131233545;
        /**
         * Wrapper class cannot be instantiated.
         */
        private drawable() { }
    }
    public static final class id {
        public static final int tv_history = 2131368346;
        public static final int tv_name = 2131366929;
        public static final int progress_bar = 0x7f0a0e3b;
        public static final int cl_action_bar = 2131362242;
        public static final int ev_input = 2131362711;
        public static final int fl_2_bottom = 2131362803;
        public static final int fl_action = 2131362804;
        public static final int fl_content = 2131362842;
        public static final int fl_iv_status = 2131362914;
        public static final int fl_think_iv_status = 2131363022;
        public static final int flow_tabs = 2131363078;
        public static final int group_feedback = 2131363166;
        public static final int iv_arrow = 2131363382;
        public static final int iv_avatar = 2131363388;
        public static final int iv_back = 2131363389;
        public static final int iv_close = 2131363410;
        public static final int iv_collection = 2131363418;
        public static final int iv_content = 2131363437;
        public static final int iv_copy = 2131363438;
        public static final int iv_cover = 2131363440;
        public static final int iv_deepseek_switch = 2131363446;
        public static final int iv_delete = 2131363447;
        public static final int iv_dislike = 2131363459;
        public static final int iv_expend = 2131363485;
        public static final int iv_feedback = 2131363486;
        public static final int iv_header = 2131363510;
        public static final int iv_input_method = 2131363538;
        public static final int iv_like = 2131363579;
        public static final int iv_loading = 2131363607;
        public static final int iv_research = 2131363675;
        public static final int iv_retry = 2131363677;
        public static final int iv_star = 2131363702;
        public static final int iv_status_done = 2131363704;
        public static final int iv_status_loading = 2131363705;
        public static final int iv_think_expend = 2131363728;
        public static final int iv_think_status_done = 2131363729;
        public static final int iv_think_status_loading = 2131363730;
        public static final int iv_type = 2131363739;
        public static final int iv_view = 2131363758;
        public static final int ll_attachment = 2131364504;
        public static final int ll_box_seekbar = 2131364525;
        public static final int ll_deepseek = 2131364574;
        public static final int ll_has_resume = 2131364640;
        public static final int ll_header = 2131364643;
        public static final int ll_more = 2131364728;
        public static final int ll_no_resume = 2131364742;
        public static final int ll_questions = 2131364792;
        public static final int ll_questions_container = 2131364793;
        public static final int ll_reference = 2131364804;
        public static final int ll_reference_container = 2131364805;
        public static final int ll_related_question = 2131364807;
        public static final int ll_related_question_container = 2131364808;
        public static final int ll_resume = 2131364811;
        public static final int ll_think = 2131364867;
        public static final int ll_tools_bar = 2131364879;
        public static final int ll_top = 2131364881;
        public static final int main = 2131364972;
        public static final int mi = 2131365044;
        public static final int progressBar = 2131365434;
        public static final int rank1 = 2131365519;
        public static final int rank2 = 2131365520;
        public static final int rank3 = 2131365521;
        public static final int rank4 = 2131365522;
        public static final int rank5 = 2131365523;
        public static final int ratingBar = 2131365525;
        public static final int recycler_view = 2131365544;
        public static final int rv_content = 2131365734;
        public static final int rv_msg_list = 2131365784;
        public static final int rv_options = 2131365787;
        public static final int seekbar = 2131365884;
        public static final int textView = 2131366146;
        public static final int title = 2131366178;
        public static final int tl_md = 2131366194;
        public static final int toolbar_layout = 2131366201;
        public static final int tv_attachment = 2131366399;
        public static final int tv_content = 2131366523;
        public static final int tv_deepseek_version = 2131366550;
        public static final int tv_desc = 2131366565;
        public static final int tv_empty = 2131366610;
        public static final int tv_feedback = 2131366626;
        public static final int tv_menu = 2131366915;
        public static final int tv_nickname = 2131366943;
        public static final int tv_progress = 2131366996;
        public static final int tv_progress_title = 2131366998;
        public static final int tv_status = 2131367141;
        public static final int tv_submit = 2131367157;
        public static final int tv_think_content = 2131367175;
        public static final int tv_think_status = 2131367176;
        public static final int tv_time = 2131367182;
        public static final int tv_tip = 2131367190;
        public static final int tv_tips = 2131367191;
        public static final int tv_title = 2131367192;
        public static final int tv_title_options = 2131367200;
        public static final int tv_type = 2131367214;
        public static final int v_2_bottom = 2131367389;
        public static final int v_card = 2131367399;
        public static final int v_divider = 2131367411;
        public static final int v_flex = 2131367430;
        public static final int v_fragment_container = 2131367431;
        public static final int v_grid = 2131367433;
        public static final int v_input = 2131367443;
        public static final int v_option_box = 2131367468;
        public static final int v_rating = 2131367482;
        public static final int v_refresh = 2131367486;
        public static final int v_status_bar = 2131367490;
        public static final int v_think_status_bar = 2131367497;
        public static final int v_toolbar = 2131367510;
        public static final int view_pager = 2131367616;
        /**
         * Wrapper class cannot be instantiated.
         */
        private id() { }
        
        public static final int btn_send = 2131362108;
        public static final int btn_speech = 2131362110;
        public static final int btn_stop_answer = 2131362111;
        public static final int btn_submit = 2131362112;
        public static final int customView = 2131362490;

    }
    public static final class layout {

        public static final int activity_ai_resume_chat = 2131558433;
        public static final int activity_ai_resume_guide = 2131558434;
        public static final int activity_ai_resume_history_chat = 2131558435;
        public static final int activity_ai_search_chat = 2131558436;
        public static final int activity_airesume_chat_history = 2131558437;
        public static final int fragment_ai_nps = 2131558673;
        public static final int fragment_ai_resume_select_panel = 2131558674;
        public static final int fragment_ai_search_chat = 2131558675;
        public static final int fragment_ai_search_record_panel = 2131558676;
        public static final int item_ai_chat_msg_file = 2131558912;
        public static final int item_ai_chat_msg_image = 2131558913;
        public static final int item_ai_chat_msg_progress = 2131558914;
        public static final int item_ai_chat_msg_restart = 2131558915;
        public static final int item_ai_chat_msg_resume_brand = 2131558916;
        public static final int item_ai_chat_msg_resume_upload = 2131558917;
        public static final int item_ai_chat_msg_seekbar = 2131558918;
        public static final int item_ai_chat_msg_text = 2131558919;
        public static final int item_ai_chat_msg_text_image = 2131558920;
        public static final int item_ai_chat_single_option = 2131558921;
        public static final int item_ai_md_table_cell = 2131558924;
        public static final int item_ai_md_text = 2131558925;
        public static final int item_ai_nps_options = 2131558926;
        public static final int item_ai_resume_chat_history = 2131558927;
        public static final int item_ai_resume_select = 2131558928;
        public static final int item_ai_search_msg_recommend = 2131558929;
        public static final int item_ai_search_msg_result = 2131558930;
        public static final int item_ai_search_msg_result_v2 = 2131558931;
        public static final int item_ai_search_record = 2131558932;
        public static final int item_ai_search_result_reference = 2131558933;
        public static final int item_ai_search_result_related_question = 2131558934;
        public static final int item_md_table = 2131559110;
        public static final int layout_ai_chat_input_bar = 2131559431;
        public static final int layout_ai_chat_options = 2131559432;
        public static final int layout_ai_chat_resume_progress = 2131559433;
        public static final int layout_ai_chat_seekbar_item = 2131559434;
        public static final int layout_ai_chat_toolbar = 2131559435;
        public static final int layout_ai_nps_rating = 2131559436;
        public static final int layout_ai_nps_rating_star = 2131559437;
        public static final int layout_ai_nps_tips = 2131559438;
        public static final int view_ai_resume_features = 2131560053;
        /**
         * Wrapper class cannot be instantiated.
         */
        private layout() { }
    }
    public static final class style {

        public static final int ai_msg_content = 2132084032;
        public static final int ai_msg_options_flex = 2132084033;
        public static final int ai_msg_options_item = 2132084034;
        public static final int ai_msg_options_item_flex = 2132084035;
        public static final int ai_msg_options_item_grid = 2132084036;
        public static final int ai_msg_tip = 2132084037;
        public static final int ai_search_result_tools = 2132084038;
        public static final int btn_ai_confirm = 2132084055;
        public static final int progress_ai = 2132084146;
        /**
         * Wrapper class cannot be instantiated.
         */
        private style() { }
    }
    public static final class transition {

        public static final int shared_avatar_transition = 2132213762;
        /**
         * Wrapper class cannot be instantiated.
         */
        private transition() { }
    }
}
