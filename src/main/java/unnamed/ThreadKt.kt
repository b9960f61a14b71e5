/*
 * Creates a Thread that runs block, applies only the options that differ from their defaults, and
 * starts it when start is true. Also holds a ThreadLocal getter that stores a computed default on
 * first use.
 */
package unnamed

private inline fun <T : Any> ThreadLocal<T>.getOrSet(default: () -> T): T {
  return get() ?: default().also { set(it) }
}

  public fun thread(
  start: Boolean = true,
  isDaemon: Boolean = false,
  contextClassLoader: ClassLoader? = null,
  name: String? = null,
  priority: Int = -1,
  block: () -> Unit
): Thread {
  val thread = object : Thread() {
    override fun run() {
      block()
    }
  }
  if (isDaemon)
    thread.isDaemon = true
  // A priority of -1 or 0 leaves the priority the new thread inherited.
  if (priority > 0)
    thread.priority = priority
  if (name != null)
    thread.name = name
  if (contextClassLoader != null)
    thread.contextClassLoader = contextClassLoader
  if (start)
    thread.start()
  return thread
}
