package unnamed

/** The login token, as TokenManager holds it. */
object TokenHolder {
    @JvmField val instance = this

    /**
     * Keeps no copy of its own; each call reads the token through TokenManager.
     */
    fun getToken(): String = TokenManager.getToken()
}
