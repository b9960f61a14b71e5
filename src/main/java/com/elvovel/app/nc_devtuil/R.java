package com.elvovel.app.nc_devtuil;

/**
 * A class that holds number constants.
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f06003f;

    public static final int purple_200 = 0x7f06055e;

    public static final int purple_500 = 0x7f06055f;

    public static final int purple_700 = 0x7f060560;

    public static final int teal_200 = 0x7f0605f0;

    public static final int teal_700 = 0x7f0605f1;

    public static final int white = 0x7f0606fa;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_arrow_white_right_16 = 0x7f080732;

    public static final int ic_launcher_background = 0x7f08088e;

    public static final int ic_launcher_foreground = 0x7f08088f;
  }

  public static final class id {
    private id() {}

    public static final int btn_action = 0x7f0a0126;

    public static final int input = 0x7f0a05d7;

    public static final int rv_list = 0x7f0a0f8d;

    public static final int switch_btn = 0x7f0a1092;

    public static final int tv_content = 0x7f0a127b;

    public static final int tv_desc = 0x7f0a12a5;
  }

  public static final class layout {
    private layout() {}

    public static final int dialog_develop_setting_list_view = 0x7f0d00ec;

    public static final int item_dev_util_type_divide = 0x7f0d025b;

    public static final int item_dev_util_type_input = 0x7f0d025c;

    public static final int item_dev_util_type_jump = 0x7f0d025d;

    public static final int item_dev_util_type_show = 0x7f0d025e;

    public static final int item_dev_util_type_switch = 0x7f0d025f;

    public static final int service_float_view = 0x7f0d0651;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100002;

    public static final int ic_launcher_round = 0x7f100003;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f140090;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Appspartaandroid = 0x7f1502e2;
  }
}
