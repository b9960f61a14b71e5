package unnamed

/**
 * equalList uses Kotlin list equality: same size, equal elements in order; null equals only null.
 */
object ListUtil {
    /** 两个列表元素逐个相等（都为 null 也算相等） */
    fun <T> equalList(a: List<T>?, b: List<T>?): Boolean = a == b
}
