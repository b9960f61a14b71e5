/*
 * A card header that shows a comment tip: its text, a rounded background image and an optional
 * link row. setData stores the tip. When a link is present, tapping anywhere on the card opens it
 * through the URL dispatcher service, and the row shows tipMessage or a default label; otherwise
 * the link row is hidden. A null tip leaves every view as it was.
 */
package com.elvovel.app.florida.modules.userPage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutUserCommentTipHeaderBinding
import com.elvovel.app.florida.modules.userPage.entity.UserCommentTipVo
import com.elvovel.app.nc_core.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlin.jvm.JvmOverloads
import unnamed.ImageLoader2
import unnamed.ServiceHub

class UserCommentTipHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private var mBinding =
        LayoutUserCommentTipHeaderBinding.inflate(LayoutInflater.from(context), this)
    private var headerInfo: UserCommentTipVo? = null

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.bg_nc_common_card)
        // Adds 1dp of padding on every side, converted to pixels, inside the card background.
        val padding = DensityUtils.dp2px(1F, context)
        setPadding(padding, padding, padding, padding)
    }

    fun setData(headerInfo: UserCommentTipVo?) {
        this.headerInfo = headerInfo

        // A null tip skips every update, so the previous content stays on screen.
        headerInfo?.also { info ->
            mBinding.tvDesc.text = info.content?.text()
            if (info.tipLink.isNullOrEmpty()) {
                mBinding.groupLink.visibility = View.GONE
            } else {
                mBinding.root.setOnClickListener {
                    // If no dispatcher service is found, the safe call leaves the tap doing
                    // nothing.
                    ServiceHub.getServiceProvider(
                        UrlDispatcherService::class.java
                    )?.openUrl(context, info.tipLink)
                }
                // An empty or null tipMessage falls back to the fixed default label.
                mBinding.tvLink.text = if (info.tipMessage.isNullOrEmpty()) {
                    "点击查看"
                } else {
                    info.tipMessage
                }
                mBinding.groupLink.visibility = View.VISIBLE
            }

            // Loads the tip image into the background view with corners of 10dp converted to
            // pixels.
            ImageLoader2.displayImageAsRound(
                url = info.tipImg,
                imageView = mBinding.ivBg,
                radius = DensityUtils.dp2px(10F, context)
            )
        }
    }

}
