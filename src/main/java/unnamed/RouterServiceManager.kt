package unnamed

/**
 * RouterServiceHolder keeps no state, so this object acts the same as any other holder.
 */
object RouterServiceManager : RouterServiceHolder()
