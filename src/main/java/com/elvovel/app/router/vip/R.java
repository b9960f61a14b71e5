package com.elvovel.app.router.vip;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int vip_bg_gradient_end = 2131101410;

    public static final int vip_bg_gradient_start = 2131101411;

    public static final int vip_button_gradient_end = 2131101412;

    public static final int vip_button_gradient_start = 2131101413;

    public static final int vip_buy_btn_text = 2131101414;

    public static final int vip_gold_Button_text = 2131101415;

    public static final int vip_questionbank_expand_arrow = 2131101418;

    public static final int vip_title_text = 2131101419;

    private color() {
    }
  }

  public static final class drawable {
    public static final int bg_vip_rainbow = 2131231484;

    public static final int bg_vip_simple_button = 2131231485;

    public static final int ic_vip_diamondv = 2131233202;

    public static final int ic_vip_tag = 2131233206;

    private drawable() {
    }
  }
}
