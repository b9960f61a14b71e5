/*
 * Groups a parameter key, endpoint paths and the job status filter options for the company home
 * screen, with each group reached through its INSTANCE singleton.
 */
package com.elvovel.app.florida.modules.homeCompany.constant;

import java.util.ArrayList;

import unnamed.BottomSheetItem;
import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

public final class HomeCompanyConstant {

    public final static class Params {
        @NonNull
        public final static String TYPE = "type";

        @NonNull
        public static final Params INSTANCE = new Params();
        private Params() {
        }
    }

    public final static class URL {
        @NonNull
        public static final URL INSTANCE = new URL();
        private URL() {
        }
    }

    /**
     * These paths repeat the annotations in HomeCompanyApi; editing one copy does not change the
     * other.
     */
    public final static class API {
        @NonNull
        public final static String URL_LAST_NOTIFY = "/u/company/last-exposure";

        @NonNull
        public final static String URL_ERASE_LAST_NOTIFY = "/u/school-schedule/last-update-exposure";

        @NonNull
        public final static String URL_RANK_LIST = "/u/company/get/hot/rank/list";

        @NonNull
        public final static String URL_COMPANY_LIST = "/u/company/query/rank/company/list";

        @NonNull
        public static final API INSTANCE = new API();
        private  API() {
        }
    }

    /** 职位状态筛选项 */
    @NonNull
    public final ArrayList<BottomSheetItem> jobStatusFilterList() {
        // Builds a fresh list on each call, so a caller can modify it without affecting others.
        // The integer paired with each label does not follow display order: all is -1, not started
        // is 2, recruiting is 0 and ended is 1.
        return CollectionsKt.arrayListOf(
                new BottomSheetItem("全部", -1, false, null, null, null, false),
                new BottomSheetItem("未开启", 2, false, null, null, null, false),
                new BottomSheetItem("招聘中", 0, false, null, null, null, false),
                new BottomSheetItem("已结束", 1, false, null, null, null, false)
        );
    }

    @NonNull
    public static final HomeCompanyConstant INSTANCE = new HomeCompanyConstant();
    private HomeCompanyConstant() { }
}
