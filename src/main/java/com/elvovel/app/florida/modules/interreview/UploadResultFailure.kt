/*
 * Any error becomes a false result for the optional callback, and the throwable is ignored.
 */
package com.elvovel.app.florida.modules.interreview

internal class UploadResultFailure(private val callback: ((Boolean) -> Unit)?) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(false)
    }
}
