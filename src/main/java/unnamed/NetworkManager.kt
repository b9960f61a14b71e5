package unnamed

/** Reaches the app's network (ServerTimeSync): NetworkManager.get().retrofit. */
class NetworkManager {
    companion object : ServerTimeSync.Holder() {
        @JvmField val instance: ServerTimeSync.Holder = this
        @JvmField val holder: ServerTimeSync.Holder = this
        @JvmField val client: ServerTimeSync.Holder = this
        @JvmField val INSTANCE: ServerTimeSync.Holder = this
    }
}
