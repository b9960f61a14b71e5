package com.elvovel.app.hybrid.update.qaui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tabs of the hybrid QA page: packages published to the test environment and online.
 */
@Parcelize
enum class PublishEnvTab : Parcelable {
    /**
     * Declaration order is the page order of PublishTypePagerStateAdapter and must match its
     * tabNames.
     */
    PUBLISH_TEST,
    PUBLISH_ONLINE
}
