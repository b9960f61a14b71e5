/*
 * Turns any error while fetching the record config into a null config for the optional callback.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig

internal class RecordConfigFailure(private val callback: ((InterReviewRecordConfig?) -> Unit)?) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(null)
    }
}
