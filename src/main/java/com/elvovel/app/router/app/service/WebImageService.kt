/*
 * An ARouter provider, found by path, that previews an array of image strings starting at the
 * given index.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface WebImageService : IProvider {
    companion object {
        const val path = "/appService/webImageService"
    }

    fun previewImgs(ctx: Context, imgs: Array<String>, index: Int)
}
