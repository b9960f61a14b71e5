package com.elvovel.app.nc_login;

public final class R {

  private R() {}

  public static final class attr {

    /**
     * Defines a hint string that will appear on an input edit text
     */
    public static final int edit_hint = 0x7f01020e;

    /**
     * True if edit text has introduction area
     */
    public static final int has_introduction = 0x7f0102a3;

    /**
     * Defines the left padding of inner contente
     */
    public static final int inner_padding_left = 0x7f0102d5;

    /**
     * Defines the right padding of inner contente
     */
    public static final int inner_padding_right = 0x7f0102d6;

    /**
     * Defines an introduction string for an notice icon
     */
    public static final int introduction = 0x7f0102d8;

    /**
     * Show clear icon for edit text
     */
    public static final int show_clear = 0x7f010773;

    private attr() {}
  }

  public static final class color {

    /**
     * 验证码输入框边框色
     */
    public static final int login_code_border_bg = 0x7f0601ea;

    /**
     * 验证码输入框背景色
     */
    public static final int login_code_input_bg = 0x7f0601eb;

    /**
     * 国家码选择器边框背景色
     */
    public static final int login_country_code_input_bg = 0x7f0601ec;

    /**
     * 国家码选择器文本-取消
     */
    public static final int login_country_code_input_cancel_text = 0x7f0601ed;

    /**
     * 国家码选择器Hint文本色
     */
    public static final int login_country_code_input_hint_text = 0x7f0601ee;

    /**
     * 输入框背景色
     */
    public static final int login_et_input_bg = 0x7f0601ef;

    /**
     * 输入框错误边框色
     */
    public static final int login_et_input_error_border = 0x7f0601f0;

    /**
     * 输入框背景色
     */
    public static final int login_input_bg = 0x7f0601f1;

    /**
     * 输入框提示文本色
     */
    public static final int login_input_hint_text = 0x7f0601f2;

    /**
     * 输入框内容文本色
     */
    public static final int login_input_text = 0x7f0601f3;

    /**
     * 协议未选中背景色
     */
    public static final int login_privacy_unchecked_bg = 0x7f0601f4;

    /**
     * 协议选中背景色
     */
    public static final int login_remind_checked_bg = 0x7f0601f5;

    /**
     * 第三方登录背景色
     */
    public static final int login_share_bg = 0x7f0601f6;

    private color() {}
  }

  public static final class drawable {

    public static final int bg_delivered_info = 0x7f080148;

    public static final int bg_login_edittext = 0x7f0801fc;

    public static final int bg_login_edittext_error = 0x7f0801fd;

    /**
     * 验证码背景
     */
    public static final int bg_login_indentify_code = 0x7f0801fe;

    /**
     * 扫码登录渐变圆形背景
     */
    public static final int bg_login_scan_gradient_circle = 0x7f0801ff;

    /**
     * 登录页第三方登录背景
     */
    public static final int bg_login_third = 0x7f080200;

    /**
     * 短信验证码背景
     */
    public static final int bg_message_code = 0x7f080206;

    /**
     * 搜索框背景
     */
    public static final int bg_search_et = 0x7f080284;

    public static final int bg_third_deliver_bind_header = 0x7f0802c7;

    public static final int bg_user_next_step_shadow = 0x7f0802e2;

    /**
     * 登录协议勾选框图标
     */
    public static final int button_login_checkbox_v2 = 0x7f080332;

    /**
     * 国内手机号提示
     */
    public static final int china_phone_remind = 0x7f080345;

    public static final int ic_delivered_info_arrow = 0x7f0807ab;

    /**
     * 登录提示图标
     */
    public static final int ic_login_remind = 0x7f0808c2;

    public static final int ic_share_qq = 0x7f080955;

    public static final int ic_share_sina = 0x7f080957;

    public static final int icon_login_input_down = 0x7f080a46;

    public static final int icon_login_password_clear = 0x7f080a47;

    public static final int icon_login_privacy_checked = 0x7f080a48;

    public static final int icon_login_privacy_unchecked = 0x7f080a49;

    /**
     * 微信登录图标
     */
    public static final int icon_login_wechat = 0x7f080a4a;

    public static final int icon_menu_search_w = 0x7f080a58;

    /**
     * 搜索框 清空图标
     */
    public static final int icon_search_clear = 0x7f080ac5;

    public static final int login_top = 0x7f080c08;

    public static final int pic_login_pc_confirm = 0x7f080ca1;

