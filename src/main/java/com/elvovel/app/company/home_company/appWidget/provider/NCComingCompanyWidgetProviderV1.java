/*
 * Provides the coming company list widget built on NCBaseCompanyWidgetProvider with
 * NCCompanyComingAppWidgetModel. It supplies a title drawable and the service class that feeds the
 * list rows. It also declares a cache key equal to that model's key and keeps a log tag taken from
 * its own class name.
 */
package com.elvovel.app.company.home_company.appWidget.provider;

import com.elvovel.app.company.home_company.appWidget.mode.NCCompanyComingAppWidgetModel;
import com.elvovel.app.company.home_company.appWidget.service.NCComingCompanyAppWidgetService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NCComingCompanyWidgetProviderV1 extends NCBaseCompanyWidgetProvider<NCCompanyComingAppWidgetModel> {
    
    @NonNull
    public static final String CACHE_KEY = "cache_key_appwidget_company_coming";
    @NonNull
    public static final NCComingCompanyWidgetProviderV1.Companion Companion = new NCComingCompanyWidgetProviderV1.Companion();
    @NonNull
    private static final String TAG;
    private final int titleRes;
    @NonNull
    private final Class<NCComingCompanyAppWidgetService> dataService;

    public NCComingCompanyWidgetProviderV1() {
        this.titleRes = com.elvovel.app.company.R.drawable.ic_appwidget_company_comming;
        // Kept as a class object; the base list provider uses it to reach the service that loads
        // the widget rows.
        this.dataService = NCComingCompanyAppWidgetService.class;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    @NonNull
    public Class<NCComingCompanyAppWidgetService> getDataService() {
        return this.dataService;
    }

    static {
        String simpleName = NCComingCompanyWidgetProviderV1.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public static final class Companion {
        @NonNull
        public final String getTAG() {
            return NCComingCompanyWidgetProviderV1.TAG;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
