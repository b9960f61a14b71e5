/*
 * Shows an activity entry as a card: an optional title icon, a title, a subtitle and an action
 * label inside a grey, rounded, padded box, and opens the activity's page when tapped. The init
 * block sets margins, background, tint and padding, then inflates the layout into this view.
 * setData fills the views from the ActivityImageConfig type that CommonActivityView declares, and
 * stores it as config. The click listener is set again on every setData call, so a reused view
 * opens the latest config's URL and runs that config's callback.
 */
package com.elvovel.app.nc_feed.card.unit

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_feed.databinding.LayoutCardCommonActivityV2Binding
import com.elvovel.app.nowcoderuilibrary.R
import unnamed.ConfigBindable
import unnamed.ImageLoader2
import unnamed.NCRouter

/**
 * feed项中活动图key：activityImage
 * 内容结构如下：
 * 1. 活动图卡 k v
 * */
class CommonActivityV2View@JvmOverloads constructor(
    context: Context,
    attributeSet : AttributeSet? = null
) : ConstraintLayout(context, attributeSet), ConfigBindable<CommonActivityView.ActivityImageConfig> {

    private val binding : LayoutCardCommonActivityV2Binding

    override var config: CommonActivityView.ActivityImageConfig? = CommonActivityView.ActivityImageConfig()

    init {
        // Gives 12dp margins on the sides, 10dp on top and none at the bottom, converted to pixels
        // for this context's density.
        layoutParams = ViewGroup.MarginLayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(DensityUtils.dp2px(context, 12f), DensityUtils.dp2px(context,10f), DensityUtils.dp2px(context,12f),0)
        }
        background = ValuesUtils.getDrawableById(R.drawable.bg_cardunit_vote_corner6)
        // A single-colour tint list applies the same grey to the rounded background in every view
        // state.
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
        DensityUtils.dp2px(context,12f).let {
            setPadding(it, it, it,it)
        }
        binding = LayoutCardCommonActivityV2Binding.inflate(LayoutInflater.from(context), this)
    }

    private fun onActivityClick(config: CommonActivityView.ActivityImageConfig, it: View) {
        // The URL and the context both come from the config passed in, not from the field, and a
        // null activityImage passes a null URL to the router.
        NCRouter.open(config.activityImage?.pageUrl, config.context)
        config.clickCallback?.invoke()
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    override fun setData(config: CommonActivityView.ActivityImageConfig) {
        this.config = config
        val activityImage = config.activityImage

        val titleIcon = activityImage?.titleIcon
        // Only null hides the icon: an empty string still goes to the image loader and leaves the
        // icon visible.
        if(titleIcon != null){
            ImageLoader2.displayImage(titleIcon, binding.ivTitle)
            binding.ivTitle.visibility = View.VISIBLE
        }else{
            binding.ivTitle.visibility = View.GONE
        }
        binding.tvTitle.text = activityImage?.title
        binding.tvSubtitle.text = activityImage?.subTitle

        binding.root.setOnClickListener {
            onActivityClick(config, it)
        }
        // The fixed label is used only when actionTitle is null, so an empty actionTitle shows an
        // empty label.
        binding.tvRouter.text = activityImage?.actionTitle ?: "去参与"

    }
}
