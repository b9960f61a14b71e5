/*
 * Lists the top tab main kinds, each with a fixed int code.
 */
package com.elvovel.app.florida.modules.jobV2.bean

//职位顶部tab主类型
enum class JobTabType(val type: Int) {
    JOB_NORMAL(0), //普通职位
    SPECIAL_PERFORMANCE(1), //特长生职位
    TYRANT_PEN(2)
}
