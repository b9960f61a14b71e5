/*
 * Activity banner data; isAvailable needs non-empty image and link plus activityStart set to true.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity

data class AdBannerInfo(
    val activityImage: String? = null,
    val activityStart: Boolean = false,
    val activityUrl: String? = null,
) {
    fun isAvailable() = !activityImage.isNullOrEmpty() && activityStart && !activityUrl.isNullOrEmpty()
}
