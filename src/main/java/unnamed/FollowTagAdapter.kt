package unnamed

/** 收藏标签的流式列表适配器，即 [FollowTagFlowAdapter] */
typealias FollowTagAdapter = FollowTagFlowAdapter
