/*
 * Shows a company name and a circular logo from a SearchReplenishAdsEntity inside a padded,
 * gray-tinted LinearLayout, and reports taps with the current entity. Assigning data re-runs
 * bindData, which shows or hides each of the two child views depending on whether its field is
 * empty. The click handler reads data and onItemClicked when tapped, so both can be assigned after
 * construction.
 */
package com.elvovel.app.florida.modules.bigSearch.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutSearchReplenishAdsTagBinding
import com.elvovel.app.florida.modules.bigSearch.bean.SearchReplenishAdsEntity
import unnamed.ImageLoader2

class SearchReplenishAdsTagView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Declared before init so the layout is already inflated when buildView and bindData touch its
     * children; placed below init it would still be unassigned there.
     */
    private val mBinding: LayoutSearchReplenishAdsTagBinding =
        LayoutSearchReplenishAdsTagBinding.inflate(LayoutInflater.from(context), this)
    var data: SearchReplenishAdsEntity? = null
        set(value) {
            field = value
            // Each assignment, null included, rebinds at once, so callers never need to call
            // bindData after setting data.
            bindData()
        }
    var onItemClicked: ((data: SearchReplenishAdsEntity?) -> Unit)? = null

    init {
        // 8dp converted to pixels for the screen density and used on all four sides.
        val padding = DensityUtils.dp2px(8F, context).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.bg_circle_gray)
        backgroundTintList = ColorStateList.valueOf(
            ValuesUtils.getColor(com.elvovel.app.picture.R.color.button_tag_gray_bg)
        )
        buildView()
    }

    private fun buildView() {
        // Whatever data and onItemClicked hold at tap time are used, not their values at
        // registration.
        mBinding.root.setOnClickListener {
            onItemClicked?.invoke(data)
        }
        // At construction data is still null, so the name and the logo both start hidden until
        // data is set.
        bindData()
    }

    fun bindData() {
        if (StringUtil.isEmpty(data?.companyName)) {
            mBinding.tvName.visibility = GONE
        } else {
            mBinding.tvName.text = StringUtil.check(data?.companyName)
            mBinding.tvName.visibility = VISIBLE
        }
        if (StringUtil.isEmpty(data?.companyLogo)) {
            mBinding.ivLogo.visibility = GONE
        } else {
            ImageLoader2.displayImageAsCircle(
                data?.companyLogo,
                mBinding.ivLogo
            )
            mBinding.ivLogo.visibility = VISIBLE
        }
    }
}
