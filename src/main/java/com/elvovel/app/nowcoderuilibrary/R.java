package com.elvovel.app.nowcoderuilibrary;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int enter_from_bottom = 2130968640;

    public static final int exit_from_bottom = 2130968641;

    private anim() {
    }
  }

  public static final class attr {
    public static final int alertType = 2130772035;

    public static final int bText = 2130772075;

    public static final int bType = 2130772076;

    public static final int background = 2130772078;

    public static final int color = 2130772275;

    public static final int dColor = 2130772397;

    public static final int dHeight = 2130772398;

    public static final int dashGap = 2130772399;

    public static final int dashLength = 2130772400;

    public static final int dashThickness = 2130772401;

    public static final int descColor = 2130772420;

    public static final int descSize = 2130772421;

    public static final int descStyle = 2130772422;

    public static final int dividerColor = 2130772437;

    public static final int dividerDesc = 2130772438;

    public static final int dividerDescPadding = 2130772439;

    public static final int dividerHMargin = 2130772443;

    public static final int dividerHeight = 2130772444;

    public static final int dividerWidth = 2130772451;

    public static final int divider_line_color = 2130772452;

    public static final int divider_orientation = 2130772453;

    public static final int gif_drawable = 2130772624;

    public static final int hasRadius = 2130772641;

    public static final int hasShadow = 2130772642;

    public static final int leftDefaultIconType = 2130772990;

    public static final int leftDrawable = 2130772991;

    public static final int leftTintController = 2130772993;

    public static final int maxHeight = 2130773107;

    public static final int nSize = 2130773224;

    public static final int nStatus = 2130773225;

    public static final int negativeNormalColor = 2130773234;

    public static final int negativeSelectedColor = 2130773235;

    public static final int positiveNormalColor = 2130773330;

    public static final int positiveSelectedColor = 2130773331;

    public static final int rightDefaultIconType = 2130773804;

    public static final int rightDrawable = 2130773805;

    public static final int rightTintController = 2130773806;

    public static final int rtl = 2130773813;

    public static final int shadowColor = 2130773837;

    public static final int shadowDx = 2130773838;

    public static final int shadowDy = 2130773839;

    public static final int shadowRadius = 2130773840;

    public static final int shimmer_angle = 2130773852;

    public static final int shimmer_animation_duration = 2130773853;

    public static final int shimmer_auto_start = 2130773854;

    public static final int shimmer_color = 2130773855;

    public static final int shimmer_gradient_center_color_width = 2130773856;

    public static final int shimmer_mask_width = 2130773857;

    public static final int shimmer_reverse_animation = 2130773858;

    public static final int sizeStyle = 2130773888;

    public static final int squareRadius = 2130773913;

    public static final int tChecked = 2130774025;

    public static final int tSize = 2130774026;

    public static final int tailDirection = 2130774057;

    public static final int tailLength = 2130774058;

    public static final int tailPosition = 2130774059;

    public static final int tailRadius = 2130774060;

    public static final int tailRatio = 2130774061;

    public static final int tailStartClockwise = 2130774062;

    public static final int tailWidth = 2130774063;

    public static final int textColor = 2130774113;

    public static final int textMaxWidth = 2130774127;

    public static final int textSize = 2130774132;

    public static final int textViewGravity = 2130774134;

    public static final int title = 2130774173;

    public static final int titlePosition = 2130774183;

    private attr() {
    }
  }

  public static final class color {
    public static final int ai_search_tip_text = 2131099685;

    public static final int black = 2131099711;

    public static final int button_green_end_bg = 2131099732;

    public static final int button_green_start_bg = 2131099733;

    public static final int button_tag_white_bg = 2131099738;

    public static final int common_assist_dark_bg_text = 2131099765;

    public static final int common_bubble_text = 2131099769;

    public static final int common_content_dark_bg_text = 2131099771;

    public static final int common_selector_selected_bg = 2131099790;

    public static final int common_tag_unselect_bg = 2131099795;

    public static final int common_title_dark_bg_text = 2131099796;

    public static final int common_weakest_dark_bg_text = 2131099808;

    public static final int dialog_loading_bg = 2131099871;

    public static final int divider_in_card = 2131099882;

    public static final int nc_common_menu_popup_window_bg_end = 2131100846;

    public static final int nc_common_menu_popup_window_bg_start = 2131100847;

    public static final int nc_feed_comment_line_bg = 2131100848;

    public static final int nc_search_work_text_color = 2131100849;

    public static final int nc_tag_v2_bg_stroke = 2131100850;

    public static final int ncbottomsheet_card_bg = 2131100853;

    public static final int ncbottomsheet_item_pressed_bg = 2131100855;

    public static final int ncbottomsheet_scrolling_gradient_end = 2131100858;

    public static final int ncbottomsheet_scrolling_gradient_start = 2131100859;

    public static final int nccheckbox_radio_unchecked = 2131100860;

    public static final int purple_200 = 2131101022;

    public static final int purple_500 = 2131101023;

    public static final int purple_700 = 2131101024;

    public static final int shadow = 2131101139;

    public static final int shadow_weak = 2131101140;

    public static final int speech_reco_cancel_gradient_end = 2131101144;

    public static final int speech_reco_cancel_gradient_start = 2131101145;

    public static final int speech_reco_gradient_end = 2131101146;

    public static final int speech_reco_gradient_start = 2131101147;

    public static final int subject_vote_negative_right_corner_bg = 2131101158;

    public static final int teal_200 = 2131101168;

    public static final int teal_700 = 2131101169;

    public static final int text_filter_indicator_custom = 2131101177;

    public static final int vertical_divider = 2131101394;

    public static final int vote_card_gradient_end_bg = 2131101420;

    public static final int vote_card_gradient_start_bg = 2131101421;

    public static final int vote_option_item_border_color = 2131101422;

    public static final int vote_option_item_state_border_color = 2131101423;

    public static final int vote_option_percent_bar_state_color = 2131101424;

    public static final int vote_percent_bar_color = 2131101425;

    public static final int white = 2131101434;

    public static final int button_gray_bg = 2131099731;

    public static final int button_tag_gray_bg = 2131099736;

    public static final int button_tag_green_bg = 2131099737;

    public static final int button_white_tint_bg = 2131099739;

    public static final int clickable_card_liked_text = 2131099752;

    public static final int common_assist_text = 2131099766;

    public static final int common_card_bg = 2131099770;

    public static final int common_content_text = 2131099772;

    public static final int common_feed_content_text = 2131099773;

    public static final int common_feed_title_text = 2131099774;

    public static final int common_follow_text = 2131099775;

    public static final int common_green_gradient_end_bg = 2131099776;

    public static final int common_green_gradient_start_bg = 2131099777;

    public static final int common_green_text = 2131099782;

    public static final int common_main_green = 2131099784;

    public static final int common_page_gray_bg = 2131099785;

    public static final int common_red = 2131099786;

    public static final int common_search_bg = 2131099789;

    public static final int common_selector_unselect_bg = 2131099791;

    public static final int common_shallow_gray_bg = 2131099792;

    public static final int common_tag_selected_bg = 2131099794;

    public static final int common_title_text = 2131099797;

    public static final int common_translate_bg = 2131099798;

    public static final int common_weakest_text = 2131099809;

    public static final int common_white_bg = 2131099810;

    public static final int common_white_text = 2131099811;

    public static final int divider_with_gray_bg = 2131099883;

    public static final int divider_with_white_bg = 2131099884;

    public static final int mask_high_alpha = 2131100589;

    public static final int mask_low_alpha = 2131100590;

    public static final int ncbottomsheet_divider_bg = 2131100854;

    public static final int ncbottomsheet_item_selected_text = 2131100856;

    public static final int ncbottomsheet_item_unselected_text = 2131100857;

    public static final int normal_card_data_view_divider = 2131100926;

    public static final int positive_type_tint_color = 2131100961;

    public static final int serious_type_text_color = 2131101136;

    public static final int serious_type_tint_color = 2131101137;

    public static final int speech_reco_main_blue = 2131101148;

    public static final int standard_divider = 2131101149;

    public static final int transparent = 2131101206;

    public static final int warning_type_text_color = 2131101431;

    public static final int warning_type_tint_color = 2131101432;

    private color() {
    }
        public static final int common_text = 0x7f060794;
  }

  public static final class drawable {
    public static final int alert_view_left_img = 2131230846;

    public static final int backarrow = 2131230865;

    public static final int backarrow_white = 2131230866;

    public static final int bg_border_corner_14_w05 = 2131230904;

    public static final int bg_border_corner_4_w05 = 2131230905;

    public static final int bg_cardunit_vote_corner6 = 2131230940;

    public static final int bg_circle_corner = 2131230946;

    public static final int bg_common_bottom_panel = 2131230955;

    public static final int bg_common_button_green = 2131230956;

    public static final int bg_common_button_green_border = 2131230957;

    public static final int bg_common_button_red = 2131230958;

    public static final int bg_common_dialog = 2131230961;

    public static final int bg_common_dialog_btn_cancel = 2131230962;

    public static final int bg_common_gradient_green = 2131230965;

    public static final int bg_common_gradient_green_10 = 2131230966;

    public static final int bg_common_indicator_seekbar_marks = 2131230970;

    public static final int bg_common_indicator_seekbar_thumb = 2131230971;

    public static final int bg_common_input_et = 2131230972;

    public static final int bg_common_input_et_error = 2131230973;

    public static final int bg_common_menu_pop = 2131230975;

    public static final int bg_content_portal = 2131231026;

    public static final int bg_corner_10 = 2131231027;

    public static final int bg_corner_14 = 2131231028;

    public static final int bg_corner_3 = 2131231029;

    public static final int bg_corner_4 = 2131231030;

    public static final int bg_corner_5 = 2131231031;

    public static final int bg_corner_6 = 2131231032;

    public static final int bg_corner_8 = 2131231033;

    public static final int bg_et_cursor_white = 2131231068;

    public static final int bg_nc_badge_dot = 2131231254;

    public static final int bg_nc_badge_number = 2131231255;

    public static final int bg_nc_badge_text = 2131231256;

    public static final int bg_nc_button_minor = 2131231257;

    public static final int bg_nc_cb_selector = 2131231258;

    public static final int bg_nc_switch_thumb_20 = 2131231263;

    public static final int bg_nc_switch_thumb_28 = 2131231264;

    public static final int bg_nc_switch_thumb_close_20 = 2131231266;

    public static final int bg_nc_switch_thumb_close_28 = 2131231267;

    public static final int bg_nc_switch_thumb_open_20 = 2131231269;

    public static final int bg_nc_switch_thumb_open_28 = 2131231270;

    public static final int bg_nc_switch_track = 2131231271;

    public static final int bg_nc_switch_track_close = 2131231272;

    public static final int bg_nc_switch_track_open = 2131231273;

    public static final int bg_nc_tag = 2131231274;

    public static final int bg_nc_tag_view_v2 = 2131231275;

    public static final int bg_ncbottomsheet_card = 2131231278;

    public static final int bg_ncbottomsheet_gradient_bottom = 2131231279;

    public static final int bg_ncbottomsheet_gradient_top = 2131231280;

    public static final int bg_ncbottomsheet_list_item = 2131231281;

    public static final int bg_single_select_vote_negative = 2131231379;

    public static final int bg_single_select_vote_positive = 2131231380;

    public static final int bg_speech_panel_voice_box = 2131231384;

    public static final int bg_speech_reco_btn_circle = 2131231385;

    public static final int bg_speech_reco_btn_wave = 2131231386;

    public static final int bg_speech_reco_cancel = 2131231387;

    public static final int bg_speech_reco_normal = 2131231388;

    public static final int bg_vote_border_corner_4_w05 = 2131231489;

    public static final int bg_vote_card_grdient_8 = 2131231490;

    public static final int div_flex_tag_net_10 = 2131231589;

    public static final int div_flex_tag_net_8 = 2131231590;

    public static final int gif_loading_white = 2131232477;

    public static final int green_button_shadow = 2131232478;

    public static final int ic_arrow_down_gray = 2131232549;

    public static final int ic_arrow_lightgray_right = 2131232551;

    public static final int ic_card_data_like = 2131232590;

    public static final int ic_checked = 2131232597;

    public static final int ic_close = 2131232604;

    public static final int ic_close_circle = 2131232606;

    public static final int ic_close_page = 2131232609;

    public static final int ic_common_card_option = 2131232619;

    public static final int ic_common_card_option_v2 = 2131232620;

    public static final int ic_common_expend = 2131232625;

    public static final int ic_common_more = 2131232638;

    public static final int ic_dialog_close = 2131232684;

    public static final int ic_dialog_close_bottom = 2131232685;

    public static final int ic_dialog_loading = 2131232686;

    public static final int ic_dialog_loading_green = 2131232687;

    public static final int ic_feedunit_ncclock = 2131232761;

    public static final int ic_feedunit_ncvote = 2131232762;

    public static final int ic_feedunit_ncvote_dark = 2131232763;

    public static final int ic_follow = 2131232773;

    public static final int ic_followed = 2131232779;

    public static final int ic_img_empty = 2131232850;

    public static final int ic_input_clear = 2131232853;

    public static final int ic_internal_referral_mask = 2131232858;

    public static final int ic_launcher_background = 2131232910;

    public static final int ic_launcher_foreground = 2131232911;

    public static final int ic_loading_4 = 2131232956;

    public static final int ic_nc_popup_menu_arrow = 2131233013;

    public static final int ic_nc_popup_menu_check = 2131233014;

    public static final int ic_register_defalut_header = 2131233071;

    public static final int ic_search = 2131233082;

    public static final int ic_searchbar_aisearch = 2131233100;

    public static final int ic_selected_hook_36 = 2131233101;

    public static final int ic_speech_reco_edit = 2131233119;

    public static final int ic_speech_reco_mic = 2131233120;

    public static final int ic_topic_vote_negative_normal = 2131233162;

    public static final int ic_topic_vote_positive_normal = 2131233163;

    public static final int ic_video_start = 2131233198;

    public static final int ic_vote_count = 2131233208;

    public static final int ic_vote_more_arrow_right = 2131233209;

    public static final int icon_close_gray_translate = 2131233259;

    public static final int nc_checkbox_un_selected_state = 2131233881;

    public static final int nc_selector_checkbox_style = 2131233882;

    public static final int pic_header_unlogin = 2131233943;

    public static final int right_bottom_tag_4dp = 2131234144;

    public static final int selector_nc_common_radio_button = 2131234158;

    public static final int vote_option_left_bottom_corner_4dp = 2131234352;

    private drawable() {
    }
  }

  public static final class font {
    public static final int d_din = 2131296256;

    public static final int d_din_bold = 2131296257;

    private font() {
    }
  }

  public static final class id {
    public static final int BOTTOM = 2131361793;

    public static final int LEFT = 2131361809;

    public static final int RIGHT = 2131361820;

    public static final int TOP = 2131361828;

    public static final int arrow_icon = 2131364145;

    public static final int background_view = 2131362036;

    public static final int border = 2131364146;

    public static final int cl_box = 2131362247;

    public static final int cl_box_text = 2131362248;

    public static final int cl_box_voice = 2131362249;

    public static final int cl_cancel = 2131362251;

    public static final int cl_content = 2131362256;

    public static final int cl_name = 2131362299;

    public static final int cl_option = 2131362306;

    public static final int cl_options = 2131362307;

    public static final int cl_title = 2131362331;

    public static final int container_area = 2131362425;

    public static final int cv_item_feed_picture_long_view = 2131362510;

    public static final int decorate_iv = 2131362534;

    public static final int et_input = 2131362688;

    public static final int et_search = 2131362703;

    public static final int ev_content = 2131362710;

    public static final int flCommonIdentityMore = 2131362789;

    public static final int flNCClickableCardDataViewItem1 = 2131362797;

    public static final int flNCClickableCardDataViewItem2 = 2131362798;

    public static final int flNCClickableCardDataViewItem3 = 2131362799;

    public static final int fl_img = 2131362900;

    public static final int fl_option_negative = 2131362960;

    public static final int fl_option_positive = 2131362961;

    public static final int fl_refresh_content = 2131362989;

    public static final int fl_root = 2131362991;

    public static final int fl_status = 2131363004;

    public static final int fl_tools = 2131363027;

    public static final int gradient_bottom = 2131364147;

    public static final int gradient_top = 2131364148;

    public static final int group_error = 2131363165;

    public static final int header_iv = 2131363200;

    public static final int header_iv2 = 2131363201;

    public static final int hover = 2131363226;

    public static final int idvNCNormalCardDataView = 2131363241;

    public static final int indic_seekbar = 2131363278;

    public static final int ivCommonIdentityHeader = 2131363331;

    public static final int ivContentPortal = 2131363335;

    public static final int ivHeaderRightBottom = 2131363341;

    public static final int ivIcon = 2131363342;

    public static final int ivItem1 = 2131363344;

    public static final int ivItem2 = 2131363345;

    public static final int ivItem3 = 2131363346;

    public static final int ivVoteCount = 2131363363;

    public static final int iv_arrow = 2131363382;

    public static final int iv_clear = 2131363409;

    public static final int iv_close = 2131363410;

    public static final int iv_close_bottom = 2131363412;

    public static final int iv_delete = 2131363447;

    public static final int iv_edit = 2131363474;

    public static final int iv_end_arrow = 2131363480;

    public static final int iv_icon = 2131363529;

    public static final int iv_img = 2131363537;

    public static final int iv_item_feed_picture_long_view = 2131363547;

    public static final int iv_item_feed_picture_view = 2131363548;

    public static final int iv_left = 2131363577;

    public static final int iv_left_icon = 2131363578;

    public static final int iv_loading_dialog = 2131363608;

    public static final int iv_mask = 2131363616;

    public static final int iv_menu_arrow = 2131363618;

    public static final int iv_nc_refresh_loading = 2131363633;

    public static final int iv_select = 2131364152;

    public static final int iv_start = 2131363703;

    public static final int iv_title = 2131363732;

    public static final int iv_top = 2131363735;

    public static final int iv_txt_icon = 2131363738;

    public static final int iv_warn = 2131363768;

    public static final int left_icon = 2131364149;

    public static final int llItem3 = 2131364471;

    public static final int ll_action = 2131364483;

    public static final int ll_ai_search = 2131364499;

    public static final int ll_comment = 2131364546;

    public static final int ll_comment_v2 = 2131364549;

    public static final int ll_common_identity_activity = 2131364550;

    public static final int ll_content = 2131364562;

    public static final int ll_input = 2131364672;

    public static final int ll_navigation = 2131364733;

    public static final int ll_option_negative = 2131364751;

    public static final int ll_option_positive = 2131364752;

    public static final int ll_right_box = 2131364817;

    public static final int ll_right_top_tag = 2131364818;

    public static final int ll_txt = 2131364886;

    public static final int ll_vote_option_container = 2131364916;

    public static final int option_container = 2131365325;

    public static final int parent_layout = 2131365373;

    public static final int participant_count = 2131364153;

    public static final int participant_divider = 2131364154;

    public static final int percent_view = 2131365382;

    public static final int rvNCPictureDisplayView = 2131365692;

    public static final int rv_dialog_nc_bottomsheet_list_v2 = 2131365744;

    public static final int rv_suggestion = 2131365817;

    public static final int scSwitch = 2131365843;

    public static final int sv_content = 2131366026;

    public static final int sv_input = 2131366029;

    public static final int tag_view = 2131364150;

    public static final int title = 2131366178;

    public static final int title_text = 2131364151;

    public static final int tvCommonIdentityBeforeInfo = 2131366271;

    public static final int tvCommonIdentityEnd = 2131366272;

    public static final int tvCommonIdentityIdentity = 2131366273;

    public static final int tvCommonIdentityName = 2131366274;

    public static final int tvContentPortalButton = 2131366280;

    public static final int tvContentPortalInfo = 2131366281;

    public static final int tvContentPortalTitle = 2131366282;

    public static final int tvItem1 = 2131366290;

    public static final int tvItem2 = 2131366291;

    public static final int tvItem3 = 2131366292;

    public static final int tvNCClockViewTitle = 2131366314;

    public static final int tvNCVoteViewCount = 2131366315;

    public static final int tvNCVoteViewTitle = 2131366316;

    public static final int tvNCVoteViewType = 2131366317;

    public static final int tvNcContentView = 2131366319;

    public static final int tv_btn_cancel = 2131366432;

    public static final int tv_btn_confirm = 2131366433;

    public static final int tv_cancel = 2131366447;

    public static final int tv_cancel_inaudio = 2131366448;

    public static final int tv_cancel_intext = 2131366449;

    public static final int tv_comment = 2131366476;

    public static final int tv_comment_v2 = 2131366480;

    public static final int tv_conent = 2131366519;

    public static final int tv_confirm_inaudio = 2131366521;

    public static final int tv_confirm_intext = 2131366522;

    public static final int tv_content = 2131366523;

    public static final int tv_dialog_nc_bottomsheet_list_v2_cancel = 2131366571;

    public static final int tv_end = 2131366611;

    public static final int tv_extra = 2131366622;

    public static final int tv_feed_picture_item_more = 2131366625;

    public static final int tv_hint = 2131366678;

    public static final int tv_info = 2131366711;

    public static final int tv_input_title = 2131366713;

    public static final int tv_item_feed_picture_long_view = 2131366753;

    public static final int tv_item_feed_picture_view_long = 2131366754;

    public static final int tv_loading_dialog = 2131366891;

    public static final int tv_menu_name = 2131366916;

    public static final int tv_nc_refresh_text = 2131366939;

    public static final int tv_option = 2131366960;

    public static final int tv_option_negative = 2131366963;

    public static final int tv_option_or_percent_negative = 2131366964;

    public static final int tv_option_or_percent_positive = 2131366965;

    public static final int tv_option_positive = 2131366966;

    public static final int tv_option_text = 2131366968;

    public static final int tv_origin_content = 2131366971;

    public static final int tv_origin_title = 2131366972;

    public static final int tv_result = 2131367074;

    public static final int tv_right_count_info = 2131367081;

    public static final int tv_right_top_tag = 2131367083;

    public static final int tv_select_count_negative = 2131367098;

    public static final int tv_select_count_positive = 2131367099;

    public static final int tv_text = 2131367173;

    public static final int tv_title = 2131367192;

    public static final int tv_warn = 2131367273;

    public static final int vIdentityInfoView = 2131367386;

    public static final int v_border = 2131367394;

    public static final int v_btns = 2131367397;

    public static final int v_divider = 2131367411;

    public static final int v_flag_required = 2131367429;

    public static final int v_input = 2131367443;

    public static final int v_input_area = 2131367444;

    public static final int v_input_title = 2131367448;

    public static final int v_speech_reco = 2131367489;

    public static final int v_tag = 2131367496;

    public static final int v_title_top = 2131367508;

    public static final int v_voice_record = 2131367520;

    public static final int v_voice_record_wave = 2131367521;

    public static final int viewDivider = 2131367550;

    public static final int view_cb = 2131367565;

    public static final int view_center_divider = 2131367566;

    public static final int view_loading = 2131367606;

    public static final int view_ncbottomsheet_gradient_bottom = 2131367611;

    public static final int view_ncbottomsheet_gradient_top = 2131367612;

    public static final int vote_background = 2131364155;

    public static final int wave_input = 2131367697;

    public static final int wave_input_cancel = 2131367698;

    public static final int center = 2131362157;

    public static final int dot = 2131362593;

    public static final int fl_container = 2131362836;

    public static final int gone = 2131363130;

    public static final int gray = 2131363147;

    public static final int height16 = 2131363206;

    public static final int height28 = 2131363207;

    public static final int height30 = 2131363208;

    public static final int height38 = 2131363209;

    public static final int height48 = 2131363210;

    public static final int horizontal = 2131363220;

    public static final int inside = 2131363289;

    public static final int left = 2131364419;

    public static final int littleWhite = 2131364459;

    public static final int normal = 2131365248;

    public static final int number = 2131365284;

    public static final int positiveType = 2131365421;

    public static final int right = 2131365614;

    public static final int seriousType = 2131365903;

    public static final int size_16 = 2131365927;

    public static final int size_18 = 2131365928;

    public static final int text = 2131366139;

    public static final int top = 2131366220;

    public static final int type_one = 2131367300;

    public static final int vertical = 2131367531;

    public static final int warningType = 2131367695;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_nc_bottomsheet_list_view = 2131558645;

    public static final int fragment_bottomsheet_root = 2131558694;

    public static final int fragment_job_candidates_list = 2131558779;

    public static final int item_card_indicator = 2131558957;

    public static final int item_common_menu = 2131558968;

    public static final int item_filter_custom_indicator = 2131559032;

    public static final int item_filter_normal_indicator = 2131559033;

    public static final int item_input_suggestion = 2131559064;

    public static final int item_nc_popup_menu = 2131559138;

    public static final int item_nc_simple_check_list = 2131559141;

    public static final int item_pictures_display_view = 2131559166;

    public static final int item_pictures_display_view_long = 2131559167;

    public static final int layout_appbar_refreshlayout_header = 2131559441;

    public static final int layout_button_green = 2131559453;

    public static final int layout_clock_view = 2131559475;

    public static final int layout_content_comment = 2131559518;

    public static final int layout_content_recommend_job = 2131559519;

    public static final int layout_dialog_bottomsheet_indicator_seekbar = 2131559523;

    public static final int layout_dialog_buttons = 2131559524;

    public static final int layout_dialog_input = 2131559526;

    public static final int layout_dialog_input_area = 2131559527;

    public static final int layout_dialog_input_muti = 2131559528;

    public static final int layout_dialog_loading = 2131559531;

    public static final int layout_dialog_title = 2131559533;

    public static final int layout_dialog_with_opt = 2131559534;

    public static final int layout_input_suggestion = 2131559609;

    public static final int layout_internal_referral_view = 2131559611;

    public static final int layout_nc_clickable_card_data_view = 2131559657;

    public static final int layout_nc_common_toolbar = 2131559659;

    public static final int layout_nc_content_portal_view = 2131559660;

    public static final int layout_nc_content_view = 2131559661;

    public static final int layout_nc_header_view = 2131559665;

    public static final int layout_nc_input = 2131559666;

    public static final int layout_nc_input_title = 2131559667;

    public static final int layout_nc_normal_card_data_view = 2131559668;

    public static final int layout_nc_origin_content = 2131559669;

    public static final int layout_nc_picture_display_view = 2131559670;

    public static final int layout_nc_refresh_header = 2131559671;

    public static final int layout_nc_switch = 2131559672;

    public static final int layout_nc_tag_view_v2 = 2131559673;

    public static final int layout_ncui_cardunit_identity = 2131559677;

    public static final int layout_panel_speech_reco = 2131559694;

    public static final int layout_search = 2131559726;

    public static final int layout_speech_recognition = 2131559735;

    public static final int layout_tag = 2131559740;

    public static final int layout_vote_view = 2131559771;

    public static final int layout_vote_view_option_more = 2131559772;

    public static final int layout_vote_view_v2 = 2131559773;

    public static final int layout_vote_view_v2_option = 2131559774;

    public static final int view_vote_single_select_layout = 2131560086;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2132017296;

    public static final int green_button_name = 2132017427;

    public static final int ncAlertView_default_content = 2132017829;

    public static final int nc_appbar_refresh_behavior = 2132017830;

    private string() {
    }
  }

  public static final class style {
    public static final int ActivityDialog = 2132082692;

    public static final int BottomSheetDialog = 2132082993;

    public static final int NCDialog = 2132083060;

    public static final int NCBaseBadge = 2132083059;

    public static final int NCDialog_BottomCloseIv = 2132083061;

    public static final int NCDialog_Button = 2132083062;

    public static final int NCDialog_Button_Cancel = 2132083063;

    public static final int NCDialog_Button_Confirm = 2132083064;

    public static final int NCDialog_CloseIv = 2132083065;

    public static final int NCDialog_ContentText = 2132083066;

    public static final int NCDialog_HintText = 2132083067;

    public static final int NCDialog_TitleText = 2132083068;

    public static final int NCDotBadge = 2132083069;

    public static final int NCNetTagFlex = 2132083070;

    public static final int NCNumberBadge = 2132083071;

    public static final int NCTextBadge = 2132083072;

    public static final int bottomSheetStyleWrapper = 2132084053;

    public static final int nc_input_box = 2132084122;

    public static final int nc_input_et = 2132084123;

    public static final int nc_input_title = 2132084124;

    public static final int nc_input_title_normal = 2132084125;

    public static final int nc_switch_20 = 2132084126;

    public static final int nc_switch_28 = 2132084127;

    public static final int noTitleDialog = 2132084131;

    public static final int popupwindow_bottom_animation = 2132084134;

    public static final int speech_reco_dialog_style = 2132084154;

    public static final int text_reco_dialog_btn = 2132084160;

    public static final int text_reco_dialog_btn_cancel = 2132084161;

    public static final int text_reco_dialog_btn_confirm = 2132084162;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] BadgeContainerView = new int[]{2130772075, 2130772076};

    public static final int BadgeContainerView_bText = 0;

    public static final int BadgeContainerView_bType = 1;

    public static final int[] DashedLineView = new int[]{2130772399, 2130772400, 2130772401, 2130772452, 2130772453};

    public static final int DashedLineView_dashGap = 0;

    public static final int DashedLineView_dashLength = 1;

    public static final int DashedLineView_dashThickness = 2;

    public static final int DashedLineView_divider_line_color = 3;

    public static final int DashedLineView_divider_orientation = 4;

    public static final int[] InfoDividerView = new int[]{2130772437, 2130772443, 2130772444, 2130772451, 2130773813, 2130774113, 2130774127, 2130774132};

    public static final int InfoDividerView_dividerColor = 0;

    public static final int InfoDividerView_dividerHMargin = 1;

    public static final int InfoDividerView_dividerHeight = 2;

    public static final int InfoDividerView_dividerWidth = 3;

    public static final int InfoDividerView_rtl = 4;

    public static final int InfoDividerView_textColor = 5;

    public static final int InfoDividerView_textMaxWidth = 6;

    public static final int InfoDividerView_textSize = 7;

    public static final int[] MaxHeightRecyclerView = new int[]{2130773107};

    public static final int MaxHeightRecyclerView_maxHeight = 0;

    public static final int[] NCAlertView = new int[]{16842901, 16843087, 16843121, 16843666, 16843667, 2130772035, 2130772990, 2130772991, 2130772993, 2130773804, 2130773805, 2130773806, 2130774134};

    public static final int NCAlertView_alertType = 5;

    public static final int NCAlertView_android_drawableEnd = 4;

    public static final int NCAlertView_android_drawablePadding = 2;

    public static final int NCAlertView_android_drawableStart = 3;

    public static final int NCAlertView_android_text = 1;

    public static final int NCAlertView_android_textSize = 0;

    public static final int NCAlertView_leftDefaultIconType = 6;

    public static final int NCAlertView_leftDrawable = 7;

    public static final int NCAlertView_leftTintController = 8;

    public static final int NCAlertView_rightDefaultIconType = 9;

    public static final int NCAlertView_rightDrawable = 10;

    public static final int NCAlertView_rightTintController = 11;

    public static final int NCAlertView_textViewGravity = 12;

    public static final int[] NCDividerView = new int[]{2130772397, 2130772398, 2130772420, 2130772421, 2130772422, 2130772438, 2130772439};

    public static final int NCDividerView_dColor = 0;

    public static final int NCDividerView_dHeight = 1;

    public static final int NCDividerView_descColor = 2;

    public static final int NCDividerView_descSize = 3;

    public static final int NCDividerView_descStyle = 4;

    public static final int NCDividerView_dividerDesc = 5;

    public static final int NCDividerView_dividerDescPadding = 6;

    public static final int[] NCIconButton = new int[]{16843087, 16843666, 16843667};

    public static final int NCIconButton_android_drawableEnd = 2;

    public static final int NCIconButton_android_drawableStart = 1;

    public static final int NCIconButton_android_text = 0;

    public static final int[] NCInputLayout = new int[]{16843087, 16843088, 16843406, 2130773888, 2130774173, 2130774183};

    public static final int NCInputLayout_android_hint = 1;

    public static final int NCInputLayout_android_required = 2;

    public static final int NCInputLayout_android_text = 0;

    public static final int NCInputLayout_sizeStyle = 3;

    public static final int NCInputLayout_title = 4;

    public static final int NCInputLayout_titlePosition = 5;

    public static final int[] NCNormalBaseButton = new int[]{16842996, 16843087, 16843666, 16843667, 2130773224, 2130773225};

    public static final int NCNormalBaseButton_android_drawableEnd = 3;

    public static final int NCNormalBaseButton_android_drawableStart = 2;

    public static final int NCNormalBaseButton_android_layout_width = 0;

    public static final int NCNormalBaseButton_android_text = 1;

    public static final int NCNormalBaseButton_nSize = 4;

    public static final int NCNormalBaseButton_nStatus = 5;

    public static final int[] NCRefreshLayout = new int[]{2130772624};

    public static final int NCRefreshLayout_gif_drawable = 0;

    public static final int[] NCSearchLayout = new int[]{16843087, 16843088, 16843883};

    public static final int NCSearchLayout_android_backgroundTint = 2;

    public static final int NCSearchLayout_android_hint = 1;

    public static final int NCSearchLayout_android_text = 0;

    public static final int[] NCSwitch = new int[]{16843074};

    public static final int NCSwitch_android_thumb = 0;

    public static final int[] NCTagBaseButton = new int[]{16843087, 2130774025, 2130774026};

    public static final int NCTagBaseButton_android_text = 0;

    public static final int NCTagBaseButton_tChecked = 1;

    public static final int NCTagBaseButton_tSize = 2;

    public static final int[] ShimmerLayout = new int[]{2130773852, 2130773853, 2130773854, 2130773855, 2130773856, 2130773857, 2130773858};

    public static final int ShimmerLayout_shimmer_angle = 0;

    public static final int ShimmerLayout_shimmer_animation_duration = 1;

    public static final int ShimmerLayout_shimmer_auto_start = 2;

    public static final int ShimmerLayout_shimmer_color = 3;

    public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;

    public static final int ShimmerLayout_shimmer_mask_width = 5;

    public static final int ShimmerLayout_shimmer_reverse_animation = 6;

    public static final int[] SingleSelectVoteStyle = new int[]{2130773234, 2130773235, 2130773330, 2130773331};

    public static final int SingleSelectVoteStyle_negativeNormalColor = 0;

    public static final int SingleSelectVoteStyle_negativeSelectedColor = 1;

    public static final int SingleSelectVoteStyle_positiveNormalColor = 2;

    public static final int SingleSelectVoteStyle_positiveSelectedColor = 3;

    public static final int[] TailFrameLayout = new int[]{2130772078, 2130772275, 2130772641, 2130772642, 2130773837, 2130773838, 2130773839, 2130773840, 2130773913, 2130774057, 2130774058, 2130774059, 2130774060, 2130774061, 2130774062, 2130774063};

    public static final int TailFrameLayout_background = 0;

    public static final int TailFrameLayout_color = 1;

    public static final int TailFrameLayout_hasRadius = 2;

    public static final int TailFrameLayout_hasShadow = 3;

    public static final int TailFrameLayout_shadowColor = 4;

    public static final int TailFrameLayout_shadowDx = 5;

    public static final int TailFrameLayout_shadowDy = 6;

    public static final int TailFrameLayout_shadowRadius = 7;

    public static final int TailFrameLayout_squareRadius = 8;

    public static final int TailFrameLayout_tailDirection = 9;

    public static final int TailFrameLayout_tailLength = 10;

    public static final int TailFrameLayout_tailPosition = 11;

    public static final int TailFrameLayout_tailRadius = 12;

    public static final int TailFrameLayout_tailRatio = 13;

    public static final int TailFrameLayout_tailStartClockwise = 14;

    public static final int TailFrameLayout_tailWidth = 15;

    private styleable() {
    }
  }
}
