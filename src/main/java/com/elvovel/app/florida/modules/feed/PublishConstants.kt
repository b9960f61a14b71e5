/*
 * Holds shared limits for publishing posts, currently the moment text length cap.
 */
package com.elvovel.app.florida.modules.feed

object PublishConstants {
    /**
     * 最大文字输入限制
     */
    const val MAX_LENGTH_MOMENT_CONTENT_LIMIT: Int = 1000
}
