package unnamed

/**
 * 列表数据类 -> 渲染它的 item provider 类 的登记表（由 ListProviderTypeHelper.init 填充）。
 * 一个数据类可登记多个 provider，按登记顺序保存，重复登记同一对只记一次。
 */
object ItemProviderRegistry {

    private val providers = LinkedHashMap<Class<*>, MutableList<Class<*>>>()

    @Synchronized
    fun registerProvider(dataClass: Class<*>, providerClass: Class<*>) {
        // The list keeps registration order, and a repeated pair is skipped, so one provider never
        // appears twice.
        val list = providers.getOrPut(dataClass) { mutableListOf() }
        if (!list.contains(providerClass)) list.add(providerClass)
    }

    /** 数据类已登记的 provider，按登记顺序；未登记时为空 */
    @Synchronized
    fun providersOf(dataClass: Class<*>): List<Class<*>> = providers[dataClass]?.toList() ?: emptyList()
}
