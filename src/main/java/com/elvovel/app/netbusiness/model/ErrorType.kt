package com.elvovel.app.netbusiness.model

/**
 * desc   : 错误类型
 */
enum class ErrorType(val type: Int) {
    CUSTOM_ERROR(100),//自定义异常
    HTTP_ERROR(101),//http连接异常
    CONNECT_ERROR(102),//连接异常
    PARSE_ERROR(103)//解析异常
}
