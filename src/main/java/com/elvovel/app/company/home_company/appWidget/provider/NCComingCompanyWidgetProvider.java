/*
 * Supplies the coming company widget's settings to NCBaseCompanyWidgetProviderV2: a title
 * drawable, company tab type 3 and a cache key. All three are fixed in the constructor and
 * returned by the getters. CompanyApplication registers this provider.
 */
package com.elvovel.app.company.home_company.appWidget.provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class NCComingCompanyWidgetProvider extends NCBaseCompanyWidgetProviderV2 {
    
    @NonNull
    public static final String CACHE_KEY = "cache_key_appwidget_company_coming_v2";
    @NonNull
    public static final Companion Companion = new Companion();
    private final int titleRes;
    private final int companyTabType;
    @NonNull
    private final String cacheKey;

    public NCComingCompanyWidgetProvider() {
        this.titleRes = com.elvovel.app.company.R.drawable.ic_appwidget_company_comming;
        // Uses the same value as NCCompanyComingAppWidgetModel.companyTabType and the COMING pager
        // tab.
        this.companyTabType = 3;
        this.cacheKey = CACHE_KEY;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public int getCompanyTabType() {
        return this.companyTabType;
    }

    @Override
    @NonNull
    public String getCacheKey() {
        return this.cacheKey;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
