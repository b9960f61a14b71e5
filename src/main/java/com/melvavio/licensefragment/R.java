package com.melvavio.licensefragment;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        /**
         * recycler view
         */
        public static final int layoutManager = 2130772906;

        public static final int reverseLayout = 2130773803;

        public static final int spanCount = 2130773899;

        public static final int stackFromEnd = 2130773972;

        /**
         * LicenseFragment
         */
        public static final int lfLicenseBackgroundColor = 2130772994;

        public static final int lfLicenseChain = 2130772995;

        public static final int lfLicenseID = 2130772996;

        public static final int lfLicenseTextColor = 2130772997;

        public static final int lfTitleBackgroundColor = 2130772998;

        public static final int lfTitleTextColor = 2130772999;
    }

    public static final class color {
        private color() {}

        public static final int license_fragment_background = 2131100091;
        public static final int license_fragment_background_item = 2131100092;
        public static final int license_fragment_text_color = 2131100093;
        public static final int license_fragment_text_color_item = 2131100094;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165401;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165402;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165403;
    }

    public static final class id {
        private id() {}

        public static final int GSON = 2131361807;
        public static final int LICENSE_FRAGMENT = 2131361810;
        public static final int OKHTTP = 2131361816;
        public static final int OTTO = 2131361817;
        public static final int PICASSO = 2131361818;
        public static final int RETROFIT = 2131361819;
        public static final int item_touch_helper_previous_elevation = 2131363315;

        /**
         * ListView
         */
        public static final int listView = 2131364453;

        /**
         * RecyclerView
         */
        public static final int recyclerView = 2131365542;

        /**
         * ScrollView
         */
        public static final int scrollView = 2131365863;
        public static final int tvItemLicense = 2131366293;
        public static final int tvItemTitle = 2131366294;

        /**
         * TextView
         */
        public static final int tvLicense = 2131366309;
    }

    public static final class layout {
        private layout() {}

        public static final int fragment_list_view_license = 2131558791;
        public static final int fragment_recycler_view_license = 2131558839;
        public static final int fragment_scroll_view_license = 2131558844;
        public static final int layout_item_license = 2131559616;
    }

    public static final class raw {
        private raw() {}

        public static final int apache_license_v20 = 2131951616;
        public static final int bsd_2_clause = 2131951617;
        public static final int bsd_3_clause = 2131951618;
        public static final int epl_v10 = 2131951619;
        public static final int gpl_30 = 2131951620;
        public static final int mit_license = 2131952104;
    }

    public static final class string {
        private string() {}

        public static final int license_fragment_library = 2132017532;
    }

    public static final class styleable {
        private styleable() {}

        /**
         * Attributes that can be used with a LicenseFragment.
         */
        public static final int[] LicenseFragment;

        /**
         * Index of the lfLicenseBackgroundColor attribute in LicenseFragment.
         */
        public static final int LicenseFragment_lfLicenseBackgroundColor = 0;

        /**
         * Index of the lfLicenseChain attribute in LicenseFragment.
         */
        public static final int LicenseFragment_lfLicenseChain = 1;

        /**
         * Index of the lfLicenseID attribute in LicenseFragment.
         */
        public static final int LicenseFragment_lfLicenseID = 2;

        /**
         * Index of the lfLicenseTextColor attribute in LicenseFragment.
         */
        public static final int LicenseFragment_lfLicenseTextColor = 3;

        /**
         * Index of the lfTitleBackgroundColor attribute in LicenseFragment.
         */
        public static final int LicenseFragment_lfTitleBackgroundColor = 4;

        /**
         * Index of the lfTitleTextColor attribute in LicenseFragment.
         */
        public static final int LicenseFragment_lfTitleTextColor = 5;

        /**
         * Attributes that can be used with a RecyclerView.
         */
        public static final int[] RecyclerView;

        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        static {
            LicenseFragment = new int[]{2130772994, 2130772995, 2130772996, 2130772997, 2130772998, 2130772999};
            RecyclerView = new int[]{16842948, 16842987, 16842993, 2130772559, 2130772560, 2130772561, 2130772562, 2130772563, 2130772906, 2130773803, 2130773899, 2130773972};
        }
    }
}
