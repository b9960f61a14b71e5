package unnamed

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * 各业务模块在启动时登记的 数据类型 -> 信息流列表项 映射；[DefaultFeedTypeConverter] 先查页面自定义映射，再查这里，最后查通用映射。
 */
object FeedItemModelConverter {

    /**
     * Lookup is by exact class. A subclass of a registered bean class finds nothing here.
     */
    private val typeMap = HashMap<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>>()

    /** 追加映射，同一数据类型后登记的覆盖先登记的 */
    @Synchronized
    fun registerFeedTypeConvertRule(rules: Map<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>>) {
        typeMap.putAll(rules)
    }

    /**
     * Registration at start-up and lookups may run on different threads, so both sides lock.
     */
    @Synchronized
    fun itemClassOf(beanClass: Class<out NCCommonItemBean>): Class<out FeedItemWrapper<out NCCommonItemBean, *>>? = typeMap[beanClass]
}
