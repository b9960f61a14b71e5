/*
 * Shows one referral entry as a rounded, gray-tinted card with a title, content text, a company
 * icon and a delete or mask overlay. The init block styles the card and inflates its child views,
 * so binding exists before any other member uses it. setData stores the config, fills the text and
 * icon, picks the overlay from the config's model and wires click handlers only for callbacks that
 * are present. Both handlers call ViewClickInjector.viewOnClick first and then the callback from
 * the config given to setData.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutInternalReferralViewBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.ImageLoader2

/**
 * 内推通用卡片视图
 */
class NCInternalReferralView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): ConstraintLayout(context, attrs), ConfigBindable<NCInternalReferralView.NCInternalReferralViewConfig> {

    private var binding: LayoutInternalReferralViewBinding

    init {
        background = ValuesUtils.getDrawableById(R.drawable.bg_cardunit_vote_corner6)
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.button_tag_gray_bg))
        setPadding(DensityUtils.dp2px(context, 16F),0,DensityUtils.dp2px(context, 16F),0)
        // The two-argument inflate takes this card as the parent, so the layout's views are added
        // straight into this ConstraintLayout.
        binding = LayoutInternalReferralViewBinding.inflate(LayoutInflater.from(context), this)
        binding.tvTitle.setTextColor(ValuesUtils.getColor(R.color.common_title_text))
        binding.tvContent.setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
        binding.ivDelete.imageTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_assist_text))
    }

    /**
     * Until setData runs, config holds an all-default instance rather than null.
     */
    override var config: NCInternalReferralViewConfig? = NCInternalReferralViewConfig()

    override fun setData(config: NCInternalReferralViewConfig) {
        this.config = config
        binding.tvTitle.text = config.title
        binding.tvContent.text = config.content
        ImageLoader2.displayImage(config.companyIcon, binding.ivIcon)

        // The two modes are mirror images, so exactly one of ivDelete and ivMask is visible; the
        // default model SHOW gives the mask.
        when(config.model) {
            NCInternalReferralViewConfig.ShowModel.EDIT -> {
                binding.ivDelete.visibility = VISIBLE
                binding.ivMask.visibility = GONE
            }
            NCInternalReferralViewConfig.ShowModel.SHOW -> {
                binding.ivDelete.visibility = GONE
                binding.ivMask.visibility = VISIBLE
            }
        }
        if (config.clickCallback != null) {
            setClickable(true)
            // The lambda captures the config passed to this call, so a later setData binds the
            // card to the new callbacks.
            setOnClickListener { view -> invokeClickCallback(config, view) }
        } else {
            setClickable(false)
            setLongClickable(false)
        }
        // The delete listener is only assigned when `deleteCallback` is non-null. Otherwise any
        // listener from an earlier `setData` on this view is cleared.
        if (config.deleteCallback != null) binding.ivDelete.setOnClickListener { view ->
            invokeDeleteCallback(config, view)
        } else binding.ivDelete.setOnClickListener(null)
    }

    /**
     * The click is passed to ViewClickInjector before the callback runs; the safe call means a
     * null callback does nothing.
     */
    private fun invokeClickCallback(config: NCInternalReferralViewConfig, view: View?) {
        ViewClickInjector.viewOnClick(null, view)
        config.clickCallback?.invoke()
    }

    private fun invokeDeleteCallback(config: NCInternalReferralViewConfig, view: View?) {
        ViewClickInjector.viewOnClick(null, view)
        config.deleteCallback?.invoke()
    }

    override fun onRecycle() {
        super.onRecycle()
    }

    /**
     * Every field has a default, so NCInternalReferralViewConfig() is a valid empty card;
     * data-class equality compares the callbacks by reference.
     */
    data class NCInternalReferralViewConfig(
        val title: String = "",
        val content: String = "",
        val companyIcon: String ="",
        val model: ShowModel = ShowModel.SHOW,
        val clickCallback: (() -> Unit)? = null,
        val deleteCallback: (() -> Unit)? = null
    ): DividerConfig {
        enum class ShowModel{
            EDIT, SHOW
        }
    }
}
