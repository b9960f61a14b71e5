package com.elvovel.app.florida.modules.message.summaryBox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.databinding.LayoutMsgSummayContentBannerBinding
import com.elvovel.app.florida.modules.message.summaryBox.entity.MessageSummaryBanner
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

/**
 * title: 消息摘要页面的banner
 *
 */
class MessageSummaryContentBanner @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attr, defStyleAttr) {

    private val mBinding: LayoutMsgSummayContentBannerBinding

    init {
        // Passing this view as the parent attaches the inflated views directly to it, so the
        // orientation and gravity set next lay them out in one vertically centered row.
        mBinding =  LayoutMsgSummayContentBannerBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Null or invalid data leaves every view as the previous call set it. Each part is shown or
     * hidden independently, so a later call can show a part that an earlier call hid.
     */
    fun setData(data: MessageSummaryBanner?) {
        // 仅在banner有效时更新，各部分内容为空则隐藏
        if (data?.isValid() == true) {
            if (data.img.isNullOrEmpty()) {
                mBinding.ivIcon.gone()
            } else {
                mBinding.ivIcon.visible()
                ImageLoader2.displayImageAsCircle(data.img, mBinding.ivIcon)
            }

            // The check is on null or empty only, so a title of " " is still shown, while null and
            // "" both hide it.
            if (data.title.isNullOrEmpty()) {
                mBinding.tvTitle.gone()
            } else {
                mBinding.tvTitle.visible()
                mBinding.tvTitle.text = data.title
            }

            // A gone view takes no space in the row, so the other parts close the gap.
            if (data.content.isNullOrEmpty()) {
                mBinding.tvContent.gone()
            } else {
                mBinding.tvContent.visible()
                mBinding.tvContent.text = data.content
            }
        }
    }

}
