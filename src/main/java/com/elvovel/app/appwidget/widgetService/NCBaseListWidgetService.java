/*
 * Serves the widget host a view factory that each subclass picks per intent; onGetViewFactory
 * checks that the intent is non-null and then delegates.
 */
package com.elvovel.app.appwidget.widgetService;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class NCBaseListWidgetService extends RemoteViewsService {
    /**
     * Subclasses return the factory for the given intent; it must be non-null.
     */
    @NotNull
    public abstract NCBaseRemoteViewsFactory<?, ?> getRemoteViewsFactory(@NotNull Intent intent);

    @Override // android.widget.RemoteViewsService
    @NotNull
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(@NotNull Intent intent) {
        // Throws before delegating when intent is null, so getRemoteViewsFactory only ever
        // receives a non-null intent.
        Intrinsics.checkNotNullParameter(intent, "intent");
        return getRemoteViewsFactory(intent);
    }
}
