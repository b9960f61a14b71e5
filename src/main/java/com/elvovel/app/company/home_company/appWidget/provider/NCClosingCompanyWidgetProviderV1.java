/*
 * Provides the closing company list widget built on NCBaseCompanyWidgetProvider with
 * NCCompanyClosingAppWidgetModel. It supplies a title drawable, and it supplies the service class
 * the list widget gets its rows from. It declares a cache key equal to that model's key, and it
 * has its own log tag from its class name.
 */
package com.elvovel.app.company.home_company.appWidget.provider;

import com.elvovel.app.company.home_company.appWidget.mode.NCCompanyClosingAppWidgetModel;
import com.elvovel.app.company.home_company.appWidget.service.NCClosingCompanyAppWidgetService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NCClosingCompanyWidgetProviderV1 extends NCBaseCompanyWidgetProvider<NCCompanyClosingAppWidgetModel> {
    
    @NonNull
    public static final String CACHE_KEY = "cache_key_appwidget_company_closing";
    @NonNull
    public static final NCClosingCompanyWidgetProviderV1.Companion Companion = new NCClosingCompanyWidgetProviderV1.Companion();
    @NonNull
    private static final String TAG;
    private final int titleRes;
    @NonNull
    private final Class<NCClosingCompanyAppWidgetService> dataService;

    public NCClosingCompanyWidgetProviderV1() {
        this.titleRes = com.elvovel.app.company.R.drawable.ic_appwidget_company_closing;
        // Stored as a class object rather than an instance; the base list provider decides when
        // and how the service is started.
        this.dataService = NCClosingCompanyAppWidgetService.class;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    @NonNull
    public Class<NCClosingCompanyAppWidgetService> getDataService() {
        return this.dataService;
    }

    static {
        String simpleName = NCClosingCompanyWidgetProviderV1.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    public static final class Companion {
        @NonNull
        public final String getTAG() {
            return NCClosingCompanyWidgetProviderV1.TAG;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
