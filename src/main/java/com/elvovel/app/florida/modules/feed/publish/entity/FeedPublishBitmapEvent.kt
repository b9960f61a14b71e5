package com.elvovel.app.florida.modules.feed.publish.entity

import android.graphics.Bitmap

/**
 * feed发布时转化图片
 * @param bitmap 生成的图片bitmap
 * @param finishCallback 图片处理完成回调
 */
data class FeedPublishBitmapEvent(val bitmap: Bitmap, val finishCallback: (Boolean) -> Unit)
