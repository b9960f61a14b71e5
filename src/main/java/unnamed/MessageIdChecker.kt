package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Ids of messages made on this device before the server has confirmed them. They carry a prefix no
 * server id has, so a local message can be told apart until the send result gives it its real id.
 */
object MessageIdChecker {

    private const val LOCAL_PREFIX = "local_"
    private val seq = AtomicLong()

    fun createLocalMessageId(): String =
        LOCAL_PREFIX + System.currentTimeMillis() + "_" + seq.incrementAndGet()

    fun checkLocalMessageId(id: String?): Boolean = id?.startsWith(LOCAL_PREFIX) == true
}
