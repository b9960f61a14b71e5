package unnamed

/**
 * MVVM 中 Model 层的基类型，由 ViewModel 持有，ViewModel 清理时回调 [onCleared]。
 */
interface BaseModel {
    /**
     * Empty by default, so models with nothing to release need not override it.
     */
    fun onCleared() {}
}
