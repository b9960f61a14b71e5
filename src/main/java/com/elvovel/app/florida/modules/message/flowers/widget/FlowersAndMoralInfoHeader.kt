/*
 * A vertical, horizontally centred card that shows a received-flower count, a personal value and
 * honour lines from a FlowersAndMoralHeader, and opens that header's link when its detail view is
 * tapped. The layout binding is inflated into the view when it is constructed. setData then fills
 * the text views and sets the click listener, and it can be called again to rebind.
 */
package com.elvovel.app.florida.modules.message.flowers.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutFlowersMoralHeaderBinding
import com.elvovel.app.florida.modules.message.flowers.entity.FlowersAndMoralHeader
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ColorStringUtils
import unnamed.ServiceRouter

class FlowersAndMoralInfoHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private var headerInfo: FlowersAndMoralHeader? = null
    /**
     * Inflating with this as the root attaches the layout's views directly to this
     * LinearLayoutCompat, so they exist before init runs and before any setData call.
     */
    private var mBinding: LayoutFlowersMoralHeaderBinding =
        LayoutFlowersMoralHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayoutCompat.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundResource(com.elvovel.app.florida.R.drawable.bg_flowers_header)
    }

    /**
     * The argument is stored in headerInfo, but the texts and the click handler below read it
     * straight from the parameter.
     */
    fun setData(headerInfo: FlowersAndMoralHeader?) {
        this.headerInfo = headerInfo
        // A null header only clears the stored field; the previous texts and click listener stay
        // as they were.
        headerInfo?.run {
            // Honour lines are shown one per line, and a null list gives an empty text.
            mBinding.tvDesc.text = userHonorDesc?.joinToString("\n") ?: ""
            // The count is formatted by getKNumberToDisplay and coloured with common_red, between
            // a fixed prefix and suffix.
            mBinding.tvFlowersNumber.text = RouterText(
                arrayListOf(
                    RouterTextPeriod("收到花 "),
                    RouterTextPeriod(
                        NCFeatureUtils.getKNumberToDisplay(headerInfo.receiveFlowerCount),
                        ColorStringUtils.toColorString(ValuesUtils.getColor(R.color.common_red))
                    ),
                    RouterTextPeriod(" 朵")
                )
            ).text()
            mBinding.tvMoralScore.text = RouterText(
                arrayListOf(
                    RouterTextPeriod("我的人品值 "),
                    RouterTextPeriod(
                        NCFeatureUtils.getKNumberToDisplay(headerInfo.userPersonalValue),
                        "#FF8600"
                    )
                )
            ).text()
            // The listener opens linkUrl from the header passed to this call; if no
            // UrlDispatcherService provider is returned, a click does nothing.
            mBinding.tvGotoDetail.setOnClickListener {
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.run {
                    openUrl(context, headerInfo.linkUrl)
                }
            }
        }
    }
}
