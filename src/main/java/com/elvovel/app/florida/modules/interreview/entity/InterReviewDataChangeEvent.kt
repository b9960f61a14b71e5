/*
 * Wraps one nullable InterReviewEntity in a single immutable value.
 */
package com.elvovel.app.florida.modules.interreview.entity

data class InterReviewDataChangeEvent(
    val review: InterReviewEntity?
)
