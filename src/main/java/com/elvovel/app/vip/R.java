package com.elvovel.app.vip;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_vip_agreegment_selector = 2131231479;
        public static final int bg_vip_panel_button = 2131231482;
        public static final int bg_vip_panel_header_divider = 2131231483;
        public static final int bg_vip_sku_label_normal = 2131231486;
        public static final int bg_vip_sku_label_onsale = 2131231487;
        public static final int bg_vip_sku_normal = 2131231488;
        public static final int ic_vip_agreement_selected = 2131233199;
        public static final int ic_vip_company = 2131233201;
        public static final int ic_vip_flag = 2131233203;
        public static final int ic_vip_panel_header_divider = 2131233204;
        public static final int ic_vip_question = 2131233205;
        public static final int ic_vip_video = 2131233207;
        public static final int icon_vip_paytype_alipay = 2131233534;
        public static final int icon_vip_paytype_wx = 2131233535;
        public static final int nc_vip_agreement_unselected_state = 2131233883;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_vip_panel_dialog = 2131558586;
        public static final int fragment_vip_panel = 2131558887;
        public static final int item_vip_sku_activity = 2131559273;
        public static final int item_vip_sku_multi = 2131559274;
        public static final int item_vip_sku_normal = 2131559275;
        public static final int layout_vip_sku_normal_content = 2131559769;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn_buy = 2131362090;
        public static final int cl_paytype_alipay = 2131362308;
        public static final int cl_paytype_wx = 2131362309;
        public static final int iv_bg = 2131363395;
        public static final int iv_close = 2131363410;
        public static final int iv_header = 2131363510;
        public static final int iv_icon_alipay = 2131363530;
        public static final int iv_icon_wx = 2131363532;
        public static final int iv_top_tip = 2131363737;
        public static final int ll_agreement = 2131364498;
        public static final int ll_benefit = 2131364509;
        public static final int ll_paytype = 2131364759;
        public static final int ll_title = 2131364871;
        public static final int ll_top_tip = 2131364884;
        public static final int radio_alipay = 2131365517;
        public static final int radio_wx = 2131365518;
        public static final int rv_sku = 2131365815;
        public static final int space_pay_button = 2131365956;
        public static final int tv_agreement = 2131366389;
        public static final int tv_days = 2131366549;
        public static final int tv_desc = 2131366565;
        public static final int tv_label = 2131366842;
        public static final int tv_name = 2131366929;
        public static final int tv_price = 2131366991;
        public static final int tv_price_unit = 2131366992;
        public static final int tv_title = 2131367192;
        public static final int tv_top_tip_content = 2131367207;
        public static final int tv_top_tip_tail = 2131367208;
        public static final int v_bg_normal = 2131367392;
        public static final int v_bg_selected = 2131367393;
        public static final int v_content = 2131367406;
        public static final int v_content_1 = 2131367407;
        public static final int v_content_2 = 2131367408;
        public static final int v_divider = 2131367411;
        public static final int v_radio_agreement = 2131367480;

        private id() {
        }
    }

    public static final class color {
        public static final int vip_panel_sku_bg_selected = 2131101416;
        public static final int vip_panel_top_tip_bg = 2131101417;

        private color() {
        }
    }

    public static final class style {
        public static final int vip_panel_benefit = 2132084190;
        public static final int vip_panel_paytype_agreement = 2132084191;
        public static final int vip_panel_paytype_icon = 2132084192;
        public static final int vip_panel_paytype_radio = 2132084193;
        public static final int vip_panel_paytype_text = 2132084194;

        private style() {
        }
    }
}
