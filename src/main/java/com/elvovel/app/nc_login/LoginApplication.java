/*
 * Hooks the login module into application startup: the constructor hands the Application to the
 * lifecycle base class, and onCreate runs the base setup before writing a debug log entry.
 */
package com.elvovel.app.nc_login;

import android.app.Application;

import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.lifecycle.AbstractApplication;

import unnamed.AppLifecycle;
import androidx.annotation.NonNull;

@AppLifecycle
public final class LoginApplication extends AbstractApplication {
    public LoginApplication(@NonNull Application app) {
        super(app);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        super.onCreate(application);
        Logger.INSTANCE.logD("AppLifeCycleManager", "LoginApplication#onCreate");
    }
}
