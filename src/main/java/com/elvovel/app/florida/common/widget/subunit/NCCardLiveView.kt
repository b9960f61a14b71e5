package com.elvovel.app.florida.common.widget.subunit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.elvovel.app.florida.common.bean.RecommendLive
import unnamed.ImageLoader2

/**
 * The live-stream card of a feed: the live's banner with its title, in a rounded 16:9 frame. The
 * stream itself needs the live player SDK, which this build does not carry, so play() only marks
 * the card as playing (the banner stays).
 */
class NCCardLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** What the card shows; with fullScreenClick a tap would open the live full screen. */
    data class NCCardLiveViewConfig(
        val liveInfo: RecommendLive.LiveInfo,
        val fullScreenClick: Boolean = true,
    )

    private val frame = CardLiveCardView(context)

    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    private val title = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.BOTTOM
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    var config: NCCardLiveViewConfig? = null
        private set

    var isPlaying: Boolean = false
        private set

    init {
        frame.addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        frame.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The frame's WRAP_CONTENT height is replaced in onMeasure by a height derived from the
        // width.
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Sets the frame to 16:9 before children are measured. A width of 1080 gives 607, because
        // of integer division. An unspecified width of 0 gives height 0.
        frame.layoutParams.height = width * 9 / 16
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setData(config: NCCardLiveViewConfig) {
        this.config = config
        // Falls back to the live name, then to an empty title.
        title.text = config.liveInfo.title ?: config.liveInfo.liveName ?: ""
        // Uses the banner first, then the company logo, and an empty URL when both are missing.
        ImageLoader2.displayImage(config.liveInfo.bannerLogo ?: config.liveInfo.companyLogo ?: "", cover)
    }

    fun play(play: Boolean) {
        // Only the flag changes; nothing is started or stopped.
        isPlaying = play
    }
}
