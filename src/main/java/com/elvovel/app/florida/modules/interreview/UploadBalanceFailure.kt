package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewUploadBalance

internal class UploadBalanceFailure(private val callback: ((InterReviewUploadBalance?) -> Unit)?) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(null)
        // Notify the caller first, then print the error.
        e?.printStackTrace()
    }
}
