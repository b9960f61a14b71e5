package unnamed

import com.elvovel.app.network.model.ErrorInfo

/** 把请求过程中的异常转成展示给用户的错误信息 */
interface ErrorProcessor {
    /**
     * The error may be null, and an ErrorInfo is still returned.
     */
    fun processError(error: Throwable?): ErrorInfo

    companion object {
        /** 默认的处理器 */
        val instance: ErrorProcessor by lazy { NetworkErrorProcessor() }
    }
}
