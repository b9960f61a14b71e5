/*
 * Shows the first tag of a list as a fixed-height horizontal row of icon and title, and hides
 * itself when the list is null or empty. setData fills the title and colour straight away, then
 * loads the icon off the main thread through FallbackScopeHolder and applies it on
 * Dispatchers.Main. mTag holds the latest tag, so an icon load started by an earlier setData call
 * is dropped if it finishes late.
 */
package com.elvovel.app.florida.modules.nfuture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.LayoutNfutureTagBinding
import com.elvovel.app.nc_core.entity.company.NFutureTagEntity
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorStringUtils
import unnamed.BitmapUtils
import unnamed.FallbackScopeHolder
import unnamed.NightModeHelper
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.visible

class NFutureTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutNfutureTagBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Row and icon height is 16dp in pixels, for example 48px at density 3.
     */
    private val mHeight = DensityUtils.dp2px(16f, context)

    private var mTag: NFutureTagEntity? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        mBinding.root.layoutParams?.height = mHeight
    }

    /**
     * Keeps the bitmap's aspect ratio at the fixed height: a 64x32 bitmap with mHeight 48 gives
     * scale 2.0 and width 96.
     */
    private fun setImgSize(bmpW: Int, bmpH: Int) {
        val scale = bmpW.toFloat() / bmpH.toFloat()
        val width = (scale * mHeight.toFloat()).toInt()

        mBinding.ivIcon.layoutParams?.let {
            it.height = mHeight
            it.width = width
        } ?: run {
            layoutParams = ViewGroup.LayoutParams(width, mHeight)
        }
    }

    fun setData(data: List<NFutureTagEntity>?) {
        // Set before the empty check, so clearing the data also makes any pending icon load skip
        // its result.
        mTag = data?.firstOrNull()
        if (data.isNullOrEmpty()) {
            gone()
            return
        }
        val tag = data[0]
        mBinding.tvTitle.text = StringUtil.check(tag.nFutureText)
        FallbackScopeHolder.launch {
            val iconUrl = tag.iconUrl.orEmpty()
            val icon = BitmapUtils.getBitmapByPath(iconUrl, context, targetHeight = mHeight)
            icon?.let {
                withContext(Dispatchers.Main) {
                    // Identity check: if a newer setData call has replaced mTag, this bitmap
                    // belongs to an old tag and is discarded.
                    if (mTag !== tag) return@withContext
                    setImgSize(icon.width, icon.height)
                    mBinding.ivIcon.setImageBitmap(icon)
                }
            }
        }
        mBinding.tvTitle.setBackgroundColor(
            ColorStringUtils.parseColor(
                if (NightModeHelper.isNight()) tag.nFutureBgColorDark else tag.nFutureBgColor,
                -1
            )
        )

        mBinding.root.setOnClickListener {
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                ?.openUrl(context, tag.appLink)
        }
        visible()
    }

}
