package unnamed

/** 需要清空本地缓存的数据 */
class ClearCacheEvent
