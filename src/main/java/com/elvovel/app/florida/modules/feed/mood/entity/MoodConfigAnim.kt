package com.elvovel.app.florida.modules.feed.mood.entity

/**
 * Cache key of the animation at path, as an extension for Kotlin callers (see MoodConfigKt).
 */
fun MoodConfig.animDataKey(path: String?): String = MoodConfigKt.animDataKey(this, path)
