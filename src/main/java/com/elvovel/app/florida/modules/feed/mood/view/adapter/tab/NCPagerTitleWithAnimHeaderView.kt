/*
 * Builds a tab title for a MagicIndicator common navigator: a single-line TextView pinned to the
 * bottom centre of a FrameLayout and a Lottie animation view pinned to the top centre. The
 * navigator calls onSelected and onDeselected to switch the text colour and bold state and, if a
 * URL was set, play an enter or exit animation loaded from that URL. During a swipe, onEnter and
 * onLeave blend the text colour between the two colours. The getContent* methods report the bounds
 * the navigator's indicator is drawn against.
 */
package com.elvovel.app.florida.modules.feed.mood.view.adapter.tab

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import kotlin.jvm.JvmOverloads

class NCPagerTitleWithAnimHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMeasurablePagerTitleView {
    private val textView: TextView
    private val animView: LottieAnimationView

    /**
     * An empty URL, the initial value, means the matching selection change plays no animation and
     * only restyles the text.
     */
    protected var mEnterAnimUrl: String
    protected var mExitAnimUrl: String

    protected var mNormalColor: Int = 0
    protected var mSelectedColor: Int = 0

    init {
        textView = TextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = DensityUtils.dp2px(10f, context)
            }
            gravity = Gravity.CENTER
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }

        animView = LottieAnimationView(context).apply {
            layoutParams = LayoutParams(
                DensityUtils.dp2px(56f, context),
                DensityUtils.dp2px(56f, context)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            }
            // Scaling enlarges the drawn animation to 1.5 times the 56dp box but does not change
            // the size the layout reserves for it.
            scaleX = 1.5f
            scaleY = 1.5f
        }

        addView(animView)
        addView(textView)
        mEnterAnimUrl = ""
        mExitAnimUrl = ""
    }

    /**
     * Centres the measured text width on the TextView's horizontal midpoint. For example, left 20,
     * width 100 and text width 60 give 20 + 50 - 30 = 40.
     */
    override fun getContentLeft(): Int {
        val rect = Rect()
        val text = textView.text.toString()
        // for multi-line text, measure the longest line
        val contentText = if (text.contains("\n")) {
            // Picks the line with the most characters, not the widest in pixels: "ab\nabcd"
            // measures "abcd".
            text.split(Regex("\\n")).maxByOrNull { it.length }.orEmpty()
        } else {
            text
        }
        textView.paint.getTextBounds(
            contentText, 0, contentText.length,
            rect
        )
        // getContentRight mirrors this, adding the half text width instead of subtracting it, so
        // both edges stay symmetric around the centre.
        return textView.left + (textView.width / 2) - (rect.width() / 2)
    }

    override fun getContentTop() = animView.top + ((animView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)

    override fun getContentRight(): Int {
        val rect = Rect()
        val text = textView.text.toString()
        // for multi-line text, measure the longest line
        val contentText = if (text.contains("\n")) {
            text.split(Regex("\\n")).maxByOrNull { it.length }.orEmpty()
        } else {
            text
        }
        textView.paint.getTextBounds(
            contentText, 0, contentText.length,
            rect
        )
        return textView.left + (textView.width / 2) + (rect.width() / 2)
    }

    override fun getContentBottom() = (textView.paint.fontMetrics.bottom +
            ((textView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)).toInt()

    override fun onSelected(index: Int, totalCount: Int) {
        if (mEnterAnimUrl.isNotEmpty()) {
            // Posting runs the load on the UI thread after pending work. Cancelling first stops a
            // running animation before the new one replaces it. The MD5 of the URL is passed as
            // Lottie's cache key for that URL.
            animView.post {
                if (animView.isAnimating) {
                    animView.cancelAnimation()
                }
                animView.setAnimationFromUrl(
                    mEnterAnimUrl,
                    MD5Utils.encodeMD5(mEnterAnimUrl)
                )
                animView.playAnimation()
            }
        }
        textView.setTextColor(mSelectedColor)
        // Fake bold is applied on the paint so the font stays the same. Clearing it in
        // onDeselected restores normal weight.
        textView.paint.isFakeBoldText = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (mExitAnimUrl.isNotEmpty()) {
            animView.post {
                if (animView.isAnimating) {
                    animView.cancelAnimation()
                }
                animView.setAnimationFromUrl(
                    mExitAnimUrl,
                    MD5Utils.encodeMD5(mExitAnimUrl)
                )
                animView.playAnimation()
            }
        }
        textView.setTextColor(mNormalColor)
        textView.paint.isFakeBoldText = false
    }

    /**
     * At leavePercent 0 the colour is still the selected colour, and at 1 it is the normal colour,
     * with linear ARGB blending in between.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        textView.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor))
    }

    /**
     * The reverse of onLeave: enterPercent 0 gives the normal colour and 1 gives the selected
     * colour.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        textView.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor))
    }

    /**
     * Only stored here. The URL is read the next time the tab is deselected, so setting it does
     * not restart an animation already playing.
     */
    fun setExitAnimUrl(url: String) {
        this.mExitAnimUrl = url
    }

    fun setEnterAnimUrl(url: String) {
        this.mEnterAnimUrl = url
    }

    fun setText(charSequence: CharSequence?) {
        textView.text = charSequence
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }

    fun getNormalColor(): Int {
        return mNormalColor
    }

    fun setNormalColor(mNormalColor: Int) {
        this.mNormalColor = mNormalColor
    }

    fun getSelectedColor(): Int {
        return mSelectedColor
    }

    fun setSelectedColor(mSelectedColor: Int) {
        this.mSelectedColor = mSelectedColor
    }
}
