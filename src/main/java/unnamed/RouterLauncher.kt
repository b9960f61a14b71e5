package unnamed

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

object RouterLauncher {
    /**
     * Call before init so the log covers ARouter's setup.
     */
    fun openLog() = ARouter.openLog()

    fun init(application: Application) = ARouter.init(application)
}
