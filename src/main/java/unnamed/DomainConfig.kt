package unnamed

import android.content.pm.ApplicationInfo
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.BuildConfig as Hosts
import com.elvovel.app.florida.BuildConfig

/**
 * 各业务域名配置，按构建环境选择：0 正式，1 开发（测试），2 预发。
 */
object DomainConfig {

    /** 构建环境：0 正式，1 开发，2 预发 */
    @JvmField
    val env: Int = BuildConfig.MODE

    /**
     * environment, build_flavor and envType all alias env, which is fixed at build time.
     */
    @JvmField
    val environment: Int = env

    @JvmField
    val build_flavor: Int = env

    val envType: Int get() = env

    /** Hybrid 页面开关，非 0 时打开 Hybrid 页面（随构建环境） */
    @JvmField
    val hybridMode: Int = BuildConfig.MODE

    /**
     * config and instance return this object itself, for callers that expect an instance.
     */
    val config: DomainConfig get() = this

    val instance: DomainConfig get() = this

    /** 是否开发域名 */
    val devDomain: Boolean get() = env == 1

    /**
     * ChangeIpActivity 保存的测试地址（DevHostManager），保存后所有业务域名都用它；
     * "127.0.0.1:8080" 补上 http://。每次取域名时读取，启动网络前保存的即生效。
     */
    private fun devHost(): String? = DevHostManager.instance().getDevHost().trim().trimEnd('/')
        .takeIf { it.isNotEmpty() }?.let { if (it.contains("://")) it else "http://$it" }

    /**
     * A saved dev host overrides every environment, release included. Otherwise env 1 picks dev,
     * env 2 picks pre, and any other value picks release.
     */
    private fun pick(release: String, dev: String, pre: String) = devHost() ?: when (env) {
        1 -> dev
        2 -> pre
        else -> release
    }

    @JvmStatic
    fun getServerDomain(): String = pick(Hosts.HOST_MAIN_RELEASE, Hosts.HOST_MAIN_DEV, Hosts.HOST_MAIN_PRE)

    /**
     * The JvmName stops this getter from clashing with getServerDomain() on the JVM.
     */
    val serverDomain: String @JvmName("serverDomainValue") get() = getServerDomain()

    @JvmStatic
    fun getMainV2Domain(): String = pick(Hosts.HOST_MAIN_V2_RELEASE, Hosts.HOST_MAIN_V2_DEV, Hosts.HOST_MAIN_V2_PRE)

    val mainV2Domain: String @JvmName("mainV2DomainValue") get() = getMainV2Domain()

    @JvmStatic
    fun getFeedServerDomain(): String = pick(Hosts.HOST_FEED_RELEASE, Hosts.HOST_FEED_DEV, Hosts.HOST_FEED_PRE)

    val feedServerDomain: String @JvmName("feedServerDomainValue") get() = getFeedServerDomain()

    @JvmStatic
    fun getHdH5Domain(): String = pick(Hosts.HOST_HD_RELEASE, Hosts.HOST_HD_DEV, Hosts.HOST_HD_PRE)

    @JvmStatic
    fun getNowpickDomain(): String =
        pick(Hosts.HOST_NOWPICK_RELEASE, Hosts.HOST_NOWPICK_DEV, Hosts.HOST_NOWPICK_PRE)

    val nowpickDomain: String @JvmName("nowpickDomainValue") get() = getNowpickDomain()

    @JvmStatic
    fun getZhiyeDomain(): String = pick(Hosts.HOST_ZHIYE_RELEASE, Hosts.HOST_ZHIYE_DEV, Hosts.HOST_ZHIYE_PRE)

    @JvmStatic
    fun getBlogDomain(): String = pick(Hosts.HOST_BLOG_RELEASE, Hosts.HOST_BLOG_DEV, Hosts.HOST_BLOG_PRE)

    val blogDomain: String @JvmName("blogDomainValue") get() = getBlogDomain()

    @JvmStatic
    fun getWebSocketDomain(): String = devHost()?.let { "ws://" + it.substringAfter("://") } ?:
        pick(Hosts.HOST_WEBSOCKET_RELEASE, Hosts.HOST_WEBSOCKET_DEV, Hosts.HOST_WEBSOCKET_PRE)

    /** 对象存储（OSS）的 endpoint：保存了测试地址时也用它 */
    @JvmStatic
    fun getOssEndpoint(release: String): String = devHost() ?: release

    /**
     * Only env 0 counts as online. A saved dev host does not change this.
     */
    @JvmStatic
    fun isOnline(): Boolean = env == 0

    /** 安装包是否可调试（debuggable） */
    @JvmStatic
    fun isDebuggable(): Boolean =
        AppKit.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
