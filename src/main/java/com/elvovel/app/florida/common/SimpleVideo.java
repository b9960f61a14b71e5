/*
 * Holds the extra key "videoUrl" as a constant, with a private constructor and one shared
 * instance.
 */
package com.elvovel.app.florida.common;

import androidx.annotation.NonNull;

public final class SimpleVideo {

    private SimpleVideo() {
    }

    @NonNull
    public static final String VIDEO_URL = "videoUrl";

    @NonNull
    public static final SimpleVideo INSTANCE = new SimpleVideo();

}
