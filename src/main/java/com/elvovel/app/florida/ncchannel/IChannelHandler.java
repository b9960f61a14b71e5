/*
 * Contract for handling a named Flutter channel method, given optional map arguments and a Result
 * to answer through.
 */
package com.elvovel.app.florida.ncchannel;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface IChannelHandler {
    void handler(@NotNull String str, @Nullable HashMap<?, ?> hashMap, @NotNull MethodChannel.Result result);
}
