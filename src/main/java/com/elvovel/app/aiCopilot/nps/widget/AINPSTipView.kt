/*
 * Shows a card asking the user to score generated content, sends the score over the network, and
 * then switches to a follow-up state that offers a more detailed feedback dialog. Moving the
 * rating control disables it and calls submitRating. On success, updateStage moves the card to
 * FEEDBACK_MORE; on failure, the control is re-enabled so the user can try again. The content id,
 * type and extra info come from setData and are read only when a request or the dialog is made, so
 * setData should run before the user interacts.
 */
package com.elvovel.app.aiCopilot.nps.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.elvovel.app.aiCopilot.databinding.LayoutAiNpsTipsBinding
import com.elvovel.app.aiCopilot.nps.view.AINPSDialogFragment
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nowcoderuilibrary.R
import unnamed.NpsApi
import unnamed.CornerRadiusTransform as RoundedCornersTransform
import unnamed.ViewUtils
import unnamed.scopeNet

class AINPSTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The view starts in RATING and moves to FEEDBACK_MORE only after a successful submit; nothing
     * here moves it back.
     */
    enum class FeedStage{
        RATING,
        FEEDBACK_MORE
    }

    private val binding = LayoutAiNpsTipsBinding.inflate(LayoutInflater.from(context), this)

    private var feedStage = FeedStage.RATING

    internal var contentId:String?=null
    internal var contentType:String?=null
    private var extraInfo: String? = null

    init {
        setBackgroundResource(R.drawable.bg_corner_8)
        // Rounds the header image's top corners at 8dp and leaves the bottom corners square (0),
        // so it sits flush inside the 8dp-cornered card.
        Glide.with(this)
            .load(BitmapFactory.decodeResource(resources, com.elvovel.app.aiCopilot.R.drawable.bg_ai_nps_title))
            .transform(RoundedCornersTransform(DensityUtils.dp2px(8f,context), DensityUtils.dp2px(8f,context), 0, 0))
            .into(binding.ivHeader)

        // Block further ratings while the submission is in flight; re-enabled on failure
        binding.vRating.setOnRatingChangedListener {
            binding.vRating.setEnabled(false)
            // toInt truncates toward zero, so a rating of 3.5 is sent as 3.
            submitRating(it.toInt())
        }

        binding.ivClose.setOnClickListener {
            ViewUtils.gone(this)
        }

        binding.tvFeedback.setOnClickListener {
            // When the context is not a FragmentActivity the click does nothing and the tip stays
            // visible; a null extraInfo is passed as an empty string.
            if(context is FragmentActivity){
                AINPSDialogFragment.show(context, contentId,contentType, extraInfo?:"")
                ViewUtils.gone(this)
            }
        }

        updateStage(feedStage)
    }

    /**
     * These values are stored only here and are passed unchanged, nulls included, to the submit
     * request and the feedback dialog.
     */
    fun setData(contentId: String?,contentType:String?,extraInfo:String?){
        this.contentId = contentId
        this.contentType = contentType
        this.extraInfo = extraInfo
    }

    private fun submitRating(score:Int){
        scopeNet {
            // The two middle arguments are always null here; only the score, type and id vary
            // between calls.
            NpsApi.service().submit(score.toString(), null, null, contentType, contentId)
        }.success {
            Toaster.showToast("反馈成功")
            updateStage(FeedStage.FEEDBACK_MORE)
        }.failed {
            // The stage stays RATING, so the user can pick a score again to retry.
            binding.vRating.setEnabled(true)
        }.launch()
    }

    private fun updateStage(stage: FeedStage){
        // Each stage shows exactly one of the rating control and the feedback group and hides the
        // other.
        when(stage){
            FeedStage.RATING->{
                binding.tvTitle.text = "请对本次的代写效果进行打分"
                ViewUtils.visible(binding.vRating)
                ViewUtils.gone(binding.groupFeedback)
            }
            FeedStage.FEEDBACK_MORE->{
                binding.tvTitle.text = "打分成功！"
                ViewUtils.gone(binding.vRating)
                ViewUtils.visible(binding.groupFeedback)
            }
        }
    }

}
