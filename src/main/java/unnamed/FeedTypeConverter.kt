package unnamed

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker

/** 把信息流数据转成列表项；不支持的数据返回 null（不展示） */
interface FeedTypeConverter<T> {
    /**
     * Returning null drops the bean from the list instead of showing it.
     */
    fun convertFeedType(bean: NCCommonItemBean, tracker: NCFeedTracker?): T?
}
