/*
 * Turns any error into a false result for the optional completion callback.
 */
package com.elvovel.app.florida.modules.interreview

internal class AddCommentFailure(private val callback: ((Boolean) -> Unit)?) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(false)
    }
}
