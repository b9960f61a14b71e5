package unnamed

/** 上次选择的求职城市缓存，即 [FilterTagTransformer] */
typealias JobCityCacheHelper = FilterTagTransformer