    /**
     * 资料完善页顶部背景图
     */
    public static final int user_completionv2_header_bg = 0x7f080e08;

    private drawable() {}
  }

  public static final class id {

    public static final int title_view = 0x7f0a1991;

    public static final int web_view = 0x7f0a1990;

    public static final int alert_tip = 0x7f0a00a1;

    public static final int alert_warn = 0x7f0a00a3;

    /**
     * 返回键
     */
    public static final int back_iv = 0x7f0a00f0;

    public static final int btn_resend_code = 0x7f0a013a;

    /**
     * 确认按钮
     */
    public static final int btn_sure = 0x7f0a0141;

    public static final int btn_update_password = 0x7f0a0144;

    public static final int cancel_text_view = 0x7f0a0156;

    /**
     * 登录协议勾选框
     */
    public static final int cb_login_agreement = 0x7f0a0167;

    public static final int cb_third_register_agreement = 0x7f0a016c;

    /**
     * 顶部区域
     */
    public static final int cl_header = 0x7f0a01e1;

    /**
     * 登录页根布局
     */
    public static final int cl_login_root = 0x7f0a01f5;

    public static final int cl_message_code_page = 0x7f0a01fa;

    public static final int code_textview = 0x7f0a0236;

    public static final int container = 0x7f0a0278;

    public static final int copy = 0x7f0a0292;

    /**
     * 国家码布局
     */
    public static final int country_layout = 0x7f0a0299;

    /**
     * 国家码文本
     */
    public static final int country_textview = 0x7f0a029a;

    public static final int edit_code = 0x7f0a033c;

    public static final int edit_text_common_input = 0x7f0a0341;

    public static final int error_message = 0x7f0a0378;

    public static final int et_account_id = 0x7f0a037b;

    public static final int et_email = 0x7f0a037e;

    public static final int et_login_code_input = 0x7f0a0383;

    /**
     * 密码输入框
     */
    public static final int et_login_password = 0x7f0a0384;

    /**
     * 手机号码
     */
    public static final int et_loginnumber_phones = 0x7f0a0385;

    public static final int et_password = 0x7f0a0386;

    public static final int et_phone = 0x7f0a0389;

    public static final int et_reason = 0x7f0a038c;

    public static final int et_register_phone = 0x7f0a038d;

    public static final int et_register_vericode = 0x7f0a038e;

    public static final int et_search = 0x7f0a038f;

    public static final int et_verify_code = 0x7f0a0395;

    public static final int fl_back = 0x7f0a03ff;

    public static final int fl_code_container = 0x7f0a0410;

    public static final int fl_input_phone = 0x7f0a0455;

    public static final int fl_login_btn = 0x7f0a047c;

    public static final int fl_login_code = 0x7f0a047d;

    public static final int fl_login_code_back = 0x7f0a047e;

    /**
     * 国内手机号提示
     */
    public static final int fl_remind_china_phone = 0x7f0a04ae;

    public static final int fragment_container = 0x7f0a0519;

    public static final int go_reset = 0x7f0a0537;

    public static final int item_relative = 0x7f0a05f1;

    public static final int iv_back = 0x7f0a063d;

    public static final int iv_cancel = 0x7f0a064b;

    public static final int iv_close = 0x7f0a0652;

    public static final int iv_delivered_avater1 = 0x7f0a067c;

    public static final int iv_delivered_avater2 = 0x7f0a067d;

    /**
     * 顶部背景图
     */
    public static final int iv_head_bg = 0x7f0a06b5;

    public static final int iv_header_bg = 0x7f0a06b7;

    public static final int iv_icon = 0x7f0a06c9;

    public static final int iv_qqlogin = 0x7f0a0748;

    /**
     * 搜索清空按钮
     */
    public static final int iv_search_clear = 0x7f0a0768;

    /**
     * 新浪登录
     */
    public static final int iv_sinalogin = 0x7f0a0772;

    public static final int iv_welcome = 0x7f0a07ba;

    /**
     * 微信登录
     */
    public static final int iv_wxlogin = 0x7f0a07c0;

    public static final int ll_agree_protocol = 0x7f0a0a91;

    public static final int ll_common_introduction = 0x7f0a0ac7;

    public static final int ll_count_down = 0x7f0a0ad9;

    public static final int ll_country = 0x7f0a0ada;

    public static final int ll_delivered_info = 0x7f0a0ae6;

    public static final int ll_desc1 = 0x7f0a0ae8;

