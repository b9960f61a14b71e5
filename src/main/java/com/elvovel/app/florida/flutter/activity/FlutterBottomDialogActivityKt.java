/*
 * Holds two shared string key constants whose values match their lowercase names.
 */
package com.elvovel.app.florida.flutter.activity;

import org.jetbrains.annotations.NotNull;

public final class FlutterBottomDialogActivityKt {

    @NotNull
    public static final String PARAMS = "params";
    @NotNull
    public static final String PATH = "path";
}
