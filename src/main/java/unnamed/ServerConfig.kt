package unnamed

/** The server domains of the build environment, as DomainConfig picks them. */
object ServerConfig {
    /**
     * JvmName lets Java call serverDomain() beside getServerDomain(). Both read DomainConfig on
     * every call, and nothing is cached here.
     */
    val serverDomain: String
        @JvmName("serverDomain") get() = DomainConfig.serverDomain

    /** Whether the build talks to the development servers. */
    val DOMAIN_DEV: Boolean
        get() = DomainConfig.devDomain

    @JvmStatic
    fun getServerDomain(): String = DomainConfig.serverDomain

    @JvmStatic
    fun getNowpickDomain(): String = DomainConfig.nowpickDomain

    @JvmStatic
    fun getMainV2Domain(): String = DomainConfig.mainV2Domain

    @JvmStatic
    fun isOnline(): Boolean = DomainConfig.isOnline()
}
