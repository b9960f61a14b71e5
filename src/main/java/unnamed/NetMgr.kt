package unnamed

class NetMgr {
    companion object : ServerTimeSync.Holder() {
        @JvmField val instance: ServerTimeSync.Holder = this
    }
}
