/*
 * Integer error codes: the 1000s cover unknown, parsing, HTTP and network failures, while the
 * 2000s cover unzip, merge and base-data-package failures after a download.
 */
package com.elvovel.app.florida.download.exception;

public class ERROR {
    public static final int UNKNOWN = 1000;  // 未知错误
    public static final int PARSE_ERROR = 1001;  //解析出错
    public static final int NETWORK_TIMEOUT  = 1002;  //连接超时
    public static final int HTTP_ERROR = 1003;  //http错误
    public static final int NETWORK_CONNECT_ERROR = 1004;  //连接错误
    public static final int NETWORK_UNKNOWN_HOST = 1005;  //未知域名
    public static final int NETWORK_SOCKET = 1006;  //socket 错误
    public static final int NETWORK_SSL = 1007;
    public static final int UNZIP_ERROR = 2001;  //解压失败
    public static final int MERGE_ERROR = 2002;  //合并失败
    public static final int INVALID_BASE_FILE = 2003;  //基础数据包无效
}
