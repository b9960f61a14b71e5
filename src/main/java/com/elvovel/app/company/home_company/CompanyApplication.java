/*
 * Runs the company module's setup when the application is created. The base class runs its own
 * setup first, then the module registers its feed item types with the shared parser registry.
 * Last, it registers the closing and coming company widget providers with the app widget registry.
 */
package com.elvovel.app.company.home_company;

import android.app.Application;

import com.elvovel.app.appwidget.NCAppWidgetConstants;
import com.elvovel.app.company.home_company.appWidget.provider.NCClosingCompanyWidgetProvider;
import com.elvovel.app.company.home_company.appWidget.provider.NCComingCompanyWidgetProvider;
import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import androidx.annotation.NonNull;

/**
 * description ：Lifecycle of the company module; registers its RC types and app widgets
 */
@AppLifecycle
public final class CompanyApplication extends AbstractApplication {

    public CompanyApplication(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        super.onCreate(application);
        // Puts the company card and image ad classes into the shared item type registry, so feed
        // data with those type numbers can be turned into these classes.
        CompanyRcTypes.Companion.registerRCType();
        // Registers only the two providers that extend NCBaseCompanyWidgetProviderV2; the V1
        // providers in this package are not registered here.
        NCAppWidgetConstants constants = NCAppWidgetConstants.INSTANCE;
        constants.registerWidget(NCClosingCompanyWidgetProvider.class);
        constants.registerWidget(NCComingCompanyWidgetProvider.class);
    }
}
