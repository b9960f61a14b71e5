package unnamed

/** Hands out the one [NetClient] the api managers build their Retrofits with. */
object NetClientManager {
    @JvmField
    val client = NetClient()

    @JvmStatic
    fun getClient(): NetClient = client
}
