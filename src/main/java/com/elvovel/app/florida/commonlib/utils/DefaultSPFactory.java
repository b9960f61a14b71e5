/*
 * Implements ISPFactory over Context.getSharedPreferences: the default store and named stores both
 * go through getSP, which opens them in private mode. getSPRootDir reports the shared_prefs
 * directory under the app's data directory.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultSPFactory implements ISPFactory {

    @Override
    @NotNull
    public SharedPreferences getDefaultSP(@NotNull Context context) {
        // The default store's name is the package name with "_preferences" appended.
        return getSP(context, context.getPackageName() + "_preferences");
    }

    @Override
    @NotNull
    public SharedPreferences getSP(@NotNull Context context, @NotNull String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    @Nullable
    public File getSPRootDir(@NotNull Context context) {
        // getDataDir() exists only from API 24 (N), so older devices get null and callers must
        // handle it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File dataDir = context.getApplicationContext().getDataDir();
            return new File(dataDir, "shared_prefs");
        }
        return null;
    }
}
