package unnamed

/**
 * 埋点通用的View 曝光 class
 * @property areaRatio Float? view曝光的最小面积 0-1 = 0%-100%，default为null
 * @property visualDiagnosis Boolean? 可视化诊断工具 default=false
 */
data class ViewExposureConfig(
    val areaRatio: Float? = null,
    val visualDiagnosis: Boolean? = false
)
