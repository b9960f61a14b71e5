/*
 * Declares how a Context yields SharedPreferences: a named store, a default store, and a root
 * directory for the stores, which may be null.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface ISPFactory {

    @Nullable
    File getSPRootDir(@NonNull Context context);

    @NonNull
    SharedPreferences getSP(@NonNull Context context, @NonNull String spName);

    @NonNull
    SharedPreferences getDefaultSP(@NonNull Context context);

}
