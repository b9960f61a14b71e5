package com.elvovel.app.florida.event.flutter;

import com.elvovel.app.florida.flutter.channel.PermissionRequestListener;

import unnamed.Intrinsics;
import unnamed.NonNull2;

public final class FlutterPermissionRequestEvent {

    @NonNull2
    private final String type;

    @NonNull2
    private final PermissionRequestListener listener;

    public FlutterPermissionRequestEvent(@NonNull2 String type, @NonNull2 PermissionRequestListener listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.type = type;
        this.listener = listener;
    }

    @NonNull2
    public final PermissionRequestListener getListener() {
        return this.listener;
    }

    @NonNull2
    public final String getType() {
        return this.type;
    }
}
