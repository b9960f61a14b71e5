package com.elvovel.app.florida.flutter.activity;

import unnamed.NonNull2;

public final class FlutterBottomDialogActivityKt {

    @NonNull2
    public static final String PARAMS = "params";
    @NonNull2
    public static final String PATH = "path";
}
