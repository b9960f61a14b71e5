package unnamed

/** Reaches the app's network (ServerTimeSync): AndroidNetworkClient.get().retrofit. */
class AndroidNetworkClient {
    /**
     * The companion is the shared ServerTimeSync holder, so get() is reached on the class name
     * itself.
     */
    companion object : ServerTimeSync.Holder()
}
