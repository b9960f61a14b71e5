package com.elvovel.app.florida.ncchannel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Entry point for Flutter method channel calls; it forwards every call unchanged to the shared
 * dispatcher.
 */
public final class NCChannelHandler implements MethodChannel.MethodCallHandler {
    @Override
    public void onMethodCall(@NonNull2 MethodCall methodCall, @NonNull2 MethodChannel.Result result) {
        // Both arguments are checked for null before dispatching, so a null call fails here
        // instead of deeper inside.
        Intrinsics.checkNotNullParameter(methodCall, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        ChannelDispatcher.Companion.getInstance().dispatch(methodCall, result);
    }
}
