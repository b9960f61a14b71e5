/*
 * Supplies the remote-views factory for the closing list widget: the base list-widget service
 * calls getRemoteViewsFactory with the widget's intent and gets back an
 * NCClosingRemoteViewsFactory built from the application context and that same intent.
 */
package com.elvovel.app.company.home_company.appWidget.service;

import android.content.Context;
import android.content.Intent;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;
import com.elvovel.app.appwidget.widgetService.NCBaseListWidgetService;

import unnamed.NCClosingRemoteViewsFactory;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NCClosingCompanyAppWidgetService extends NCBaseListWidgetService {
    @Override
    @NotNull
    public NCBaseRemoteViewsFactory<?, ?> getRemoteViewsFactory(@NotNull Intent intent) {
        // Fails fast on a null intent before the factory can receive it.
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new NCClosingRemoteViewsFactory(applicationContext, intent);
    }
}
