package com.elvovel.baselib;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int clear = 2131099751;
    }

    public static final class id {
        private id() {}

        public static final int v_fake_status_bar = 2131367425;

        public static final int v_trans_status_bar = 2131367511;
    }
}