    public static final int ll_desc2 = 0x7f0a0ae9;

    public static final int ll_login_reserved = 0x7f0a0b69;

    /**
     * 注册协议
     */
    public static final int ll_register_protocol = 0x7f0a0bc6;

    public static final int ll_tail_login_check = 0x7f0a0bff;

    public static final int ll_third_login = 0x7f0a0c04;

    public static final int login_page = 0x7f0a0c58;

    public static final int login_text_view = 0x7f0a0c59;

    public static final int logo_image_view = 0x7f0a0c5b;

    /**
     * 内容提示信息
     */
    public static final int message = 0x7f0a0ca6;

    public static final int name_textview = 0x7f0a0d17;

    public static final int qq_layout = 0x7f0a0e6c;

    public static final int qq_switch = 0x7f0a0e6e;

    public static final int re_resend_code = 0x7f0a0e9a;

    public static final int recycler_view = 0x7f0a0ea8;

    public static final int regist_tiem_ll = 0x7f0a0eb2;

    /**
     * 注册密码
     */
    public static final int register_password = 0x7f0a0eb4;

    public static final int register_phonenumber = 0x7f0a0eb5;

    public static final int register_tiem = 0x7f0a0eb6;

    /**
     * 注册验证码
     */
    public static final int register_vericode = 0x7f0a0eb7;

    /**
     * 重新发送
     */
    public static final int resend_code = 0x7f0a0ed5;

    public static final int rl_edit_page = 0x7f0a0efe;

    public static final int rv_country = 0x7f0a0f68;

    /**
     * 左侧占位View
     */
    public static final int space_before = 0x7f0a103f;

    /**
     * 右侧占位View
     */
    public static final int space_end = 0x7f0a1042;

    public static final int swipe_container = 0x7f0a108f;

    public static final int tail_frame_layout_login_check = 0x7f0a10da;

    public static final int title_tv = 0x7f0a1131;

    public static final int toolbar = 0x7f0a1137;

    public static final int top_layout = 0x7f0a1150;

    public static final int tv_account_help = 0x7f0a11e3;

    /**
     * 登录协议提示
     */
    public static final int tv_agreement = 0x7f0a11f5;

    public static final int tv_cancel = 0x7f0a122f;

    public static final int tv_common_input = 0x7f0a1258;

    public static final int tv_common_introduction = 0x7f0a1259;

    /**
     * 倒计时
     */
    public static final int tv_count_down = 0x7f0a1283;

    public static final int tv_country = 0x7f0a1285;

    public static final int tv_delivered_info = 0x7f0a12a2;

    /**
     * 错误码
     */
    public static final int tv_error_code = 0x7f0a12d7;

    public static final int tv_go = 0x7f0a12ff;

    /**
     * 前往登录
     */
    public static final int tv_go_login = 0x7f0a1301;

    /**
     * 前往绑定
     */
    public static final int tv_goto_bind = 0x7f0a1304;

    public static final int tv_goto_lostpwd_page = 0x7f0a1308;

    public static final int tv_help = 0x7f0a1315;

    public static final int tv_login_agreement = 0x7f0a13ec;

    public static final int tv_login_code_input1 = 0x7f0a13ed;

    public static final int tv_login_code_input2 = 0x7f0a13ee;

    public static final int tv_login_code_input3 = 0x7f0a13ef;

    public static final int tv_login_code_input4 = 0x7f0a13f0;

    public static final int tv_login_code_no_get = 0x7f0a13f1;

    /**
     * 手机号码
     */
    public static final int tv_login_code_number = 0x7f0a13f2;

    /**
     * 验证码标题
     */
    public static final int tv_login_code_title = 0x7f0a13f3;

    public static final int tv_login_country_mode = 0x7f0a13f4;

    public static final int tv_login_mode = 0x7f0a13f5;

    public static final int tv_login_privacy = 0x7f0a13f6;

    public static final int tv_login_resend_code = 0x7f0a13f7;

    public static final int tv_login_resend_code_count_down = 0x7f0a13f8;

    public static final int tv_login_reserved = 0x7f0a13f9;

    /**
     * 标语
     */
    public static final int tv_login_slogan = 0x7f0a13fa;

    /**
     * 登录页标题
     */
    public static final int tv_login_title = 0x7f0a13fb;

    /**
     * 无法接收短信
     */
    public static final int tv_phone_unavailable = 0x7f0a1448;

