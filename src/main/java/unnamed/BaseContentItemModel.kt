package unnamed

import com.immomo.framework.cement.CementViewHolder

/** 信息流动态类内容列表项的基类 */
abstract class BaseContentItemModel<T : Any, VH : CementViewHolder> : FeedItemWrapper<T, VH>()
