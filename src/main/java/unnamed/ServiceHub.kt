package unnamed

/**
 * Every field is this same object, so Java callers can reach it under any of these names.
 */
object ServiceHub : RouterServiceHolder() {
    @JvmField val instance: RouterServiceHolder = this
    @JvmField val routerServiceHolder: RouterServiceHolder = this
    @JvmField val RouterServiceHolder: RouterServiceHolder = this
}
