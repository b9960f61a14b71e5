/*
 * List widget service that gives the widget host a remote-views factory for the hot-content list.
 * The factory is built from the application context and the incoming intent.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.content;

import android.content.Context;
import android.content.Intent;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;
import com.elvovel.app.appwidget.widgetService.NCBaseListWidgetService;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NCHotContentAppWidgetService extends NCBaseListWidgetService {
    @Override // com.elvovel.app.appwidget.widgetService.NCBaseListWidgetService
    @NonNull
    public NCBaseRemoteViewsFactory<?, ?> getRemoteViewsFactory(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The application context is passed to the factory, not the service instance.
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new NCHotContentRemoteViewsFactory(applicationContext, intent);
    }
}
