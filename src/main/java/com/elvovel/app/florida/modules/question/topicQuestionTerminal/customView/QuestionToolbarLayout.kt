/*
 * A horizontal toolbar view that inflates its own layout, sends clicks on the back, collect, list
 * and share controls to one callback as a view id, and slides a title block in and out vertically.
 * showTitle fills the title text and the collect checkbox, then runs the show animation only when
 * the title block is gone. hideTitle runs the hide animation only when the block is visible. Both
 * animators are built lazily on first use and take the view's current height as their slide
 * distance, so the first call should come after layout. titleShowing records the last requested
 * state, even when no animation ran.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.elvovel.app.florida.R
import kotlin.jvm.JvmOverloads

class QuestionToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the id of the clicked view, for example R.id.iv_question_toolbar_back; while null,
     * clicks do nothing.
     */
    var clickListener:((Int)-> Unit)? = null

    private val titleAnimateTime = 200L
    /**
     * Slides the title up from one toolbar height below into place, making it visible at start so
     * it shows while moving. The height is read only once, on first access; if it is zero then,
     * the slide distance stays zero.
     */
    private val titleShowAnimator by lazy {
        ObjectAnimator.ofFloat(findViewById<View>(R.id.ll_question_toolbar_title), "translationY", height.toFloat(), 0f).apply {
            duration = titleAnimateTime
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    findViewById<View>(R.id.ll_question_toolbar_title).isVisible = true
                }

            })
        }
    }
    /**
     * The reverse slide. Both end and cancel set the title gone, so an interrupted hide still
     * leaves it gone, which lets the isGone check in showTitle start the show animation again.
     */
    private val titleHideAnimator by lazy {
        ObjectAnimator.ofFloat(findViewById<View>(R.id.ll_question_toolbar_title), "translationY", 0f, height.toFloat()).apply {
            duration = titleAnimateTime
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    findViewById<View>(R.id.ll_question_toolbar_title).isGone = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    findViewById<View>(R.id.ll_question_toolbar_title).isGone = true
                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }
    }

    var titleShowing = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    private fun initView(){
        // attachToRoot is true, so the inflated children join this layout directly and the
        // findViewById calls here and below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_question_terminal_toolbar, this, true)
        val onClickListener = OnClickListener {
            clickListener?.invoke(it.id)
        }
        findViewById<ImageView>(R.id.iv_question_toolbar_back).setOnClickListener(onClickListener)
        findViewById<FrameLayout>(R.id.fl_question_toolbar_collect).setOnClickListener (onClickListener)
        findViewById<ImageView>(R.id.iv_question_toolbar_list).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.iv_question_toolbar_share).setOnClickListener (onClickListener)
    }

    fun hideTitle(){
        // Skips the animation when the title is already hidden, but still clears the flag.
        if (findViewById<View>(R.id.ll_question_toolbar_title).isVisible) {
            titleHideAnimator.start()
        }
        titleShowing = false
    }

    fun showTitle(title: String?, collected: Boolean?){
        // A null collected shows the box unchecked, and a null title shows empty text.
        findViewById<CheckBox>(R.id.cb_question_toolbar_collect).isChecked = collected ?: false
        findViewById<TextView>(R.id.tv_question_toolbar_title).text = title ?: ""
        if (findViewById<View>(R.id.ll_question_toolbar_title).isGone) {
            titleShowAnimator.start()
        }
        titleShowing = true
    }

}
