package unnamed

import android.content.Context

/**
 * 确认弹窗的入口，弹窗本身即 [CommonDialog]：with(context).title(..).content(..).confirm(..).show()
 */
object ConfirmDialog {
    val builder: ConfirmDialog get() = this

    val b: ConfirmDialog get() = this

    /**
     * Each call starts a new builder; builder and b both return this object.
     */
    fun with(context: Context): CommonDialog.Builder<*> = CommonDialog.with(context)
}
