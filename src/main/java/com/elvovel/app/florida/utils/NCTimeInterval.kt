package com.elvovel.app.florida.utils

/**
 * Intervals for "show at most once per …" checks.
 */
enum class NCTimeInterval(private val seconds: Long) {
    /**
     * Each constant holds its length in seconds, e.g. DAY_3 is 259200.
     */
    HOUR_1(3600L),
    DAY_1(86400L),
    DAY_3(3 * 86400L),
    DAY_7(7 * 86400L);

    fun timeIntervalInSeconds(): Long = seconds
}
