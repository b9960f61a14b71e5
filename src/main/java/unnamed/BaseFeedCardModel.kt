package unnamed

import com.immomo.framework.cement.CementViewHolder

/** 信息流内容卡片列表项的基类，配置类型为 [IFeedCardModel.Config] */
abstract class BaseFeedCardModel<T : Any, VH : CementViewHolder> : FeedItemWrapper<T, VH>(), IFeedCardModel
