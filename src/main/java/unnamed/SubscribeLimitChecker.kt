package unnamed

/** 题库订阅岗位的数量上限 */
object SubscribeLimitChecker {
    /**
     * The check is strictly below: 9 selected still allows one more, and 10 allows none.
     */
    private const val MAX_SUBSCRIBE_COUNT = 10

    /** 已选 [selectedCount] 个时能否再加一个 */
    @JvmStatic
    fun canAddMoreSubscribe(selectedCount: Int): Boolean = selectedCount < MAX_SUBSCRIBE_COUNT
}
