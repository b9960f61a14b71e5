package unnamed

import com.elvovel.app.nc_core.utils.ABTest

object AbTest {

    /**
     * 一个 AB 实验：按 [abGroupName] 从 [ABTest] 下发的配置里取本实验的分组。
     * 第一次读 [abGroup] 时向 ABTest 注册，之后随配置更新。
     */
    abstract class Experiment {
        abstract val abGroupName: String

        private var group: String? = null
        private var registered = false

        private val observer = object : ABTest.ABObserver() {
            override fun getAbGroupName(): String = this@Experiment.abGroupName

            override fun onConfigChange(abGroup: String?) {
                super.onConfigChange(abGroup)
                group = abGroup
            }
        }

        protected val abGroup: String?
            get() {
                // Registers on the first read only. An experiment that is never read never
                // registers, and abGroup stays null until a config arrives.
                if (!registered) {
                    registered = true
                    ABTest.register(observer)
                }
                return group
            }
    }
}
