/*
 * A full-screen overlay that walks the user through a guided tour of four steps, each highlighting
 * a small tab rectangle, a pointer tail and a larger content rectangle, all shifted down by a
 * caller-given height. start() stores the finish callback, sizes a spacer to that height, rebuilds
 * the step list in pixels and shows the current step. The Next button increments nowPosition and
 * calls next(), which swaps the text, title image, picture and highlight background. Once the
 * index passes the last step, or Skip is tapped, the finish callback runs.
 */
package com.elvovel.app.florida.modules.company.tip

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalTipBinding
import unnamed.HighLightDrawable

class CompanyTerminalTipsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Index into mTipInfoList of the step on screen; only the Next button advances it.
     */
    private var nowPosition = 0
    private lateinit var mBinding: LayoutCompanyTerminalTipBinding
    private val mTipInfoList = ArrayList<TipInfo>(4)
    /**
     * Null until start() runs, so Skip or a tour finish before then does nothing.
     */
    private var finishCallback: (() -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Passing this as the root attaches the inflated layout as children of the overlay.
        mBinding = LayoutCompanyTerminalTipBinding.inflate(LayoutInflater.from(context), this)

        // Consume clicks so they do not reach the views underneath the overlay
        setOnClickListener {
        }
        // Increments before calling next(), so next() sees the new index; a tap on the fourth step
        // makes it 4, which ends the tour.
        mBinding.tvNext.setOnClickListener {
            nowPosition++
            next(nowPosition)
        }
        mBinding.tvSkip.setOnClickListener {
            finishCallback?.invoke()
        }
    }

    /**
     * height is the vertical offset from the overlay top to the guided area; width sets the right
     * edge of each content rectangle, 8dp in from it.
     */
    fun start(height: Int, width: Int, finishCallback: () -> Unit) {
        this.finishCallback = finishCallback
        mBinding.spaceTips.let {
            // The spacer pushes the tip content down by the same offset as the rectangles.
            it.layoutParams = it.layoutParams.apply {
                this.height = height
            }
        }
        // Clearing first keeps repeated start() calls from appending a second set of steps.
        mTipInfoList.clear()
        // r1 is the tab highlight, r2 the content highlight; at density 3 with height 300, r1
        // becomes (12, 312, 177, 456).
        mTipInfoList.add(TipInfo(
            text = "汇集公司热招职位",
            r1Left = DensityUtils.dp2px(4f, context),
            r1Top = DensityUtils.dp2px(4f, context) + height,
            r1Right = DensityUtils.dp2px(59f, context),
            r1Bottom = DensityUtils.dp2px(52f, context) + height,
            r2Left = DensityUtils.dp2px(8f, context),
            r2Top = DensityUtils.dp2px(80f, context) + height,
            r2Right = width - DensityUtils.dp2px(8f, context),
            r2Bottom = DensityUtils.dp2px(446f, context) + height,
            bg = ValuesUtils.getDrawableById(R.drawable.pic_company_terminal_tips_fake_1),
            titleDrawable = ValuesUtils.getDrawableById(R.drawable.pic_tips_niukele_right)))

        // Each later step moves r1 rightwards along the tabs, and r2Bottom varies per step.
        mTipInfoList.add(TipInfo(
            text = "面试前先来示例网看公司面经",
            r1Left = DensityUtils.dp2px(60f, context),
            r1Top = height + DensityUtils.dp2px(4f, context),
            r1Right = DensityUtils.dp2px(152f, context),
            r1Bottom = height + DensityUtils.dp2px(52f, context),
            r2Left = DensityUtils.dp2px(8f, context),
            r2Top = height + DensityUtils.dp2px(80f, context),
            r2Right = width - DensityUtils.dp2px(8f, context),
            r2Bottom = height + DensityUtils.dp2px(396f, context),
            bg = ValuesUtils.getDrawableById(R.drawable.pic_company_terminal_tips_fake_2),
            titleDrawable = ValuesUtils.getDrawableById(R.drawable.drawable_company_terminal_tips_title_2)))

        mTipInfoList.add(TipInfo(
            text = "汇集多行业、各大厂笔面试真题",
            r1Left = DensityUtils.dp2px(144f, context),
            r1Top = height + DensityUtils.dp2px(4f, context),
            r1Right = DensityUtils.dp2px(240f, context),
            r1Bottom = height + DensityUtils.dp2px(52f, context),
            r2Left = DensityUtils.dp2px(8f, context),
            r2Top = height + DensityUtils.dp2px(80f, context),
            r2Right = width - DensityUtils.dp2px(8f, context),
            r2Bottom = height + DensityUtils.dp2px(238f, context),
            bg = ValuesUtils.getDrawableById(R.drawable.pic_company_terminal_tips_fake_3),
            titleDrawable = ValuesUtils.getDrawableById(R.drawable.pic_tips_niukele_right)))

        mTipInfoList.add(TipInfo(
            text = "求职同行者讨论区，Get最新动态",
            r1Left = DensityUtils.dp2px(266f, context),
            r1Top = height + DensityUtils.dp2px(4f, context),
            r1Right = DensityUtils.dp2px(358f, context),
            r1Bottom = height + DensityUtils.dp2px(52f, context),
            r2Left = DensityUtils.dp2px(8f, context),
            r2Top = height + DensityUtils.dp2px(80f, context),
            r2Right = width - DensityUtils.dp2px(8f, context),
            r2Bottom = height + DensityUtils.dp2px(308f, context),
            bg = ValuesUtils.getDrawableById(R.drawable.pic_company_terminal_tips_fake_4),
            titleDrawable = ValuesUtils.getDrawableById(R.drawable.drawable_company_terminal_tips_title_4)))

        next(nowPosition)
    }

    private fun next(position: Int) {
        // Checks the field rather than the parameter; every caller passes nowPosition, so both
        // agree, and the return prevents indexing past the list.
        if (nowPosition > mTipInfoList.size - 1) {
            finishCallback?.invoke()
            return
        }
        val tipInfo = mTipInfoList[position]
        mBinding.tvTip.text = tipInfo.text
        mBinding.ivTitle.setImageDrawable(tipInfo.titleDrawable)
        // Integer midpoint of the tab; for step one at density 3 it is (12 + 177) / 2 = 94.
        val xCenter = (tipInfo.r1Left + tipInfo.r1Right) / 2
        // The tail spans r1Bottom + 16dp to + 28dp, that is 52dp + 28dp = 80dp past the offset, so
        // its base meets r2Top exactly; both rectangles use a 10dp corner radius.
        val drawable = HighLightDrawable(arrayListOf<HighLightDrawable.Strategy>(
                HighLightDrawable.RectStrategy(tipInfo.r1Left, tipInfo.r1Top, tipInfo.r1Right, tipInfo.r1Bottom,
                    DensityUtils.dp2px(10f, context).toFloat()),
                TailStrategy((tipInfo.r1Bottom + DensityUtils.dp2px(16f, context)).toFloat(),
                    (tipInfo.r1Bottom + DensityUtils.dp2px(28f, context)).toFloat(),
                    (xCenter - DensityUtils.dp2px(9f, context)).toFloat(),
                    (xCenter + DensityUtils.dp2px(9f, context)).toFloat()),
                HighLightDrawable.RectStrategy(tipInfo.r2Left, tipInfo.r2Top, tipInfo.r2Right, tipInfo.r2Bottom,
                    DensityUtils.dp2px(10f, context).toFloat())
        ))

        mBinding.ivFake.setImageDrawable(tipInfo.bg)
        // The composed highlight becomes the tip container's background, replaced on every step.
        mBinding.clTips.background = drawable
    }

    /**
     * Draws an isosceles triangle with its apex at the horizontal middle of the top edge and its
     * base along bottom from left to right.
     */
    class TailStrategy(private var top: Float, private var bottom: Float, private var left: Float, private var right: Float) : HighLightDrawable.Strategy {

        private var mTailPath = Path()
        private var halfTailWidth: Float = (right - left) / 2

        override fun drawHighLight(canvas: Canvas, paint: Paint) {
            mTailPath.run {
                reset()
                moveTo(left, bottom)
                lineTo(left + halfTailWidth, top)
                lineTo(right, bottom)
                close()
            }
            // The rounding is removed after drawing so it does not carry over to anything else
            // drawn with this Paint.
            paint.pathEffect = pathEffect
            canvas.drawPath(mTailPath, paint)
            paint.pathEffect = null
        }

        /**
         * Rounds the triangle corners with a 5px radius; it is initialized at construction, before
         * any draw call.
         */
        private val pathEffect = CornerPathEffect(5f)
    }

    /**
     * Per-step data: tip text, the two highlight rectangles in overlay pixels, the picture shown
     * behind them and the title image.
     */
    data class TipInfo(
            val text: String,

            val r1Left: Int,
            val r1Top: Int,
            val r1Right: Int,
            val r1Bottom: Int,

            val r2Left: Int,
            val r2Top: Int,
            val r2Right: Int,
            val r2Bottom: Int,

            val bg: Drawable?,
            val titleDrawable: Drawable?
    )
}
