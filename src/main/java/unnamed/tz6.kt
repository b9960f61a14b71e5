package unnamed

/** ServiceRouter under its short name. */
object tz6 {
    @JvmField val a = unnamed.ServiceRouter
}
