/*
 * Builds a table from numeric item type codes to the entity classes those codes stand for.
 * registerAppRCType passes the table to CommonItemDataV2 and then runs ListProviderTypeHelper.init
 * to register list item providers. The static block fills the table when the class loads, so it is
 * complete before any code can reach Companion and call registerAppRCType. For example, code 217
 * (TYPE_RECOMMEND_AD) maps to RecommendAd.class.
 */
package com.elvovel.app.florida.common;

import android.util.SparseArray;

import com.elvovel.app.florida.common.bean.CardBox;
import com.elvovel.app.florida.common.bean.RecommendAd;
import com.elvovel.app.florida.common.bean.RecommendLive;
import com.elvovel.app.florida.common.bean.SearchRecommendCompanyBox;
import com.elvovel.app.florida.common.bean.UserComment;
import com.elvovel.app.florida.common.bean.companyBrand.CompanyBrandAd;
import com.elvovel.app.florida.common.bean.companyBrand.CompanyTerminalInfo;
import com.elvovel.app.florida.common.bean.companyBrand.EnterpriseAccountBrandAd;
import com.elvovel.app.florida.common.bean.companyBrand.EnterpriseAccountTerminalInfo;
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchRelatedListEntity;
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.nc_core.entity.feed.v2.JobActivityVo;
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob;
import com.elvovel.app.nc_core.entity.job.Job;
import com.elvovel.app.nc_core.entity.job.JobUIV2;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class AppRCTypeHelper {

    @NonNull
    private static final SparseArray<Type> appTypeMap = new SparseArray<>();

    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * The codes fall into two ranges: feed cards in the 200s and job entities from 3010 up. All
     * fifteen values differ, so each class gets its own slot.
     */
    public static final int TYPE_BRAND_AD = 219;
    public static final int TYPE_CARD_BOX = 213;
    public static final int TYPE_COMMENT = 212;
    public static final int TYPE_COMPANY_RECOMMEND_BOX = 241;
    public static final int TYPE_COMPANY_TERMINAL_INFO = 220;
    public static final int TYPE_ENTERPRISE_ACCOUNT_BRAND_AD = 222;
    public static final int TYPE_ENTERPRISE_ACCOUNT_TERMINAL_INFO = 223;
    public static final int TYPE_JOB = 3010;
    public static final int TYPE_JOB_Activity = 3040;
    public static final int TYPE_JOB_UIV2 = 3011;
    public static final int TYPE_OFFICIAL_JOB = 3030;
    public static final int TYPE_PUBLISH_GUIDE = 252;
    public static final int TYPE_RECOMMEND_AD = 217;
    public static final int TYPE_RECOMMEND_LIVE = 218;
    public static final int TYPE_RELATED_SEARCH = 216;

    static {
        // There are fifteen puts, one per TYPE_ constant. A new type needs both a constant and a
        // put here, or registerType will not receive it.
        appTypeMap.put(TYPE_COMMENT, UserComment.class);
        appTypeMap.put(TYPE_JOB, Job.class);
        appTypeMap.put(TYPE_JOB_UIV2, JobUIV2.class);
        appTypeMap.put(TYPE_OFFICIAL_JOB, OfficialJob.class);
        appTypeMap.put(TYPE_JOB_Activity, JobActivityVo.class);
        appTypeMap.put(TYPE_CARD_BOX, CardBox.class);
        appTypeMap.put(TYPE_RELATED_SEARCH, BigSearchRelatedListEntity.class);
        appTypeMap.put(TYPE_RECOMMEND_AD, RecommendAd.class);
        appTypeMap.put(TYPE_RECOMMEND_LIVE, RecommendLive.class);
        appTypeMap.put(TYPE_BRAND_AD, CompanyBrandAd.class);
        appTypeMap.put(TYPE_ENTERPRISE_ACCOUNT_BRAND_AD, EnterpriseAccountBrandAd.class);
        appTypeMap.put(TYPE_COMPANY_TERMINAL_INFO, CompanyTerminalInfo.class);
        appTypeMap.put(TYPE_ENTERPRISE_ACCOUNT_TERMINAL_INFO, EnterpriseAccountTerminalInfo.class);
        appTypeMap.put(TYPE_COMPANY_RECOMMEND_BOX, SearchRecommendCompanyBox.class);
        appTypeMap.put(TYPE_PUBLISH_GUIDE, FeedPublishGuideModel.class);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The map goes to CommonItemDataV2 first and the providers are registered second. Calling
         * this again passes the same map again and repeats ListProviderTypeHelper's full provider
         * registration.
         */
        public final void registerAppRCType() {
            CommonItemDataV2.Companion.registerType(AppRCTypeHelper.appTypeMap);
            ListProviderTypeHelper.INSTANCE.init();
        }
    }
}
