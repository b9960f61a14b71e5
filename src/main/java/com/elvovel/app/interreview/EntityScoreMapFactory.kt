/*
 * Creates a fresh, empty entity-to-score map that iterates in insertion order.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity

internal object EntityScoreMapFactory : () -> Map<InterReviewEntity, Float> {
    override fun invoke(): Map<InterReviewEntity, Float> = LinkedHashMap()
}
