/*
 * Runs work on Android's main thread. runMain calls the block inline when the current looper is
 * the main one, and otherwise posts it through one shared main-looper Handler. withMain, also
 * available top-level, suspends onto Dispatchers.Main and returns the block's result.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 主线程调度的小工具 */
object MainThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 在主线程执行：已在主线程时立即执行，否则投递到主线程 */
    @JvmStatic
    fun runMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post { block() }
    }

    /** 切到主线程执行并返回结果 */
    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
}

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = MainThreadUtils.withMain(block)
