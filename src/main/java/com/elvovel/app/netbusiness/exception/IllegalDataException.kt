/*
 * Exception with default code 1009; msg also becomes its detail message.
 */
package com.elvovel.app.netbusiness.exception

class IllegalDataException(val errorCode: Int = 1009, val msg : String = "数据不合规异常") : Exception(msg) {
}
