package com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvovel.app.florida.modules.homePageV3.entity.WeekCompanyResp
import com.elvovel.app.nowcoderuilibrary.entity.NCImageURL

/**
 * 首页推荐头部"每周公司"卡片的基类：持有数据，数据到来时刷新视图并开始轮播，离开窗口时停止轮播。
 */
abstract class BaseWeeklyCompanyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** 卡片背景图，明亮/暗黑：the code gives no address, so no image is loaded and the card keeps its own background */
        val URL_IMG_BG = NCImageURL("", "")
    }

    var data: WeekCompanyResp? = null
        private set

    fun setData(data: WeekCompanyResp?) {
        // Stopped first so the flipper never runs over the old data while the view is rebuilt.
        stopFlipper()
        this.data = data
        setupView()
        // When detached, onAttachedToWindow starts it later instead.
        if (isAttachedToWindow) startFlipper()
    }

    abstract fun setupView()

    abstract fun startFlipper()

    abstract fun stopFlipper()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFlipper()
    }

    override fun onDetachedFromWindow() {
        // Stopped before super, while the view is still attached.
        stopFlipper()
        super.onDetachedFromWindow()
    }
}
