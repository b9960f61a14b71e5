/*
 * A horizontal, vertically centred row that shows one official replenish entry as a circular icon
 * next to a sentence built from its title and a company count.
 */
package com.elvovel.app.florida.modules.userProfile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvovel.app.florida.databinding.ItemMineOfficalReplenishBannerBinding
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import unnamed.ImageLoader

/**
 * 官补横幅卡片 item
 */
class MineOfficalReplenishBannerItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val mBinding = ItemMineOfficalReplenishBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setData(data: OfficalReplenishEntity?, replenishNum: Int) {
        // A null entity leaves the previous icon and text in place.
        if (data == null) return
        ImageLoader.displayImageAsCircle(data.image, mBinding.ivIcon)
        // For example, title A with replenishNum 3 gives A等3家公司向你抛来橄榄枝，快来投递.
        mBinding.tvTitle.text = "${data.title}等${replenishNum}家公司向你抛来橄榄枝，快来投递"
    }
}
