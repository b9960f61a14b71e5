package unnamed

/** The login token, as UserTokenManager keeps it. */
object TokenManager {
    /**
     * The getter and setter both go straight to UserTokenManager, so this object stores nothing.
     */
    var token: String
        @JvmName("token") get() = UserTokenManager.token
        set(value) { UserTokenManager.token = value }

    fun getToken(): String = UserTokenManager.token

    fun clearToken() = UserTokenManager.clearToken()
}
