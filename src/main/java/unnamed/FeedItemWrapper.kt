package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder

/**
 * 信息流中一条数据 [data] 对应的列表项：由 [FeedTypeConverter] 按数据类型创建，带上展示配置
 * [config] 与埋点 [tracker]；点击进入详情走 [goToTerminal]，先上报点击再交给 [goToTerminalImpl]。
 */
abstract class FeedItemWrapper<T : Any, VH : CementViewHolder> : CementModel<VH>() {

    /**
     * Reading data before it is assigned throws, and track reads it too.
     */
    lateinit var data: T

    var tracker: NCFeedTracker? = null

    private var itemConfig: Config? = null

    /** 展示配置，未指定时取 [defaultConfig] */
    var config: Config?
        @JvmName("configValue") get() = itemConfig ?: defaultConfig()?.also { itemConfig = it }
        set(value) {
            // Assigning null makes the next read build a fresh default.
            itemConfig = value
        }

    /**
     * The Kotlin getter is renamed to configValue, so Java callers use this instead.
     */
    fun getConfig(): Config? = config

    /** 最近一次绑定时在列表中的位置，用于埋点 */
    protected var bindPosition: Int = -1
        /**
         * This is -1 until the first bind. It may also be the adapter's no-position value when the
         * holder is detached.
         */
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

    /**
     * The getter caches the result in itemConfig, so this runs at most once until config is reset.
     */
    protected open fun defaultConfig(): Config? = null

    /** 列表项所在页面的 Lifecycle；上下文不是 LifecycleOwner 时为 null */
    protected fun getLifecycle(holder: VH): Lifecycle? = (holder.itemView.context as? LifecycleOwner)?.lifecycle

    override fun bindData(holder: VH) {
        super.bindData(holder)
        // The position is stored at bind time because clicks later report it with the tracking
        // event.
        bindPosition = holder.bindingAdapterPosition
    }

    /** 上报点击（[map] 为额外埋点参数）后打开详情 */
    @JvmOverloads
    fun goToTerminal(holder: VH, extra: Bundle? = null, map: Map<String, String>? = null) {
        // Tracking comes first so the click is reported even when opening the page fails or
        // replaces this screen.
        track(NCFeedTracker.NCFeedTrackType.CLICK, map)
        goToTerminalImpl(holder, extra)
    }

    /** 默认按内容的 routerLink 打开详情，[extra] 随跳转带给目标页 */
    open fun goToTerminalImpl(holder: VH, extra: Bundle? = null) {
        // Data that is not BaseContent passes a null link.
        NCRouter.open((data as? BaseContent)?.routerLink, holder.itemView.context, extra)
    }

    /** 卡片中第 [index] 张图片被点击（点击已由调用方上报）：进入详情 */
    open fun onImageClick(holder: VH, index: Int, view: View) {
        goToTerminalImpl(holder)
    }

    /** 卡片中第 [position] 项被点击（点击已由调用方上报）：进入详情 */
    open fun onItemClick(holder: VH, position: Int, view: View) {
        goToTerminalImpl(holder)
    }

    /** 打开详情，[trackExtra] 为额外埋点参数（值转为字符串上报） */
    @JvmName("goToTerminalWithTrackExtra")
    fun goToTerminal(holder: VH, extras: Bundle? = null, trackExtra: Map<String, Any?>?) {
        // Null values become "". The JvmName is needed because both overloads erase to the same
        // JVM signature.
        goToTerminal(holder, extras, trackExtra?.mapValues { it.value?.toString().orEmpty() })
    }

    /** 按类型上报当前数据的埋点 */
    @JvmOverloads
    fun track(type: NCFeedTracker.NCFeedTrackType, trackMap: Map<String, String>? = null) {
        // Data that is not an NCCommonItemBean is never tracked, and no tracker means no event.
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
