/*
 * Serves image-preview requests for two service interfaces under one router path by starting
 * ShowWebImageActivity with the image URLs and the starting index as extras.
 */
package com.elvovel.app.florida.activity.common.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.activity.common.ShowWebImageActivity
import com.elvovel.app.router.app.service.WebImageService
import com.elvovel.app.router.pictureViewer.service.WebImageService as PictureViewerWebImageService

@Route(path = "/appService/webImageService")
class WebImageServiceImpl : WebImageService, PictureViewerWebImageService {
    override fun init(context: Context?) {

    }

    override fun previewImgs(ctx: Context, imgs: Array<String>, index: Int) {
        val intent = Intent(ctx, ShowWebImageActivity::class.java)
        // The extras are keyed "images" and "idx", so the receiving activity has to read those
        // same keys; index is not checked against the array's bounds.
        intent.putExtra("images", imgs)
        intent.putExtra("idx", index)
        ctx.startActivity(intent)
    }
}
