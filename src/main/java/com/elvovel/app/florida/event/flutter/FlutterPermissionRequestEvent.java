/*
 * Pairs a permission type string with the PermissionRequestListener to answer, both fixed at
 * construction and never null afterwards.
 */
package com.elvovel.app.florida.event.flutter;

import com.elvovel.app.florida.flutter.channel.PermissionRequestListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FlutterPermissionRequestEvent {

    @NotNull
    private final String type;

    @NotNull
    private final PermissionRequestListener listener;

    public FlutterPermissionRequestEvent(@NotNull String type, @NotNull PermissionRequestListener listener) {
        // The Kotlin Intrinsics check throws an exception naming the parameter if either argument
        // is null, so the object cannot be built half-filled.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.type = type;
        this.listener = listener;
    }

    @NotNull
    public final PermissionRequestListener getListener() {
        return this.listener;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
