/*
 * Serializable error model pairing an ErrorType with code, message and result text, deriving a
 * display message.
 */
package com.elvovel.app.netbusiness.model

import com.elvovel.app.florida.commonlib.utils.StringUtil

import java.io.Serializable

/**
 * desc   : 错误信息模型
 */
data class ApiErrorInfo(var errorType: ErrorType = ErrorType.CUSTOM_ERROR,
                        var errorCode: Int = -1,
                        var errorMsg: String = "",
                        var result: String = "") : Serializable {
    val message: String
        get() {
            // When StringUtil.isEmpty reports errorMsg empty, the code is embedded instead, e.g.
            // errorCode 500 gives 发生错误（500）.
            if (StringUtil.isEmpty(errorMsg)) {
                return "发生错误（" + errorCode + "）"
            } else {
                return errorMsg
            }
        }

    companion object {
        private val serialVersionUID: Long = -65L
    }
}
