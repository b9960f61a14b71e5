package unnamed

/** BridgeResponseHelper under its short name. */
object hg4 {
    @JvmField val a = unnamed.BridgeResponseHelper
}
