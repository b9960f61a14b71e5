/*
 * Returns a new, empty mutable map from interview entities to upload progress values on every
 * invoke.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity

internal object UploadProgressHolderInitializer : () -> MutableMap<InterReviewEntity, Float> {
    override fun invoke(): MutableMap<InterReviewEntity, Float> {
        return mutableMapOf()
    }
}