    /**
     * 注册协议
     */
    public static final int tv_register_agreement = 0x7f0a149a;

    public static final int tv_register_privacy_agreement = 0x7f0a149c;

    /**
     * 重新发送
     */
    public static final int tv_resend_code = 0x7f0a14a1;

    /**
     * 发送验证码
     */
    public static final int tv_send_code = 0x7f0a14c2;

    public static final int tv_third_register_agreement = 0x7f0a1509;

    public static final int tv_title = 0x7f0a1518;

    public static final int tv_ushare_tip = 0x7f0a1552;

    public static final int v_header_bottom_corner = 0x7f0a160c;

    public static final int webView = 0x7f0a1715;

    public static final int weibo_layout = 0x7f0a171c;

    public static final int weibo_switch = 0x7f0a171d;

    public static final int weixin_layout = 0x7f0a171f;

    public static final int weixin_switch = 0x7f0a1720;

    private id() {}
  }

  public static final class layout {

    public static final int activity_apply_rebind_phone = 0x7f0d0027;

    public static final int activity_bind_job_account = 0x7f0d002b;

    public static final int activity_coutry_code = 0x7f0d0044;

    public static final int activity_coutry_code_v2 = 0x7f0d0045;

    public static final int activity_login_active_register = 0x7f0d0072;

    public static final int activity_login_message_code = 0x7f0d0073;

    public static final int activity_loginv2 = 0x7f0d0074;

    public static final int activity_lost_password = 0x7f0d0075;

    public static final int activity_rebind_phone = 0x7f0d0093;

    public static final int activity_scan_confirm = 0x7f0d0096;

    public static final int activity_scan_confirm_v2 = 0x7f0d0097;

    public static final int activity_slider_check = 0x7f0d00a2;

    public static final int activity_social_account = 0x7f0d00a3;

    public static final int activity_update_email = 0x7f0d00af;

    public static final int activity_update_password = 0x7f0d00b1;

    public static final int dialog_login_code_result = 0x7f0d00f3;

    public static final int fragment_bind_job_account = 0x7f0d0123;

    public static final int fragment_country_code_selected = 0x7f0d0143;

    public static final int fragment_slider_check = 0x7f0d01c4;

    public static final int item_bind_job_account_desc = 0x7f0d0229;

    public static final int list_item_country_code = 0x7f0d056d;

    public static final int view_login_edittext = 0x7f0d0680;

    private layout() {}
  }

  public static final class string {

    /**
     * 登录协议提示
     */
    public static final int btn_login_agreement_tip = 0x7f1400a1;

    public static final int btn_register_reserved = 0x7f1400a2;

    /**
     * 第三方注册协议提示
     */
    public static final int btn_third_register_agreement_tip = 0x7f1400a8;

    /**
     * 邮箱为空
     */
    public static final int error_email_blank = 0x7f1400db;

    /**
     * 邮箱验证码为空
     */
    public static final int error_email_code_empty = 0x7f1400dc;

    /**
     * 邮箱格式错误
     */
    public static final int error_email_format = 0x7f1400dd;

    public static final int error_email_registered = 0x7f1400de;

    /**
     * 账号为空
     */
    public static final int error_login_account_blank = 0x7f1400df;

    /**
     * 登录失败
     */
    public static final int error_login_fail = 0x7f1400e0;

    /**
     * 密码为空
     */
    public static final int error_login_pwd_blank = 0x7f1400e1;

    /**
     * 登录服务错误
     */
    public static final int error_login_server = 0x7f1400e2;

    /**
     * 手机号格式错误
     */
    public static final int error_phone_format = 0x7f1400e4;

    public static final int error_reset_account_blank = 0x7f1400e5;

    /**
     * 重置账号格式错误
     */
    public static final int error_reset_format = 0x7f1400e6;

    public static final int error_reset_not_register = 0x7f1400e7;

    public static final int error_reset_pwd_blank = 0x7f1400e8;

    /**
     * 重置密码格式错误
     */
    public static final int error_reset_pwd_format = 0x7f1400e9;

    /**
     * 前往找回帐号或密码
     */
    public static final int goto_lostpsw = 0x7f14010d;

    public static final int goto_oveasea = 0x7f14010e;

    public static final int login_and = 0x7f140187;

    /**
     * 密码登录
     */
    public static final int login_btn_password = 0x7f140188;

    /**
     * 收不到短信
     */
    public static final int login_cant_get_message = 0x7f140189;

