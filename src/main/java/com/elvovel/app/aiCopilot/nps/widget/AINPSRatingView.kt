/*
 * Shows five tappable stars, each with a text label, and keeps a rating from 0 to 5 that fills
 * every star up to the tapped one. Tapping a star on an enabled view sets the rating, redraws the
 * stars and calls the listener. The first draw, with rating 0, does not call the listener. ratting
 * exposes the current value read-only.
 */
package com.elvovel.app.aiCopilot.nps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.databinding.LayoutAiNpsRatingBinding
import com.elvovel.app.aiCopilot.databinding.LayoutAiNpsRatingStarBinding

class AINPSRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAiNpsRatingBinding = LayoutAiNpsRatingBinding.inflate(
        LayoutInflater.from(context), this)
    private val starBindings = mutableListOf<LayoutAiNpsRatingStarBinding>()
    /**
     * Indexed in step with starBindings, so it must have at least as many entries as there are
     * stars.
     */
    private val labels = mutableListOf("很不满意", "不满意", "一般", "满意", "非常满意")
    /**
     * 0 means no star chosen yet; taps can only set a value from 1 to 5.
     */
    private var rating = 0

    val ratting: Int
        get() {
            return rating
        }
    private var onRatingChangedListener: ((Int) -> Unit)? = null

    init {
        starBindings.apply {
            add(binding.rank1)
            add(binding.rank2)
            add(binding.rank3)
            add(binding.rank4)
            add(binding.rank5)
        }

        starBindings.forEachIndexed { index, layoutAiNpsRatingStarBinding ->
            LayoutAiNpsRatingStarBinding.bind(layoutAiNpsRatingStarBinding.root).apply {
                // The tag holds this star's 1-based rating; for example, the third star, at index
                // 2, yields 3.
                root.tag = index + 1
                tvTitle.text = labels[index]
                root.setOnClickListener {
                    // Checks the view's own enabled flag, so a disabled rating view ignores taps
                    // entirely.
                    if (isEnabled) {
                        rating = it.tag as Int
                        updateStars()
                        onRatingChangedListener?.invoke(rating)
                    }
                }
            }
        }

        // Draws every star in the normal image, since rating starts at 0.
        updateStars()
    }

    fun setOnRatingChangedListener(listener: (Int) -> Unit) {
        onRatingChangedListener = listener
    }

    private fun updateStars() {
        starBindings.forEachIndexed { index, layoutAiNpsRatingStarBinding ->
            LayoutAiNpsRatingStarBinding.bind(layoutAiNpsRatingStarBinding.root).apply {
                // Fills each star whose index is below rating: with rating 3, indices 0 to 2 get
                // the selected image and indices 3 and 4 the normal one.
                if (index < rating) {
                    ivStar.setImageResource(R.drawable.ic_ai_rating_start_selected)
                } else {
                    ivStar.setImageResource(R.drawable.ic_ai_rating_start_normal)
                }
            }
        }
    }
}
