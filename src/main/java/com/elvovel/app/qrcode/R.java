package com.elvovel.app.qrcode;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int scan_tip;

        public static final int toolbar;

        public static final int zxing_barcode_scanner;

        public static final int zxing_barcode_surface;

        public static final int zxing_status_view;

        public static final int zxing_viewfinder_view;

        static {
            scan_tip = 2131365847;
            toolbar = 2131366199;
            zxing_barcode_scanner = 2131367794;
            zxing_barcode_surface = 2131367795;
            zxing_status_view = 2131367802;
            zxing_viewfinder_view = 2131367803;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_caputure_code;

        public static final int layout_scan_view;

        static {
            activity_caputure_code = 2131558447;
            layout_scan_view = 2131559725;
        }
    }
}
