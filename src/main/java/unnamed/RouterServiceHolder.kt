package unnamed

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Finds the app's services (ARouter providers) by interface or by path, and opens routes.
 */
open class RouterServiceHolder {

    fun <T> getServiceProvider(clazz: Class<T>): T? = ARouter.getInstance().navigation(clazz)

    fun getServiceProvider(path: String): Any? = ARouter.getInstance().build(path).navigation()

    /**
     * The cast is unchecked: a provider of another type fails only where the caller uses it as T.
     * JvmName stops a JVM signature clash with the Any? overload.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getServiceProviderOf")
    fun <T> getServiceProvider(path: String): T? = ARouter.getInstance().build(path).navigation() as T?

    @JvmOverloads
    fun route(path: String, bundle: Bundle? = null, context: Context? = null) {
        ARouter.getInstance().build(path).with(bundle).navigation(context)
    }

    /**
     * Lets Kotlin call RouterServiceHolder.route(...) and the lookups on the class name itself,
     * with no instance.
     */
    companion object : RouterServiceHolder()
}
