/*
 * Hands the widget host a row factory for the hot-subject list widget. Each call builds a new
 * NCHotSubjectRemoteViewsFactory from the application context and the incoming intent.
 */
package com.elvovel.app.florida.modules.hotRank.appWidget.subject;

import android.content.Context;
import android.content.Intent;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;
import com.elvovel.app.appwidget.widgetService.NCBaseListWidgetService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NCHotSubjectAppWidgetService extends NCBaseListWidgetService {
    @Override
    @NotNull
    public NCBaseRemoteViewsFactory<?, ?> getRemoteViewsFactory(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // No factory is cached here, so every request gets a fresh instance tied to that request's
        // intent.
        return new NCHotSubjectRemoteViewsFactory(applicationContext, intent);
    }
}
