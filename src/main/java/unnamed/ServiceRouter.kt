package unnamed

/**
 * Every field is this same object, so Java can write ServiceRouter.Companion or any of the other
 * names.
 */
object ServiceRouter : RouterServiceHolder() {
    @JvmField val Companion: RouterServiceHolder = this
    @JvmField val holder: RouterServiceHolder = this
    @JvmField val instance: RouterServiceHolder = this
    @JvmField val routerServiceHolder: RouterServiceHolder = this
    @JvmField val RouterServiceHolder: RouterServiceHolder = this
}
