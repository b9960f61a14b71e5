package unnamed

class NetManager {
    companion object : ServerTimeSync.Holder()
}
