/*
 * Hands actions to MainThreadUtils.runMain, so callers already on main run immediately.
 */
package unnamed

/** Posts work to the main thread. */
object MainThreadPoster {
    fun post(action: () -> Unit) = MainThreadUtils.runMain(action)
}
