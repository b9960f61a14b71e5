package com.elvovel.app.nccollection;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_follow_add = 2131232774;
        public static final int ic_follow_bottom_sheet_star = 2131232776;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_star = 2131363702;
        public static final int sv_tags = 2131366030;
        public static final int tfl_tags = 2131366165;
        public static final int tv_cancel = 2131366447;
        public static final int tv_submit = 2131367157;
        public static final int tv_tag = 2131367167;
        public static final int tv_tips = 2131367191;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_collection_choose_tag = 2131558697;
        public static final int item_collection_choose_tag = 2131558961;

        private layout() {
        }
    }
}
