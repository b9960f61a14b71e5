package com.elvovel.app.appwidget.widgetService;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Subclasses supply the factory that builds the widget's list rows.
 */
public abstract class NCBaseListWidgetService extends RemoteViewsService {
    @NonNull2
    public abstract NCBaseRemoteViewsFactory<?, ?> getRemoteViewsFactory(@NonNull2 Intent intent);

    @Override // android.widget.RemoteViewsService
    @NonNull2
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(@NonNull2 Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A new factory is requested from the subclass on each call, using the binding intent.
        return getRemoteViewsFactory(intent);
    }
}
