package unnamed

/**
 * 城市选择结果：[city] 为选中的城市（空串为全国），[from] 为发起选择的页面，
 * [syncWantJobCity] 为 1 时同步为求职意向城市。
 */
class CityChangeEvent @JvmOverloads constructor(
    val city: String,
    val from: String = "",
    val syncWantJobCity: Int = 1,
)
