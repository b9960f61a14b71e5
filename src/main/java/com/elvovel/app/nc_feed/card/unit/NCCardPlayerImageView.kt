/*
 * Inflates a cover ImageView into a full-width card row with 12 dp side and 10 dp top margins,
 * then on setData sizes the cover to the video's aspect ratio, loads its image and wires its
 * click. The height is set in a post, once the view has a width; without positive video dimensions
 * the cover keeps whatever height its layout gives.
 */
package com.elvovel.app.nc_feed.card.unit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.entity.feed.v2.PlayerImage
import com.elvovel.app.nc_feed.databinding.LayoutCardPlayerImageBinding
import unnamed.ConfigBindable
import unnamed.DividerConfig
import unnamed.ImageLoader2

/**
 * The cover of a video in a feed card, kept at the video's aspect ratio; a click on the cover
 * goes to coverCallback (which opens the video).
 */
class NCCardPlayerImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), ConfigBindable<NCCardPlayerImageView.NCCardPlayerImageConfig> {

    private val binding: LayoutCardPlayerImageBinding

    override var config: NCCardPlayerImageConfig? = null

    init {
        layoutParams = ViewGroup.MarginLayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(DensityUtils.dp2px(context, 12f), DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context, 12f), 0)
        }
        // inflate with this as parent attaches the layout's views to this view.
        binding = LayoutCardPlayerImageBinding.inflate(LayoutInflater.from(context), this)
        binding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivCover.adjustViewBounds = true
    }

    override fun setData(config: NCCardPlayerImageConfig) {
        this.config = config
        val video = config.playerImage
        if (video != null && video.width > 0 && video.height > 0) {
            // Lifts any height cap so the computed height is not clipped.
            binding.ivCover.maxHeight = Int.MAX_VALUE
            post {
                binding.ivCover.layoutParams = binding.ivCover.layoutParams.apply {
                    // Example: width 1000 px for a 1920×1080 video gives 1000 × 1080 / 1920 = 562
                    // px in integer math.
                    height = binding.ivCover.width * video.height / video.width
                }
            }
        }
        // Requested whether or not the video dimensions were valid.
        ImageLoader2.displayImage(video?.cover, binding.ivCover)
        // Each setData replaces the listener, so a click goes to the callback of the latest
        // config.
        binding.ivCover.setOnClickListener { config.coverCallback?.invoke() }
    }

    /**
     * Only playerImage and coverCallback are read by this view.
     */
    data class NCCardPlayerImageConfig(
        val context: Context? = null,
        val playerImage: PlayerImage? = null,
        val contentId: String? = null,
        val contentType: String? = null,
        val coverCallback: (() -> Unit)? = null
    ) : DividerConfig
}
