/*
 * Returns a new, empty mutable list for InterReViewManager upload progress listeners on every
 * invoke.
 */
package com.elvovel.app.florida.modules.interreview

internal object UploadProgressListenersInitializer : () -> MutableList<InterReViewManager.UploadProgressListener> {
    override fun invoke(): MutableList<InterReViewManager.UploadProgressListener> {
        return mutableListOf()
    }
}
