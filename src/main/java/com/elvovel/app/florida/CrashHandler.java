/*
 * Installs itself as the process-wide default uncaught-exception handler. Each crash is reported
 * as two tracking events. The crash is then passed to the handler that was installed before, or
 * the process is killed if there was none.
 */
package com.elvovel.app.florida;

import android.content.Context;

import com.elvovel.app.nc_core.trace.Gio;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PageStackTracker;
import kotlin.TuplesKt;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    // 系统默认的UncaughtException处理类
    private @Nullable Thread.UncaughtExceptionHandler mDefaultCrashHandler;

    // 上下文对象
    private @Nullable Context mContext;

    /**
     * The handler takes effect only after this runs; crashes before that go to whatever handler
     * was already set.
     */
    public final void init(@Nullable Context ctx) {
        // 获取系统默认的UncaughtException处理器
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();

        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);

        // 保存Context
        mContext = ctx;
    }

    @Override
    public void uncaughtException(@Nullable Thread t, @NotNull Throwable e) {
        // e.toString() records the exception class and message. The page event also records the
        // current page path from PageStackTracker, with both level fields left empty.
        Gio.INSTANCE.track("APPcollapse", new JSONObject(
                MapsKt.mapOf(TuplesKt.to("failReason_var", e.toString()))));
        Gio.INSTANCE.track("pageCollapse", new JSONObject(
                MapsKt.mapOf(
                        TuplesKt.to("failReason_var", e.toString()),
                        TuplesKt.to("pageName_var", PageStackTracker.INSTANCE.getThisPathName()),
                        TuplesKt.to("pageLevel1_var", ""),
                        TuplesKt.to("pageLevel2_var", ""))));
        // Tracking runs before hand-off, because the earlier handler or killProcess usually ends
        // the process.
        if (mDefaultCrashHandler != null) {
            // 将其交给系统默认处理器处理
            mDefaultCrashHandler.uncaughtException(t, e);
        } else { // 否则结束当前进程
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
