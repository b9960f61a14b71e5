/*
 * Renders one identity row: an avatar with decoration and a corner badge, a name, a row of
 * activity icons, an optional top-right tag, an info line with text and images on either side, end
 * text and an optional more-options button. setData applies a config to the inflated binding. Most
 * of the work happens at once, but the activity icons and the info-line drawables are loaded on IO
 * in ApplicationScope and applied on Main later. Each rebind cancels the earlier loads. Click
 * callbacks from the config are wired to the header, name, info, icon and more views, and each
 * handler reports to ViewClickInjector before invoking its callback.
 */
package com.elvovel.app.nowcoderuilibrary.CardUnit.Classes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutNcuiCardunitIdentityBinding
import com.elvovel.app.nowcoderuilibrary.entity.NCGradientColor
import com.elvovel.app.nowcoderuilibrary.entity.NCImageInfo
import com.elvovel.app.nowcoderuilibrary.entity.isValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationScope
import unnamed.BitmapUtils
import unnamed.ConfigBindable
import unnamed.DividerConfig
import kotlin.jvm.JvmOverloads
import kotlin.math.max

class NCIdentityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs), ConfigBindable<NCIdentityView.NCIdentityViewConfig> {

    /**
     * Starts as a default config so it is non-null before the first setData, which replaces it.
     */
    override var config: NCIdentityViewConfig? = NCIdentityViewConfig()

    private val binding: LayoutNcuiCardunitIdentityBinding

    /**
     * Kept so the next setData can cancel an icon load that is still running.
     */
    private var activityIconsJob: Job? = null

    /**
     * Cancelled by the next setData; until the new job finishes, the info line keeps whatever
     * drawables it already has.
     */
    private var infoDrawablesJob: Job? = null

