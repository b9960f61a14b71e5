package unnamed

import java.util.UUID

/** The id of the current browsing session, renewed when a new session starts. */
object SessionManager {
    /**
     * A random id is made when the object first loads, so each process starts with its own
     * session.
     */
    private var sessionId: String = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId

    /**
     * After this call the previous id is not kept anywhere.
     */
    fun updateSessionId() {
        sessionId = UUID.randomUUID().toString()
    }
}