    /**
     * 请先同意协议
     */
    public static final int login_checked_policy_please = 0x7f14018a;

    /**
     * 验证码已发送
     */
    public static final int login_code_sent = 0x7f14018b;

    /**
     * 国家/地区，手机号
     */
    public static final int login_country_phone_numer = 0x7f14018c;

    /**
     * 手机号格式不正确
     */
    public static final int login_input_phone_number_error = 0x7f14018d;

    /**
     * 请输入手机号
     */
    public static final int login_input_phone_number_none = 0x7f14018e;

    /**
     * 登录或注册
     */
    public static final int login_login_or_register = 0x7f14018f;

    /**
     * 输入帐号或手机号
     */
    public static final int login_name_hint = 0x7f140190;

    /**
     * 输入手机号
     */
    public static final int login_name_hint_phone = 0x7f140191;

    public static final int login_name_hint_v2 = 0x7f140192;

    public static final int login_nowcoder_reserved = 0x7f140193;

    /**
     * 请输入密码
     */
    public static final int login_pasword_hint = 0x7f140194;

    /**
     * 《隐私政策》
     */
    public static final int login_privacy_policy = 0x7f140195;

    /**
     * QQ登录
     */
    public static final int login_qq = 0x7f140196;

    /**
     * 未安装QQ
     */
    public static final int login_qq_none = 0x7f140197;

    /**
     * 注册协议
     */
    public static final int login_register_policy = 0x7f140198;

    /**
     * 重新发送验证码
     */
    public static final int login_resend_code = 0x7f140199;

    /**
     * 重新发送验证码 - 带倒计时秒数
     */
    public static final int login_resend_code_countdown = 0x7f14019a;

    /**
     * 微博登录
     */
    public static final int login_sina = 0x7f14019b;

    /**
     * 第三方登录
     */
    public static final int login_third = 0x7f14019c;

    /**
     * 验证码
     */
    public static final int login_title_code = 0x7f14019d;

    /**
     * 输入验证码
     */
    public static final int login_title_input_code = 0x7f14019e;

    /**
     * 密码
     */
    public static final int login_title_password = 0x7f14019f;

    /**
     * 友盟声明
     */
    public static final int login_umeng_declaration = 0x7f1401a0;

    /**
     * 修改邮箱确认
     */
    public static final int login_update_email_sure = 0x7f1401a1;

    /**
     * 欢迎语
     */
    public static final int login_welcome_to_nowcoder = 0x7f1401a2;

    /**
     * 微信登录
     */
    public static final int login_winxin = 0x7f1401a3;

    /**
     * 未安装微信
     */
    public static final int login_wx_none = 0x7f1401a4;

    /**
     * 找回密码确认
     */
    public static final int lost_password_confirm = 0x7f1401a5;

    /**
     * 国家/地区，手机号
     */
    public static final int lost_password_country_phone_numer = 0x7f1401a6;

    /**
     * 重新发送 - 带倒计时秒数
     */
    public static final int lost_password_resend_countdown = 0x7f1401a7;

    /**
     * 找回密码
     */
    public static final int lost_password_title = 0x7f1401a8;

    /**
     * 找回密码欢迎语
     */
    public static final int lost_password_welcome_to_nowcoder = 0x7f1401a9;

    public static final int new_password_hite = 0x7f1402a9;

    public static final int password_hint_v2 = 0x7f1402b1;

    public static final int password_hite = 0x7f1402b2;

    public static final int phone_hite = 0x7f1402b8;

    public static final int register_please_wait = 0x7f140347;

    public static final int register_resend_code = 0x7f140348;

    /**
     * 修改邮箱
     */
    public static final int setting_email_change = 0x7f140375;

    /**
     * 修改密码
     */
    public static final int setting_password_update = 0x7f140376;

    /**
     * 提交成功
     */
    public static final int success_email_submit = 0x7f14039f;

    public static final int success_reset_pwd = 0x7f1403a0;

    /**
     * 密码重设成功
     */
    public static final int sucess_reset_pwd = 0x7f1403a3;

    public static final int tip_email_hint = 0x7f140415;

    public static final int title_completion = 0x7f140422;

    public static final int title_nickname_limit = 0x7f14042a;

    public static final int vericode_hite = 0x7f1404a2;

    private string() {}
  }

  public static final class style {

    public static final int ActivityDialog = 0x7f150004;

    public static final int AuthThirdBindHeaderDescContainer = 0x7f150015;

