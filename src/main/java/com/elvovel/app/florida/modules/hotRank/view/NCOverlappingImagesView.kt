package com.elvovel.app.florida.modules.hotRank.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import unnamed.ImageLoader2

/** A row of round avatars, each overlapping the one before it by a third of its size. */
class NCOverlappingImagesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val imageSize = DensityUtils.dp2px(context, 20f)

    fun showImages(urls: List<String>) {
        removeAllViews()
        urls.forEachIndexed { index, url ->
            val imageView = ImageView(context)
            ImageLoader2.displayImageAsCircle(url, imageView)
            // Each image starts two thirds of a size after the one before, so neighbours overlap
            // by a third. With 60px images the third starts at 2 * 60 * 2 / 3 = 80px. Multiplying
            // before dividing keeps the rounding to one step.
            addView(imageView, LayoutParams(imageSize, imageSize).apply { marginStart = index * imageSize * 2 / 3 })
        }
    }
}
