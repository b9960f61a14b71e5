/*
 * Gives the closing company widget tab type 2 and its own cache key, which the base model uses.
 */
package com.elvovel.app.company.home_company.appWidget.mode;

import androidx.annotation.NonNull;

public final class NCCompanyClosingAppWidgetModel extends NCCompanyAppWidgetModel {
    
    @Override
    public int companyTabType() {
        return 2;
    }

    @Override
    @NonNull
    public String cacheKey() {
        return "cache_key_appwidget_company_closing";
    }

}
