/*
 * ARouter provider contract, found through shareServicePath, with two share actions. One shares an
 * image and one shares a link.
 */
package com.elvovel.app.router.app.service

import android.app.Activity
import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface ShareService : IProvider {

    companion object {
        const val shareServicePath = "/appService/shareService"
    }

    /**
     * Only activity, type, source and mediaUrl must be passed. isMedia defaults to true, and
     * channel and merge default to null.
     */
    fun shareImage(
        activity: AppCompatActivity?,
        type: String?,
        source: String?,
        mediaUrl: String?,
        isMedia: Boolean = true,
        channel: String? = null,
        merge: Map<String, Any>? = null,
    )

    /**
     * This method has no defaults, so every argument must be passed. callback is nullable and
     * receives a Bitmap.
     */
    fun shareLink(
        activity: Activity?,
        type: String?,
        source: String?,
        mediaUrl: String?,
        url: String?,
        channel: String?,
        callback: ((Bitmap) -> Unit)?,
    )
}
