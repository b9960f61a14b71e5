package unnamed

/** SSL is on for the online servers; the development and pre-release ones are inspected in plain (body logging). */
object SslConfig {
    /**
     * Reads DomainConfig on every call, and nothing is cached here.
     */
    fun isSslOpen(): Boolean = DomainConfig.isOnline()
}
