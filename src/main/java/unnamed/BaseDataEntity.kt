package unnamed

/** 接口 data 的基类，带一个结果值 [result]（同 [BooleanResponse] 的 result） */
open class BaseDataEntity<T> {
    /**
     * Stays null until set, so readers must handle null.
     */
    var result: T? = null
}
