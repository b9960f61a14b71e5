/*
 * Supplies the closing company widget's settings to NCBaseCompanyWidgetProviderV2: a title
 * drawable, company tab type 2 and a cache key. The constructor sets all three once, and the
 * getters return them. CompanyApplication registers this provider.
 */
package com.elvovel.app.company.home_company.appWidget.provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class NCClosingCompanyWidgetProvider extends NCBaseCompanyWidgetProviderV2 {
    
    @NonNull
    public static final String CACHE_KEY = "cache_key_appwidget_company_closing_v2";
    @NonNull
    public static final Companion Companion = new Companion();
    private final int titleRes;
    private final int companyTabType;
    @NonNull
    private final String cacheKey;

    public NCClosingCompanyWidgetProvider() {
        this.titleRes = com.elvovel.app.company.R.drawable.ic_appwidget_company_closing;
        // Uses the same value as NCCompanyClosingAppWidgetModel.companyTabType and the ENDING
        // pager tab.
        this.companyTabType = 2;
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
