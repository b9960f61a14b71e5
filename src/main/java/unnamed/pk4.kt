package unnamed

/** NCWebUtil under its short name. */
object pk4 {
    @JvmField val a = com.elvovel.app.ncweb.common.NCWebUtil
}
