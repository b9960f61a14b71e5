package com.elvovel.app.flutterbusiness.common;

import android.app.Application;

import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import unnamed.NonNull2;

@AppLifecycle
public final class FlutterApplication extends AbstractApplication {
    public FlutterApplication(@NonNull2 Application app) {
        super(app);
    }

    @Override
    public void onCreate(@NonNull2 Application application) {
        // Superclass setup runs before the Flutter initializer, so anything the base class
        // prepares exists when init starts.
        super.onCreate(application);
        // Receives the Application context rather than this wrapper, which is not itself a
        // Context.
        unnamed.FlutterInitializer.init(application);
    }

}