    init {
        // Full width, 40dp tall, 14dp above and 8dp below; at density 3 that is 120px high with
        // 42px and 24px margins.
        this.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 40f)).apply {
            setMargins(0, DensityUtils.dp2px(context, 14f), 0, DensityUtils.dp2px(context, 8f))
        }
        // Passing this as the parent attaches the inflated layout directly into this FrameLayout.
        binding = LayoutNcuiCardunitIdentityBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Listeners are attached only when a clickCallback exists, and every given view gets the same
     * handler.
     */
    private fun bindClickListeners(config: NCIdentityViewConfig, vararg views: View) {
        if (config.clickCallback != null) {
            views.forEach { view ->
                view.setOnClickListener {
                    invokeClickCallback(config, it)
                }
            }
        }
    }

    /**
     * The click is reported to ViewClickInjector first, then the callback runs if it is still set.
     */
    private fun invokeClickCallback(config: NCIdentityViewConfig, it: View?) {
        ViewClickInjector.viewOnClick(null, it)
        config.clickCallback?.invoke()
    }

    /**
     * Lets the header release its own resources after the base recycle step.
     */
    override fun onRecycle() {
        super.onRecycle()
        binding.commonIdentityHeader.onRecycler()
    }

    /**
     * Each section below overwrites its views completely, so a recycled view rebinds without stale
     * text or visibility.
     */
    override fun setData(config: NCIdentityViewConfig) {
        this.config = config
        binding.commonIdentityHeader.setImg(config.head, config.headDecorate)
        binding.commonIdentityHeader.setRightBottomImg(
            config.pictureBottomRightHeader,
            DensityUtils.dp2px(14f,context)
        )
        val name = binding.commonIdentityName
        // Only the toString of name is parsed as HTML, so spans on an incoming Spanned are dropped
        // and markup must be in the text itself.
        val parsedName = Html.fromHtml(config.name.toString())
        // With a valid gradient style the text is set before the style is applied. Otherwise
        // nameColor is used, falling back to the title colour.
        if (config.nicknameStyle.isValid()) {
            name.text = parsedName
            config.nicknameStyle!!.set(name)
        } else {
            name.setTextColor(config.nameColor ?: ValuesUtils.getColor(R.color.common_title_text))
            name.text = parsedName
        }
        binding.commonIdentityActivity.removeAllViews()
        // Activity icons load on IO and are added on Main after setData returns. Rebinding clears
        // the container first and cancels the earlier load so it cannot append its icons afterwards.
        activityIconsJob?.cancel()
        // The coroutine captures the config argument, not this.config, so it always uses the
        // values of the bind that started it.
        activityIconsJob = ApplicationScope.launch(Dispatchers.IO) {
            val bitmaps = BitmapUtils.getBitmapByPicList(
                config.picturesAfterName,
                context,
                DensityUtils.dp2px(context, 14f)
            )
            withContext(Dispatchers.Main) {
                // Each bitmap is paired with the picturesAfterName entry at the same index. It
                // becomes clickable only if that entry is an NCImageInfo and an icon callback
                // exists.
                if (!bitmaps.isNullOrEmpty()) {
                    bitmaps.forEachIndexed { index, bitmap ->
                        val activity = binding.commonIdentityActivity
                        val imageView = BitmapUtils.createImageViewFromBitmap(activity.context, bitmap, DensityUtils.dp2px(context,14f))
                        val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                        // Leaves a 4dp gap after each icon.
                        params.marginEnd = DensityUtils.dp2px(imageView.context,4f)
                        val item = config.picturesAfterName?.get(index)
                        if (item is NCImageInfo && config.activityIconClickCallback != null) {
                            imageView.setOnClickListener {
                                ViewClickInjector.viewOnClick(null, it)
                                config.activityIconClickCallback?.invoke(item)
                            }
                        }
                        activity.addView(imageView)
                    }
                }
            }
        }
        // The tag appears only when both its text and its background colour are set. For example,
        // text "x" with a null background is first made visible and then hidden again. The text
        // colour falls back to the follow colour.
        val tag = config.topRightTagText
        if (tag != null) {
            binding.rightTopTag.visibility = View.VISIBLE
            binding.rightTopTagText.text = tag
            val color = config.topRightTagTextColor
            if (color != null) {
                binding.rightTopTagText.setTextColor(color)
            } else {
                binding.rightTopTagText.setTextColor(
                    ValuesUtils.getColor(R.color.common_follow_text)
                )
            }
            val bgColor = config.topRightTagBgColor
            if (bgColor != null) {
                binding.rightTopTag.backgroundTintList = ColorStateList.valueOf(bgColor)
            } else {
                binding.rightTopTag.visibility = View.GONE
            }
        } else {
            binding.rightTopTag.visibility = View.GONE
        }
        // isBlank treats whitespace-only text as empty, so the view is cleared and hidden instead
        // of showing spaces.
        if (config.textBeforeInfo.isBlank()) {
            binding.commonIdentityBeforeInfo.text = ""
            binding.commonIdentityBeforeInfo.visibility = View.GONE
        } else {
            binding.commonIdentityBeforeInfo.visibility = View.VISIBLE
            binding.commonIdentityBeforeInfo.text = config.textBeforeInfo
        }
        if (config.textAfterInfo.isBlank()) {
            binding.commonIdentityEnd.text = ""
            binding.commonIdentityEnd.visibility = View.GONE
        } else {
            binding.commonIdentityEnd.visibility = View.VISIBLE
            binding.commonIdentityEnd.text = config.textAfterInfo
        }
        binding.commonIdentityIdentity.text = Html.fromHtml(config.info.toString())
        infoDrawablesJob?.cancel()
        infoDrawablesJob = ApplicationScope.launch(Dispatchers.IO) {
            var leftDrawable: BitmapDrawable? = null
            var rightDrawable: BitmapDrawable? = null

            // An empty list leaves that side null, so setCompoundDrawables clears any image from
            // an earlier bind on that side.
            if (config.picturesBeforeInfo.isNotEmpty()) {
                leftDrawable = BitmapUtils.getSplitBitmapDrawableByPicList(
                    config.picturesBeforeInfo,
                    context,
                    DensityUtils.dp2px(context,4f),
                    DensityUtils.dp2px(context,12f)
                )
            }

            if (config.picturesAfterInfo.isNotEmpty()) {
                rightDrawable = BitmapUtils.getSplitBitmapDrawableByPicList(
                    config.picturesAfterInfo,
                    context,
                    DensityUtils.dp2px(context,4f),
                    DensityUtils.dp2px(context,12f)
                )
            }

            withContext(Dispatchers.Main) {
                binding.commonIdentityIdentity.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
            }
        }
        // The avatar, the name and the info block all share the single clickCallback.
        bindClickListeners(config, binding.commonIdentityHeader, binding.commonIdentityName, binding.identityInfoView)
        // A null or empty endText hides the end label.
        if (!config.endText.isNullOrEmpty()) {
            binding.end.text = config.endText
            binding.end.visibility = View.VISIBLE
        } else {
            binding.end.visibility = View.GONE
        }
        val clName = binding.clName
        // If the name container's params are not MarginLayoutParams, its margins are left
        // unchanged.
        val margins = clName.layoutParams as? ViewGroup.MarginLayoutParams
        if (config.moreOptionsCallback != null) {
            // With the more button shown, the end margin is at least 16dp. At density 2, a
            // nameLineEndMargin of 20 gives max(32, 20) = 32, and 50 gives 50.
            margins?.setMargins(0, 0, max(DensityUtils.dp2px(16f,context),config.nameLineEndMargin), 0)
            binding.commonIdentityMore.visibility = View.VISIBLE
            binding.commonIdentityMore.setOnClickListener {
                invokeMoreOptionsCallback(config, it)
            }
        } else {
            // Without the more button, nameLineEndMargin is used exactly, 0 by default.
            margins?.setMargins(0, 0, config.nameLineEndMargin, 0)
            binding.commonIdentityMore.visibility = View.GONE
        }
    }

    /**
     * Same pattern as invokeClickCallback: the click is reported first, then the more-options
     * callback runs.
     */
    private fun invokeMoreOptionsCallback(config: NCIdentityViewConfig, it: View?) {
        ViewClickInjector.viewOnClick(null, it)
        config.moreOptionsCallback?.invoke()
    }

    /**
     * Defaults are empty text and lists and null callbacks and colours, so a bare config shows an
     * empty name and info and hides the tag, end text, extra labels and more button. Only
     * nameColor is mutable.
     */
    data class NCIdentityViewConfig(
        val head: String = "",
        val headDecorate: String = "",
        val name: CharSequence = "",
        val picturesAfterName: List<Any>? = mutableListOf(),
        val info: CharSequence = "",
        val textBeforeInfo: CharSequence = "",
        val picturesBeforeInfo: ArrayList<Any> = arrayListOf(),
        val picturesAfterInfo: ArrayList<Any> = arrayListOf(),
        val pictureBottomRightHeader: String = "",
        var nameColor: Int? = null,
        val clickCallback: (() -> Unit)? = null,
        val activityIconClickCallback: ((NCImageInfo) -> Unit)? = null,
        val moreOptionsCallback: (() -> Unit)? = null,
        val endText: String? = null,
        val textAfterInfo: CharSequence = "",
        val nicknameStyle: NCGradientColor? = null,
        val topRightTagText: String? = null,
        val topRightTagTextColor: Int? = null,
        val topRightTagBgColor: Int? = null,
        val nameLineEndMargin: Int = 0
    ) : DividerConfig
}
