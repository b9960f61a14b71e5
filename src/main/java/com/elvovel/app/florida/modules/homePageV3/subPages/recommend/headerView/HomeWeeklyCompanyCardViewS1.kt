/*
 * Shows a weekly company card with a top-rounded background, a title from the bound data and an
 * animated GIF icon. The GIF is loaded on attach and stopped on detach, and the rotation hooks do
 * nothing.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutHomeWeeklyCompanyCardS1Binding
import com.elvovel.app.nc_core.R
import unnamed.ImageLoader2

class HomeWeeklyCompanyCardViewS1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWeeklyCompanyCardView(context, attrs, defStyleAttr) {

    private val mBinding = LayoutHomeWeeklyCompanyCardS1Binding
        .inflate(LayoutInflater.from(context), this)

    init {
        // Only the top two corners are rounded, by 9dp converted to pixels, so the background's
        // bottom edge stays square.
        mBinding.ivBg.let {
            ImageLoader2.displayImageAsRound(
                URL_IMG_BG.get(),
                it,
                topLeftRadius = DensityUtils.dp2px(9f, context),
                topRightRadius = DensityUtils.dp2px(9f, context)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
      // Loading again on every attach makes the GIF play again after onDetachedFromWindow has
      // stopped it.
      Glide.with(context).asGif().load(R.drawable.ic_rank_gif).into(mBinding.ivIcon)
    }

    override fun onDetachedFromWindow() {
        // Only a running GifDrawable is stopped; a static or missing drawable is left alone before
        // the base class detaches.
        if (mBinding.ivIcon.drawable is GifDrawable) {
            val gif = mBinding.ivIcon.drawable as GifDrawable
            if (gif.isRunning) {
                gif.stop()
            }
        }
        super.onDetachedFromWindow()
    }

    override fun setupView() {
        // A null data, summary or text sets an empty title, which also replaces any text shown
        // before.
        mBinding.tvTitle.text = data?.companyRecruitSummary?.text() ?: ""
    }

    override fun startFlipper() {
        // no flipper
    }

    override fun stopFlipper() {
        // no flipper

    }

}
