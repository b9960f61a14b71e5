package unnamed

/** Whether an error code of NetworkErrorProcessor means the network failed (timeout, no connection, unknown host, socket). */
object NetErrorUtils {
    @JvmField val instance = this

    private val netErrorCodes = setOf(1002, 1004, 1005, 1006)

    @JvmStatic
    fun isNetError(errorCode: Int?): Boolean = errorCode in netErrorCodes
}
