package unnamed

/**
 * des: 职位筛选事件
 *
 */
data class JobFilterEvent(
    val jobFilter: Map<String, Any>
)
