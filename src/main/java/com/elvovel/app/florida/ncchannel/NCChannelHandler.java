/*
 * Receives Flutter method calls and hands each call, with its Result, to the shared
 * ChannelDispatcher instance, which decides how to answer.
 */
package com.elvovel.app.florida.ncchannel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NCChannelHandler implements MethodChannel.MethodCallHandler {
    @Override
    public void onMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        // Null arguments are rejected with an exception before anything is dispatched.
        Intrinsics.checkNotNullParameter(methodCall, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        ChannelDispatcher.Companion.getInstance().dispatch(methodCall, result);
    }
}
