package unnamed

import java.util.UUID

/**
 * Ids of messages made on this device (shown at once, before the server has given them an id):
 * they carry a prefix no server id has.
 */
object LocalMessageIdHelper {

    private const val LOCAL_PREFIX = "local_"

    fun createLocalMessageId(): String = LOCAL_PREFIX + UUID.randomUUID().toString()

    /**
     * Only the prefix is checked; a null id counts as a server id.
     */
    fun checkLocalMessageId(msgId: String?): Boolean = msgId?.startsWith(LOCAL_PREFIX) == true
}
