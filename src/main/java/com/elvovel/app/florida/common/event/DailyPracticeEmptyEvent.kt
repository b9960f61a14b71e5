package com.elvovel.app.florida.common.event

/**
 * ## 每日一练为空
 */
class DailyPracticeEmptyEvent
