/*
 * Finds AppLifecycle implementations by calling a static getAllPath method on a fixed set of
 * register classes, which add class names to a shared set. init then creates each named class and
 * keeps the AppLifecycle instances in a list sorted by priority. Each on* method forwards its
 * callback to every listed listener in that order. A callback made before any registration reaches
 * no listener.
 */
package unnamed

import android.app.Application
import android.content.res.Configuration
import android.util.Log
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.lifecycle.AppLifecycle

object AppLifecycleManager {

    private const val TAG = "AppLifecycleManager"

    // 生命周期管理list
    private val listeners = arrayListOf<AppLifecycle>()

    // 注册类的完整路径
    private val classNames = hashSetOf<String>()

    /**
     * Set once the first init has registered and sorted listeners; later init calls stop after
     * collecting paths.
     */
    private var initialized = false

    @JvmStatic
    private fun collectPaths(path: String) {
        try {
            val clazz = Class.forName(path)
            // The method takes a HashSet and is invoked with a null receiver, so it must be
            // static; it fills classNames directly. If the class or method is absent, the stack
            // trace is printed and that register contributes no names.
            val method = clazz.getDeclaredMethod("getAllPath", HashSet::class.java)
            method.invoke(null, classNames)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sortListeners() {
        // Ascending order, so a listener with priority 1 runs before one with priority 5. Because
        // the sort is stable, equal priorities keep their registration order.
        val dk: (AppLifecycle, AppLifecycle) -> Int = { a, b ->
            a.priority - b.priority
        }
        listeners.sortWith { o1, o2 ->
            dk(o1, o2)
        }
    }

    fun init(app: Application) {
        collectPaths("com.elvovel.app.florida.annotation.applife.NPCApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.CompanyApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.QuestionBankApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.FeedApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.LoginApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.NowpickApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.FlutterApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.ActivitiesApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.NCActivitiesApplication\$\$LifeRegister")
        collectPaths("com.elvovel.app.florida.annotation.applife.NCPushApplication\$\$LifeRegister")

        collectPaths("com.elvovel.app.florida.annotation.applife.NCInterreviewApplication\$\$LifeRegister")

        // Paths are gathered before this check, so every call repeats the reflection.
        if (initialized) return
        classNames.forEach {
            registerLifecycleListener(it, app)
        }
        sortListeners()
        initialized = true
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        listeners.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    fun onCreate(app: Application) {
        listeners.forEach {
            it.onCreate(app)
        }
    }

    fun onLowMemory() {
        listeners.forEach {
            it.onLowMemory()
        }
    }

    fun onPolicyAgreed() {
        listeners.forEach {
            it.onPolicyAgreed()
        }
    }

    fun onTerminate() {
        listeners.forEach {
            it.onTerminate()
        }
    }

    fun onTrimMemory(level: Int) {
        listeners.forEach {
            it.onTrimMemory(level)
        }
    }

    fun registerLifecycleListener(className: String, app: Application) {
        try {
            val clazz = Class.forName(className)
            val constructorList = clazz.declaredConstructors

            var constructor: Any? = null
            for (it in constructorList) {
                // A constructor taking exactly one Application is preferred, and the app is passed
                // to it.
                if (it.parameterTypes.size == 1 && it.parameterTypes.getOrNull(0) == Application::class.java) {
                    constructor = clazz.getConstructor(Application::class.java).newInstance(app)
                    break
                }
            }
            // With no such constructor, the public no-argument constructor is used.
            constructor ?: let {
                constructor = clazz.getConstructor().newInstance()
            }
            // An instance that is not an AppLifecycle is created and then dropped.
            if (constructor is AppLifecycle) {
                registerLifecycleListener((constructor as AppLifecycle), app)
            }
        } catch (e: Exception) {
            // A debuggable app rethrows, so a bad registration crashes there; otherwise the error
            // is printed and the other classes still register.
            if (AppUtils.isDebuggable(app)) {
                throw e
            } else {
                e.printStackTrace()
            }
        }

    }

    /**
     * Register a lifecycle listener; a listener already registered is not added again.
     *
     * @param listener Instance of an AppLifecycle implementation.
     */
    fun registerLifecycleListener(listener: AppLifecycle, app: Application): Boolean {
        // contains compares with equals, so an equal instance counts as already registered.
        if (listeners.contains(listener)) {
            Log.d(TAG, "registerLifeCycleListener不允许重复添加")
            return false
        }
        listeners.add(listener)
        Log.d(TAG, "${listener}注册回调成功")
        return true
    }


}
