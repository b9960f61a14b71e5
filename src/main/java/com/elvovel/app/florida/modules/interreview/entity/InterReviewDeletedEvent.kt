/*
 * Carries only a nullable reviewId string as its payload.
 */
package com.elvovel.app.florida.modules.interreview.entity

data class InterReviewDeletedEvent(
    val reviewId: String?
)
