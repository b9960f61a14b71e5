/*
 * Reports whether the user booked a live session and which profile conditions booking requires.
 */
package com.elvovel.app.florida.modules.live.bean

/**
 * Both requirement flags default to true, status to false.
 */
data class LiveSubscribeResult(

        /**
         * 是否预约了该直播
         */
        val status: Boolean = false,
        /**
         * 预约直播需要完善个人信息
         */
        val selfInfoMatchRequired: Boolean = true,
        /**
         * 预约直播需要匹配简历
         */
        val resumeMatchRequired: Boolean = true
)
