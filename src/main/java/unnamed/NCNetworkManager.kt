package unnamed

class NCNetworkManager {
    /**
     * ServerTimeSync.Holder's members are reached through NCNetworkManager's companion.
     */
    companion object : ServerTimeSync.Holder()
}
