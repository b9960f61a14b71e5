/*
 * Loads a bitmap into the home page top background through Glide and, before showing it, checks
 * whether its bottom edge is dark. The fragment's isDarkTopBg flag is the shared state: it flips,
 * and header colors are redrawn, only when the check disagrees with it.
 */
package com.elvovel.app.florida.modules.homePageV3

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class HomeTopBgTarget(private val fragment: HomePageV3Fragment, view: ImageView) : CustomViewTarget<ImageView, Bitmap>(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Reads the bottom-left pixel; the last row index is height - 1.
        val bottomPixelColor = resource.getPixel(0, resource.height - 1)
        // Recolors only on a mismatch, so repeated loads of similar images skip redundant updates.
        if (fragment.isDarkColor(bottomPixelColor) != fragment.isDarkTopBg) {
            fragment.isDarkTopBg = !fragment.isDarkTopBg
            fragment.updateHeaderItemColors()
        }
        fragment.mBinding.homeTopBg.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // When Glide clears the request, the view shows the placeholder instead.
        view.setImageDrawable(placeholder)
    }
}
