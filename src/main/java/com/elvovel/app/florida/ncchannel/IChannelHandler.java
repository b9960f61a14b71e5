package com.elvovel.app.florida.ncchannel;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Handles one channel method by name with its optional argument map and replies through result.
 */
public interface IChannelHandler {
    void handler(@NonNull2 String str, @Nullable2 HashMap<?, ?> hashMap, @NonNull2 MethodChannel.Result result);
}
