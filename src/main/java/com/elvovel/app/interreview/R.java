package com.elvovel.app.interreview;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int interreview_green_A05 = 2131100011;
        public static final int interreview_red = 2131100012;
        public static final int interreview_red_A05 = 2131100013;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_gray = 2131230925;
        public static final int bg_btn_interreview_retry = 2131230931;
        public static final int bg_interreview_button_yellow = 2131231146;
        public static final int bg_interreview_chat_avatar = 2131231147;
        public static final int bg_interreview_chat_comment_count = 2131231148;
        public static final int bg_interreview_detail_play_bottom = 2131231149;
        public static final int bg_interreview_list_avatar = 2131231150;
        public static final int bg_interreview_play_speed_tv = 2131231151;
        public static final int bg_interreview_record_cancel = 2131231152;
        public static final int bg_interreview_record_finish = 2131231153;
        public static final int bg_interreview_record_start = 2131231154;
        public static final int bg_interreview_seekbar_thumb = 2131231155;
        public static final int bg_yellow_triangle_up = 2131231513;
        public static final int ic_app_small = 2131232534;
        public static final int ic_interreview_chat_item_more = 2131232861;
        public static final int ic_interreview_comment_prefix = 2131232862;
        public static final int ic_interreview_delete = 2131232863;
        public static final int ic_interreview_detail_edit = 2131232864;
        public static final int ic_interreview_empty_1 = 2131232865;
        public static final int ic_interreview_empty_2 = 2131232866;
        public static final int ic_interreview_empty_3 = 2131232867;
        public static final int ic_interreview_export = 2131232868;
        public static final int ic_interreview_home_record = 2131232869;
        public static final int ic_interreview_list_record_cover = 2131232870;
        public static final int ic_interreview_play_backward = 2131232871;
        public static final int ic_interreview_play_forward = 2131232872;
        public static final int ic_interreview_play_speed = 2131232873;
        public static final int ic_interreview_recording_cancel = 2131232874;
        public static final int ic_interreview_recording_pause = 2131232875;
        public static final int ic_interreview_recording_start = 2131232876;
        public static final int ic_interreview_rename = 2131232877;
        public static final int ic_interreview_result_arrow = 2131232878;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_add = 2131362087;
        public static final int cl_bottom = 2131362246;
        public static final int cl_content = 2131362256;
        public static final int cl_title = 2131362331;
        public static final int et_content = 2131362684;
        public static final int et_input = 2131362688;
        public static final int fl_button = 2131362822;
        public static final int fl_container = 2131362836;
        public static final int iv_add = 2131363374;
        public static final int iv_avatar = 2131363388;
        public static final int iv_backward = 2131363392;
        public static final int iv_close = 2131363410;
        public static final int iv_error_tips = 2131363483;
        public static final int iv_forward = 2131363499;
        public static final int iv_left = 2131363577;
        public static final int iv_more = 2131363621;
        public static final int iv_play = 2131363640;
        public static final int iv_recording = 2131363671;
        public static final int iv_rename = 2131363674;
        public static final int iv_speed = 2131363700;
        public static final int ll_empty_container = 2131364597;
        public static final int ll_error_container = 2131364609;
        public static final int ll_list = 2131364702;
        public static final int ll_quote = 2131364796;
        public static final int ll_root_error_tips = 2131364820;
        public static final int mi_tab = 2131365062;
        public static final int pb_progress = 2131365379;
        public static final int refresh_container = 2131365548;
        public static final int rv_list = 2131365773;
        public static final int sc_edit_all = 2131365844;
        public static final int shape_id = 2131365910;
        public static final int sl_shimmer_root = 2131365932;
        public static final int space = 2131365947;
        public static final int title = 2131366178;
        public static final int tv_avatar = 2131366405;
        public static final int tv_btn_recording = 2131366436;
        public static final int tv_comment = 2131366476;
        public static final int tv_comment_count = 2131366478;
        public static final int tv_confirm = 2131366520;
        public static final int tv_content = 2131366523;
        public static final int tv_copy = 2131366526;
        public static final int tv_date = 2131366548;
        public static final int tv_duration = 2131366604;
        public static final int tv_error_tips = 2131366616;
        public static final int tv_error_tips_refresh = 2131366617;
        public static final int tv_header = 2131366672;
        public static final int tv_hint = 2131366678;
        public static final int tv_name = 2131366929;
        public static final int tv_origin = 2131366970;
        public static final int tv_recording_time = 2131367064;
        public static final int tv_rename_all = 2131367070;
        public static final int tv_result = 2131367074;
        public static final int tv_retry = 2131367078;
        public static final int tv_review_title = 2131367079;
        public static final int tv_save = 2131367088;
        public static final int tv_speed = 2131367128;
        public static final int tv_status = 2131367141;
        public static final int tv_time = 2131367182;
        public static final int tv_time_end = 2131367184;
        public static final int tv_time_start = 2131367187;
        public static final int tv_tip = 2131367190;
        public static final int tv_title = 2131367192;
        public static final int v_btn_cancel = 2131367395;
        public static final int v_btn_finish = 2131367396;
        public static final int v_btns = 2131367397;
        public static final int v_divider1 = 2131367412;
        public static final int v_divider2 = 2131367413;
        public static final int v_epmty = 2131367423;
        public static final int v_quote = 2131367479;
        public static final int v_tool_bar = 2131367509;
        public static final int vp_container = 2131367669;
        public static final int vp_content = 2131367670;
        public static final int wave_audio = 2131367696;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_interreview_chat_eidt_list = 2131558503;
        public static final int activity_interreview_detail = 2131558504;
        public static final int activity_interreview_home = 2131558505;
        public static final int activity_interreview_recording = 2131558506;
        public static final int fragment_common_list_loadmore = 2131558701;
        public static final int fragment_common_list_loadmore_with_refresh = 2131558702;
        public static final int fragment_interreview_chat_list_edit = 2131558773;
        public static final int fragment_interreview_chatitem_edit_list = 2131558774;
        public static final int fragment_interreview_comment_list = 2131558775;
        public static final int item_interreview_chat_record = 2131559070;
        public static final int item_interreview_comment = 2131559071;
        public static final int item_interreview_list = 2131559072;
        public static final int item_interreview_list_empty = 2131559073;
        public static final int item_skeleton_interreview = 2131559237;
        public static final int layout_dialog_interreview_comment_input = 2131559529;
        public static final int layout_dialog_interreview_edit_rolename = 2131559530;
        public static final int layout_interreview_brief = 2131559612;
        public static final int layout_interreview_chatitem_text_selector = 2131559613;
        public static final int layout_interreview_comment_quote = 2131559614;
        public static final int layout_interreview_list_empty_tip = 2131559615;

        private layout() {
        }
    }

    public static final class string {
        public static final int interreview_delete_alert = 2132017469;
        public static final int interreview_upload_fail = 2132017470;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheetStyle = 2132083000;
        public static final int TransBgDialogStyle = 2132083629;
        public static final int interreview_chat_item_text_selector = 2132084086;
        public static final int interreview_detail_bottom_iv = 2132084087;
        public static final int interreview_list_empty_text = 2132084088;
        public static final int interreview_list_recording_btn_hint_text = 2132084089;
        public static final int interreview_list_text_button = 2132084090;
        public static final int interreview_list_text_divider_vertical = 2132084091;
        public static final int interreview_list_text_hint = 2132084092;

        private style() {
        }
    }
}
