/*
 * Runs this module's startup work when the app is created: the base class's own onCreate handling
 * runs first, then FlutterInitializer.init is called with the same Application.
 */
package com.elvovel.app.flutterbusiness.common;

import android.app.Application;

import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import org.jetbrains.annotations.NotNull;

@AppLifecycle
public final class FlutterApplication extends AbstractApplication {
    public FlutterApplication(@NotNull Application app) {
        super(app);
    }

    @Override
    public void onCreate(@NotNull Application application) {
        super.onCreate(application);
        unnamed.FlutterInitializer.init(application);
    }

}
