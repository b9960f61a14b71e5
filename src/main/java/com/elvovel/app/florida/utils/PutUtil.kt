/*
 * Persists one ActivityGuide as JSON in its own preferences file and serves its fields; every
 * getter parses the stored JSON again rather than caching it. gotoPutPage consumes the guide's
 * path by clearing it before navigating, so a saved jump fires at most once.
 */
package com.elvovel.app.florida.utils

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSON
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.models.beans.common.ActivityGuide
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ServiceRouter

/**
 * The campaign (ad delivery) a user came from: the guide kept on the device, where it sends the
 * user, and the put source and track id that requests report.
 */
object PutUtil {

    private const val SP_NAME = "put_info"
    private const val KEY_GUIDE = "activity_guide"

    private val sp get() = AppKit.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Stored text that fails to parse gives null, the same as when no guide was saved.
     */
    @JvmStatic
    fun getActivityGuide(): ActivityGuide? =
        sp.getString(KEY_GUIDE, null)?.let { runCatching { JSON.parseObject(it, ActivityGuide::class.java) }.getOrNull() }

    @JvmStatic
    fun saveActivityGuide(guide: ActivityGuide?) {
        // A null guide stores a null string, which removes the key.
        sp.edit().putString(KEY_GUIDE, guide?.let { JSON.toJSONString(it) }).apply()
    }

    /**
     * This and getTrackId return an empty string when there is no guide or the field is null.
     */
    @JvmStatic
    fun getPutFrom(): String = getActivityGuide()?.from ?: ""

    @JvmStatic
    fun getTrackId(): String = getActivityGuide()?.fromTrackId ?: ""

    /**
     * Makes the campaign info available, then calls back. Attribution comes from the ad platforms'
     * SDKs, which this build does not carry, so the guide already kept on the device is used.
     */
    @JvmStatic
    fun getPutInfo(callback: () -> Unit) {
        callback()
    }

    /** Opens the page the campaign points to, once. */
    @JvmStatic
    fun gotoPutPage(activity: Activity?) {
        // Read before gotoDefaultPage clears the stored path, so this local copy still holds the
        // target.
        val path = getActivityGuide()?.path
        gotoDefaultPage(activity)
        if (activity != null && !path.isNullOrEmpty()) {
            // With no activity or no dispatcher service the path has still been dropped, and
            // nothing opens later.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(activity, path)
        }
    }

    /** Declines the campaign page: the guide's jump is dropped and the user stays where they are. */
    @JvmStatic
    fun gotoDefaultPage(activity: Activity?) {
        getActivityGuide()?.let {
            it.path = null
            saveActivityGuide(it)
        }
    }
}
