package com.elvovel.app.messageKit;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int cl_root;
        public static final int ll_chat_container;
        public static final int tv_status_text;
        public static final int iv_msg;
        public static final int iv_header;
        public static final int tv_time;
        public static final int tv_msg;
        public static final int ll_tools_container;
        public static final int tv_option_title;
        public static final int tv_option_content;
        public static final int iv_warning;
        public static final int tv_time_auto_bind;
        public static final int tv_message_hint;
        public static final int tv_has_selected;
        public static final int ll_selector_container;
        public static final int option_container;
        public static final int chat_cell_container_auto_bind;
        public static final int progress_var_loading;

        static {
            cl_root = 2131362316;
            ll_chat_container = 2131364531;
            tv_status_text = 2131367142;
            iv_msg = 2131363625;
            iv_header = 2131363510;
            tv_time = 2131367182;
            tv_msg = 2131366927;
            ll_tools_container = 2131364880;
            tv_option_title = 2131366969;
            tv_option_content = 2131366961;
            iv_warning = 2131363769;
            tv_time_auto_bind = 2131367183;
            tv_message_hint = 2131366917;
            tv_has_selected = 2131366670;
            ll_selector_container = 2131364834;
            option_container = 2131365325;
            chat_cell_container_auto_bind = 2131362171;
            progress_var_loading = 2131365439;
        }

        private id() {
        }
    }

    public static final class color {
        public static final int np_chat_message_sending = 2131100934;
        public static final int chat_message_cell_other_bg;
        public static final int chat_message_cell_self_bg;
        public static final int np_chat_card_divider;
        public static final int np_message_chat_text;
        public static final int np_message_chat_notification_text = 2131100942;
        public static final int np_message_chat_notification_bg = 2131100941;

        static {
            chat_message_cell_other_bg = 2131099749;
            chat_message_cell_self_bg = 2131099750;
            np_chat_card_divider = 2131100933;
            np_message_chat_text = 2131100944;
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_common_radius3 = 2131230990;
        public static final int icon_chat_send_fail = 2131233246;
        public static final int bg_chat_self;
        public static final int bg_chat_other_user;
        public static final int bg_common_radius10 = 2131230978;
        public static final int bg_common_radius6 = 2131230993;

        static {
            bg_chat_self = 2131230943;
            bg_chat_other_user = 2131230942;
        }

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2132017296;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_GioLogIdHelperkt = 2132083434;

        private style() {
        }
    }

    public static final class layout {
        public static final int item_message_emoji;
        public static final int item_message_image;
        public static final int item_message_markdown;
        public static final int item_message_option;
        public static final int item_message_revoke;
        public static final int item_message_system_notify;
        public static final int item_message_text;
        public static final int layout_chat_cell;
        public static final int layout_chat_cell_start_constraint;
        public static final int layout_chat_option_card;
        public static final int layout_chat_time_cell;

        static {
            item_message_emoji = 2131559112;
            item_message_image = 2131559114;
            item_message_markdown = 2131559117;
            item_message_option = 2131559118;
            item_message_revoke = 2131559119;
            item_message_system_notify = 2131559121;
            item_message_text = 2131559122;
            layout_chat_cell = 2131559461;
            layout_chat_cell_start_constraint = 2131559462;
            layout_chat_option_card = 2131559472;
            layout_chat_time_cell = 2131559474;
        }

        private layout() {
        }
    }
}
