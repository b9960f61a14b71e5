package unnamed

import android.os.Bundle
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder

/**
 * 信息流中一条数据 [data] 对应的列表项：由 [FeedTypeConverter] 按数据类型创建，带上展示配置
 * [config] 与埋点 [tracker]；点击进入详情走 [goToTerminal]，先上报点击再交给 [goToTerminalImpl]。
 */
abstract class FeedItemWrapper<T : Any, VH : CementViewHolder> : CementModel<VH>() {

    lateinit var data: T

    var tracker: NCFeedTracker? = null

    private var itemConfig: Config? = null

    /** 展示配置，未指定时取 [defaultConfig] */
    var config: Config?
        @JvmName("configValue") get() = itemConfig ?: defaultConfig()?.also { itemConfig = it }
        set(value) {
            itemConfig = value
        }

    fun getConfig(): Config? = config

    /** 最近一次绑定时在列表中的位置，用于埋点 */
    protected var bindPosition: Int = -1
        private set

    /** 各类列表项共用的展示配置 */
    open class Config {
        /** 卡片左右边距，负数表示使用布局自身的边距 */
        var contentHorizontalMargin: Int = -1
    }

    /** 带点击详情参数的列表项配置 */
    open class ItemConfig : Config()

    /** 列表中职位类卡片的配置 */
    open class BaseListController : ItemConfig()

    protected open fun defaultConfig(): Config? = null

    override fun bindData(holder: VH) {
        super.bindData(holder)
        bindPosition = holder.bindingAdapterPosition
    }

    /** 上报点击（[map] 为额外埋点参数）后打开详情 */
    @JvmOverloads
    fun goToTerminal(holder: VH, extra: Bundle? = null, map: Map<String, String>? = null) {
        track(NCFeedTracker.NCFeedTrackType.CLICK, map)
        goToTerminalImpl(holder, extra)
    }

    abstract fun goToTerminalImpl(holder: VH, extra: Bundle? = null)

    /** 按类型上报当前数据的埋点 */
    @JvmOverloads
    fun track(type: NCFeedTracker.NCFeedTrackType, trackMap: Map<String, String>? = null) {
        val bean = data as? NCCommonItemBean ?: return
        tracker?.track(bean, bindPosition, type, trackMap)
    }

    /** 按事件名上报当前数据的埋点 */
    @JvmOverloads
    fun track(trackType: String, trackMap: Map<String, String>? = null) {
        val bean = data as? NCCommonItemBean ?: return
        tracker?.track(bean, bindPosition, trackType, trackMap)
    }
}
