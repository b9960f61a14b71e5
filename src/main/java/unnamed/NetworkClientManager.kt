package unnamed

object NetworkClientManager {
    @JvmField val client: ServerTimeSync.Holder = ServerTimeSync
}
