/*
 * Holds the publishing limits of 9 selected images and a content length of 1000, as compile-time
 * constants.
 */
package com.elvovel.app.florida.modules.feed.publish;

import org.jetbrains.annotations.NotNull;

public final class PublishConstants {
    @NotNull
    public static final PublishConstants INSTANCE = new PublishConstants();
    public static final int MAX_SELECTED_IMAGE_COUNT = 9;
    public static final int MAX_LENGTH_MOMENT_CONTENT_LIMIT = 1000;

    private PublishConstants() {
    }
}
