/*
 * Renders a 41dp-tall row of up to three icon-and-count slots, and turns a LIKE slot that has a
 * callback into a like toggle with a Lottie animation. setData fills each slot from an optional
 * BottomData and hides slots given null. It sends the second and third slots through
 * handleLikeView, which records that slot's TextView and ImageView in fields and attaches the
 * click handler. mLiked is the shared state: setData and updateLikeState set it, and the click
 * handler reads it to choose between playing the animation and restoring the plain icon, then
 * passes this view to the callback. The handler never changes mLiked itself, so clicks keep taking
 * the same branch until setData or updateLikeState changes it.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCommonClickableDataBottomViewBinding
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import kotlin.jvm.JvmOverloads

class CommonClickableDataBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Assigned in the init block, which runs at construction, so it is ready before any call to
     * setData.
     */
    private lateinit var binding: LayoutCommonClickableDataBottomViewBinding

    /**
     * Set by handleLikeView to the views of the last LIKE slot that had a callback;
     * updateLikeState writes through likeTv and does nothing while it is null.
     */
    private var likeTv: TextView? = null
    private var likeIv: ImageView? = null
    /**
     * The Lottie view currently added as a child for the like animation, or null; kept so a rebind
     * or an unlike click can remove it.
     */
    private var lottieView: LottieAnimationView? = null
    private var mLiked = false
    fun setData(
        firstData: BottomData? = null,
        secondData: BottomData? = null,
        thirdData: BottomData? = null,
        liked:Boolean = false
    ) {
        // Set before the slots are bound because handleLikeView, called below, reads it to choose
        // the count's text colour.
        mLiked = liked
        // An animation left from an earlier binding is removed so a reused row does not show it
        // over the new data.
        if (lottieView != null) {
            removeView(lottieView)
            lottieView = null
        }
        // The start listener of the like animation sets this icon INVISIBLE, and it would
        // otherwise stay hidden until an unlike click.
        binding.ivNcCommonItemsData3.visibility = VISIBLE
        if (firstData != null) {
            binding.llNcCommonItemsData1.visibility = VISIBLE
            binding.ivNcCommonItemsData1.setImageDrawable(getDrawableForData(firstData.type))
            binding.tvNcCommonItemsData1.text = firstData.countStr
        } else {
            binding.llNcCommonItemsData1.visibility = GONE
        }

        if (secondData != null) {
            binding.llNcCommonItemsData2.visibility = VISIBLE
            binding.ivNcCommonItemsData2.setImageDrawable(getDrawableForData(secondData.type))
            binding.tvNcCommonItemsData2.text = secondData.countStr
            handleLikeView(
                secondData,
                binding.llNcCommonItemsData2,
                binding.tvNcCommonItemsData2,
                binding.ivNcCommonItemsData2
            )
        } else {
            binding.llNcCommonItemsData2.visibility = GONE
        }

        if (thirdData != null) {
            binding.llNcCommonItemsData3.visibility = VISIBLE
            // The third slot ignores thirdData.type for its icon and shows the liked or like
            // drawable according to the liked argument.
            binding.ivNcCommonItemsData3.setImageDrawable(if(liked) likedDrawable else likeDrawable)
            binding.tvNcCommonItemsData3.text = thirdData.countStr
            handleLikeView(
                thirdData,
                binding.llNcCommonItemsData3,
                binding.tvNcCommonItemsData3,
                binding.ivNcCommonItemsData3
            )
        } else {
            binding.llNcCommonItemsData3.visibility = GONE
        }


    }

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 41f)
        )
        binding = LayoutCommonClickableDataBottomViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * callback is attached only when type is LIKE; it then runs on every click of the slot, after
     * the icon has been updated.
     */
    data class BottomData(val type: DataType, val count: Int, val callback: ((CommonClickableDataBottomView)->Unit)? = null) {
        /**
         * A count of 0 shows as empty text; any other count goes through getKNumberToDisplay.
         */
        val countStr get() = if(count == 0) "" else NCFeatureUtils.getKNumberToDisplay(count)
    }

    enum class DataType {
        VIEW, COMMENT, LIKE, COLLECT
    }

    /**
     * The likeTv and likeIv parameters are the slot's own views and shadow the fields of the same
     * names, which is why the assignments below go through this.
     */
    private fun handleLikeView(data: BottomData, layout: LinearLayout, likeTv: TextView, likeIv: ImageView) {
        // The text is green only when the slot is LIKE and mLiked is true; every other combination
        // gets the third-text colour.
        likeTv.setTextColor(ValuesUtils.getColor(if(mLiked && data.type == DataType.LIKE) com.elvovel.app.picture.R.color.common_green_text else R.color.common_third_text))
        if (data.type == DataType.LIKE) likeIv.visibility = VISIBLE
        // 增加点击事件监听
        if (data.type == DataType.LIKE && data.callback != null) {
            this.likeTv = likeTv
            this.likeIv = likeIv
            layout.setOnClickListener {
                if(!mLiked) {
                    // 添加点赞动画
                    val width = 44f
                    val height = 44f
                    // layout.x and layout.y are the slot's position inside this FrameLayout. The
                    // margins x + 20dp - 26dp and y + 21dp - 26dp place the 44dp square about 6dp
                    // left of and 5dp above the slot's top-left corner.
                    val x = layout.x.toInt()
                    val y = layout.y.toInt()

                    val lottieAnimationView = LottieAnimationView(context)
                    val layoutParams = LayoutParams(
                        DensityUtils.dp2px(lottieAnimationView.context, width),
                        DensityUtils.dp2px(lottieAnimationView.context, height)
                    )
                    layoutParams.setMargins(
                        x + DensityUtils.dp2px(
                            lottieAnimationView.context,
                            20f
                        ) - DensityUtils.dp2px(lottieAnimationView.context, 26f),
                        y + DensityUtils.dp2px(
                            lottieAnimationView.context,
                            21f
                        ) - DensityUtils.dp2px(lottieAnimationView.context, 26f),
                        0,
                        0,
                    )
                    lottieAnimationView.layoutParams = layoutParams
                    lottieAnimationView.imageAssetsFolder =
                        "lottie/main/"
                    lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                        // The icon is hidden and swapped to the liked drawable as soon as the
                        // animation starts, so the animation takes its place; the icon stays
                        // INVISIBLE after the animation ends.
                        override fun onAnimationStart(animator: Animator) {
                            likeIv.visibility = INVISIBLE
                            likeIv.setImageDrawable(likedDrawable)
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationEnd(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                    this.lottieView = lottieAnimationView
                    lottieAnimationView.setAnimation("lottie/main/dianzan.json")
                    lottieAnimationView.playAnimation()
                    addView(lottieView)
                } else {
                    // Unliking removes any animation still attached and shows the like drawable
                    // again.
                    if(lottieView != null) {
                        val view = lottieView
                        lottieView = null
                        removeView(view)
                    }
                    likeIv.setImageDrawable(likeDrawable)
                    likeIv.visibility = VISIBLE
                    // 取消点赞
                }
                // The callback runs on both branches and receives this view, so the caller can
                // report the new count and state back, for example through updateLikeState.
                data.callback.invoke(this)
            }
        }
    }

    /**
     * Changes only the recorded like text and its colour; the icon keeps whatever the click
     * handler set. A count of 0 clears the text, as countStr does.
     */
    fun updateLikeState(count:Int, liked:Boolean = false) {
        mLiked = liked
        likeTv?.setTextColor(ValuesUtils.getColor(if(liked) com.elvovel.app.picture.R.color.common_green_text else R.color.common_third_text))
        likeTv?.text = if(count == 0) "" else NCFeatureUtils.getKNumberToDisplay(count)
    }

    companion object {
        /**
         * Each drawable is loaded once, on first use, and shared by every instance of this view.
         */
        private val viewDrawable by lazy {
            ValuesUtils.getDrawableById(R.drawable.ic_common_items_data_view)
        }
        private val commentDrawable by lazy {
            ValuesUtils.getDrawableById(R.drawable.ic_common_items_data_comment)
        }
        private val likeDrawable by lazy {
            ValuesUtils.getDrawableById(R.drawable.ic_common_items_data_like)
        }
        private val likedDrawable by lazy {
            ValuesUtils.getDrawableById(R.drawable.ic_common_items_data_liked)
        }
        private val collectDrawable by lazy {
            ValuesUtils.getDrawableById(R.drawable.ic_common_items_data_collect)
        }

        private fun getDrawableForData(type: DataType) = when (type) {
            DataType.VIEW -> viewDrawable
            DataType.COMMENT -> commentDrawable
            DataType.LIKE -> likeDrawable
            DataType.COLLECT -> collectDrawable
        }
    }

}
