// Stand-in for the Aliyun Sophix hot-fix SDK: no patches are ever loaded. Like the SDK, the stub
// application creates the application class that a nested class's @SophixEntry names, attaches the
// base context to it, makes the framework's application references point at it and forwards the
// lifecycle calls.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        for (Class<?> c : getClass().getDeclaredClasses()) {
            SophixEntry entry = c.getAnnotation(SophixEntry.class);
            if (entry != null) {
                realApplication = createRealApplication(entry.value());
            }
        }
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }

    private Application createRealApplication(Class<?> entry) {
        try {
            Application app = (Application) entry.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, getBaseContext());
            replaceApplication(app);
            return app;
        } catch (Exception e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
    }

    /** Points the activity thread and the loaded package at the real application. */
    @SuppressWarnings("unchecked")
    private void replaceApplication(Application app) throws Exception {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        if (thread != null) {
            Field initial = threadClass.getDeclaredField("mInitialApplication");
            initial.setAccessible(true);
            if (initial.get(thread) == this) {
                initial.set(thread, app);
            }
            Field all = threadClass.getDeclaredField("mAllApplications");
            all.setAccessible(true);
            List<Application> apps = (List<Application>) all.get(thread);
            if (apps != null) {
                apps.remove(this);
                apps.add(app);
            }
        }
        Field packageInfo = getBaseContext().getClass().getDeclaredField("mPackageInfo");
        packageInfo.setAccessible(true);
        Object loadedApk = packageInfo.get(getBaseContext());
        if (loadedApk != null) {
            Field application = loadedApk.getClass().getDeclaredField("mApplication");
            application.setAccessible(true);
            application.set(loadedApk, app);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }
}