    public static final int AuthThirdBindHeaderDescIcon = 0x7f150016;

    public static final int AuthThirdBindHeaderDescText = 0x7f150017;

    public static final int LoginInputFormTitle = 0x7f150155;

    private style() {}
  }

  public static final class styleable {

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#imeOptions}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     */
    public static final int LoginEditText_android_imeOptions = 0x00000001;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#inputType}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     */
    public static final int LoginEditText_android_inputType = 0x00000000;

    /**
     * <p>
     * <p>This symbol is the offset where the {@link com.elvovel.app.nc_login.R.attr#edit_hint}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     * @attr name com.elvovel.app.nc_login:edit_hint
     */
    public static final int LoginEditText_edit_hint = 0x00000002;

    /**
     * <p>
     * <p>This symbol is the offset where the {@link com.elvovel.app.nc_login.R.attr#has_introduction}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     * @attr name com.elvovel.app.nc_login:has_introduction
     */
    public static final int LoginEditText_has_introduction = 0x00000003;

    /**
     * <p>
     * <p>This symbol is the offset where the {@link com.elvovel.app.nc_login.R.attr#inner_padding_left}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     * @attr name com.elvovel.app.nc_login:inner_padding_left
     */
    public static final int LoginEditText_inner_padding_left = 0x00000004;

    /**
     * <p>
     * <p>This symbol is the offset where the {@link com.elvovel.app.nc_login.R.attr#inner_padding_right}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     * @attr name com.elvovel.app.nc_login:inner_padding_right
     */
    public static final int LoginEditText_inner_padding_right = 0x00000005;

    /**
     * <p>
     * <p>This symbol is the offset where the {@link com.elvovel.app.nc_login.R.attr#introduction}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     * @attr name com.elvovel.app.nc_login:introduction
     */
    public static final int LoginEditText_introduction = 0x00000006;

    /**
     * <p>
     * <p>This symbol is the offset where the {@link com.elvovel.app.nc_login.R.attr#show_clear}
     * attribute's value can be found in the {@link #LoginEditText} array.
     *
     * @attr name com.elvovel.app.nc_login:show_clear
     */
    public static final int LoginEditText_show_clear = 0x00000007;

    /**
     * Attributes that can be used with a LoginEditText.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #LoginEditText_android_imeOptions com.elvovel.app.nc_login:android:imeOptions}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoginEditText_android_inputType com.elvovel.app.nc_login:android:inputType}</code></td><td></td></tr>
     * <tr><td><code>{@link #LoginEditText_edit_hint com.elvovel.app.nc_login:edit_hint}</code></td><td>Defines a hint string that will appear on an input edit text</td></tr>
     * <tr><td><code>{@link #LoginEditText_has_introduction com.elvovel.app.nc_login:has_introduction}</code></td><td>True if edit text has introduction area</td></tr>
     * <tr><td><code>{@link #LoginEditText_inner_padding_left com.elvovel.app.nc_login:inner_padding_left}</code></td><td>Defines the left padding of inner contente</td></tr>
     * <tr><td><code>{@link #LoginEditText_inner_padding_right com.elvovel.app.nc_login:inner_padding_right}</code></td><td>Defines the right padding of inner contente</td></tr>
     * <tr><td><code>{@link #LoginEditText_introduction com.elvovel.app.nc_login:introduction}</code></td><td>Defines an introduction string for an notice icon</td></tr>
     * <tr><td><code>{@link #LoginEditText_show_clear com.elvovel.app.nc_login:show_clear}</code></td><td>Show clear icon for edit text</td></tr>
     * </table>
     * @see #LoginEditText_android_imeOptions
     * @see #LoginEditText_android_inputType
     * @see #LoginEditText_edit_hint
     * @see #LoginEditText_has_introduction
     * @see #LoginEditText_inner_padding_left
     * @see #LoginEditText_inner_padding_right
     * @see #LoginEditText_introduction
     * @see #LoginEditText_show_clear
     */
    public static final int[] LoginEditText = {
      0x01010220, 0x01010264, com.elvovel.app.nc_login.R.attr.edit_hint, com.elvovel.app.nc_login.R.attr.has_introduction, com.elvovel.app.nc_login.R.attr.inner_padding_left, com.elvovel.app.nc_login.R.attr.inner_padding_right, com.elvovel.app.nc_login.R.attr.introduction, com.elvovel.app.nc_login.R.attr.show_clear
    };

    private styleable() {}
  }
}
