/*
 * Shows an activity card as a remote image or, when there is no image URL, as a title and subtitle
 * over a bundled drawable, and opens the activity's page when tapped. ActivityImageConfig groups
 * the context, the ActivityImage data and an optional click callback, and CommonActivityV2View
 * binds the same type. setData stores the config, picks one of the two branches and sets the click
 * listener again on each call.
 */
package com.elvovel.app.nc_feed.card.unit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.v2.ActivityImage
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nc_feed.databinding.LayoutCardCommonActivityBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.NCRouter

/**
 * feed项中活动图key：activityImage
 * 内容结构如下：
 * 1. 活动图卡 k v
 * */
class CommonActivityView@JvmOverloads constructor(
    context: Context,
    attributeSet : AttributeSet? = null
) : ConstraintLayout(context, attributeSet), ConfigBindable<CommonActivityView.ActivityImageConfig> {

    private val binding : LayoutCardCommonActivityBinding

    /**
     * Starts as an empty config, so config is not null before the first setData.
     */
    override var config: ActivityImageConfig? = ActivityImageConfig()

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(DensityUtils.dp2px(context, 12f), DensityUtils.dp2px(context,10f), DensityUtils.dp2px(context,12f),0)
        }

        binding = LayoutCardCommonActivityBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun onActivityClick(config: ActivityImageConfig, it: View) {
        NCRouter.open(config.activityImage?.pageUrl, config.context)
        config.clickCallback?.invoke()
    }


    override fun onRecycle() {
        super.onRecycle()
    }

    override fun setData(config: ActivityImageConfig) {
        this.config = config
        val activityImage = config.activityImage

        // A null or empty imageUrl takes the text branch, and any non-empty URL takes the image
        // branch. A null activityImage makes the safe call yield null, so it also takes the text
        // branch, with null title and subtitle.
        if(!activityImage?.imageUrl.isNullOrEmpty()){
            // activityImage cannot be null here, because a null one sends control to the else
            // branch.
            Glide.with(binding.ivActivity).load(activityImage!!.imageUrl).thumbnail().into(binding.ivActivity)
            // Clearing the texts stops a reused view from showing an earlier item's title over the
            // image.
            binding.title.text = ""
            binding.subTitle.text = ""
        }else{
            binding.title.text = activityImage?.title
            binding.subTitle.text = activityImage?.subTitle
            // Setting the bundled drawable replaces any image left on this view by an earlier
            // bind.
            binding.ivActivity.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.bg_card_data_activity))
        }
        binding.root.setOnClickListener {
            onActivityClick(config, it)
        }

    }

    /**
     * 活动图卡片配置
     *
     * @property activityImage 活动图
     * @property clickCallback 点击回调
     */
    data class ActivityImageConfig(
        val context: Context? = null,
        val activityImage: ActivityImage? = null,
        val clickCallback: (() -> Unit)? = null
    ): DividerConfig
}
