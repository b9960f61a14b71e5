/*
 * Maps an integer status code to one of three polish states, each with a display description.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import com.elvovel.app.florida.commonlib.utils.AppUtils

enum class PolishStatus(val status: Int, val desc: String) {
    POLISH_ABLE(0, "可擦亮"),
    TODAY_POLISH_DISABLE(1, "今日已擦亮"),
    UN_POLISH(2, "不可擦亮");
    companion object {
        fun getPolishStatus(status: Int): PolishStatus {
            return when (status) {
                POLISH_ABLE.status -> {
                    POLISH_ABLE
                }
                TODAY_POLISH_DISABLE.status -> {
                    TODAY_POLISH_DISABLE
                }
                UN_POLISH.status -> {
                    UN_POLISH
                }
                else -> {
                    // An unknown code throws IllegalArgumentException when AppUtils.isDebuggable()
                    // is true. Otherwise it falls back to UN_POLISH, so status 7 yields UN_POLISH
                    // in that case.
                    if (AppUtils.isDebuggable()) {
                        throw IllegalArgumentException("参数值非法")
                    } else {
                        UN_POLISH
                    }
                }
            }
        }
    }
}
