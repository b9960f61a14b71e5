package com.elvovel.app.florida.modules.feed.mood.entity;

import com.elvovel.app.florida.commonlib.ecryption.MD5Utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MoodConfigKt {

    // Cache key for animation data: MD5 of the given path
    @NonNull
    public static final String animDataKey(@NonNull MoodConfig receiver, @Nullable String path){
        return MD5Utils.encodeMD5(path);
    }
}
