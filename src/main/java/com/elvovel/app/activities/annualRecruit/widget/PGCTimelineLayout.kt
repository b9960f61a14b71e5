/*
 * Shows recruitment stages as a horizontal row of equal-width columns, each with a node,
 * connecting lines, a name and a time range. setData clears the previous row and bubble, picks the
 * last stage flagged active as the current one, and builds one column per stage through
 * createItemView, which adds each column to the container itself. The current column gets the
 * highlight colour and a looping Lottie animation. When its stage has a bubble title, showBubble
 * places a bubble centred over it after layout. Filled line segments join each pair of
 * neighbouring stages whose right-hand stage is flagged active.
 */
package com.elvovel.app.activities.annualRecruit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.elvovel.app.activities.R
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.activities.databinding.ItemPgcTimelineBinding
import com.elvovel.app.florida.commonlib.utils.DensityUtils

/**
 * 招聘进度时间轴
 * - 左右边距均为 20dp
 * - 时间轴节点间均分
 * - 节点名称：当前阶段为 #FF62FF00，其余为 #B3FFFFFF
 */
class PGCTimelineLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var timelineContainer: LinearLayout? = null
    private var bubbleView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    /**
     * Kept as a field because showBubble also needs it to convert a column's position inside the
     * container to this view's coordinates.
     */
    private val edgePadding = DensityUtils.dp2px(context, 20f) // 左右边距 20dp

    init {
        // 时间轴列表容器，左右各留 20dp 边距
        timelineContainer = LinearLayout(context).apply {
            // The 20dp inset is set as the container's margins, not its padding, so the
            // container's width covers only the columns.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                setMargins(edgePadding, 0, edgePadding, 0)
            }
            orientation = LinearLayout.HORIZONTAL
        }
        this.addView(timelineContainer)
    }

    /**
     * 设置时间轴数据
     * @param progressList 各阶段数据
     */
    fun setData(progressList: List<AnnualRecruitInfo.RecruitProgress>?) {
        // 清空旧视图
        timelineContainer?.removeAllViews()
        // The bubble is a direct child of this view, not of the container, so it has to be removed
        // separately.
        bubbleView?.let { removeView(it) }
        bubbleView = null

        // Runs after clearing, so a null or empty list leaves the view blank.
        if (progressList.isNullOrEmpty()) return

        // 找到当前进行中的阶段
        val activeProgress = progressList.lastOrNull { it.isActive }
        var activeColumnView: View? = null
        var activeIndex = -1
        progressList.forEachIndexed { index, progress ->
            val isLastNode = index == progressList.size - 1
            val next = progressList.getOrNull(index + 1)
            // Whether the right-hand line is filled depends on the next stage's own flag, not on
            // which stage is current.
            val nextActive = index < progressList.size - 1 && next != null && next.isActive
            // Compares with equals, so any stage equal to activeProgress also counts as current;
            // the last such column becomes the bubble anchor.
            val isActive = progress == activeProgress
            val columnView = createItemView(
                progress, index == 0, isLastNode, isActive, nextActive
            )

            if (isActive) {
                activeIndex = index
                activeColumnView = columnView
            }
        }
        // 有进行中阶段就展示气泡
        val bubbleTitle = activeProgress?.bubbleTitle
        val anchorView = activeColumnView
        // No bubble is shown without a non-empty title, or when no stage is flagged active.
        if (!bubbleTitle.isNullOrEmpty() && anchorView != null) {
            showBubble(bubbleTitle, anchorView, activeIndex, progressList.size)
        }
    }

    private fun showBubble(text: String, anchor: View, activeIndex: Int, totalCount: Int) {
        // Inflated with this view as parent but not attached, so the layout's own params apply
        // when it is added.
        bubbleView = (LayoutInflater.from(context).inflate(
            R.layout.layout_timeline_bubble, this, false
        ) as TextView).apply {
            this.text = text
        }
        this.addView(bubbleView)

        // Posted so the container and the bubble have been measured before their widths are used.
        post {
            bubbleView?.let { bubble ->
                // 每个节点列的宽度
                val columnWidth = if (totalCount > 0) timelineContainer?.width?.let {  it / totalCount } ?: 0 else 0
                // 当前节点列的起始位置（含左边距）
                val middleAreaStart = edgePadding + activeIndex * columnWidth
                // 当前节点中心 = middleAreaStart + columnWidth / 2
                val nodeCenterX = middleAreaStart + columnWidth / 2
                // 气泡水平居中对齐到节点中心
                bubble.x = (nodeCenterX - bubble.width / 2f)
                // Worked example for the x value above: a 1000px container, 4 stages, active index
                // 2, 60px padding and a 200px bubble give column 250, start 560, centre 685 and
                // bubble x 585; integer division drops any remainder of the column width.
                bubble.y = DensityUtils.dp2px(context, 5f).toFloat()
            }
        }
    }

    private fun createItemView(
        progress: AnnualRecruitInfo.RecruitProgress,
        isFirst: Boolean,
        isLast: Boolean,
        isActive: Boolean,
        nextActive: Boolean
    ): View {
        val binding = ItemPgcTimelineBinding.inflate(LayoutInflater.from(context))
        // Inflated without a parent, so the params are set here: zero width and weight 1 split the
        // row evenly.
        binding.root.layoutParams =
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
        binding.progressNameText.text = progress.name
        binding.progressNameText.setTextColor(Color.parseColor(if (isActive) "#FF62FF00" else "#B3FFFFFF"))
        binding.timeRangeText.text = (progress.timeRange)

        // 左线：首节点隐藏，其余显示
        if (isFirst) {
            binding.lineLeft.visibility = View.INVISIBLE
            binding.lineLeftFilled.visibility = View.INVISIBLE
        } else {
            binding.lineLeft.visibility = View.VISIBLE
            // Filled lines follow each stage's own flag, while the text colour and animation
            // follow the single current stage chosen in setData.
            binding.lineLeftFilled.visibility = if (progress.isActive) View.VISIBLE else View.INVISIBLE
        }

        // 右线：末节点隐藏，其余显示
        if (isLast) {
            binding.lineRight.visibility = View.INVISIBLE
            binding.lineRightFilled.visibility = View.INVISIBLE
        } else {
            binding.lineRight.visibility = View.VISIBLE
            binding.lineRightFilled.visibility = if (nextActive) View.VISIBLE else View.INVISIBLE
        }

        // 内圈圆点：仅 isActive 时显示，外圈始终显示
        binding.circleInner.visibility = if (progress.isActive) View.VISIBLE else View.INVISIBLE
        binding.circleOuter.visibility = View.VISIBLE

        // 当前阶段：添加循环播放的 Lottie 加载动画
        if (isActive) {
            // Only the current column gets this 30dp looping animation; its image frames load from
            // the same asset folder as the JSON.
            val lottieView = LottieAnimationView(context).apply {
                val cx = DensityUtils.dp2px(context, 30f)
                val cy = DensityUtils.dp2px(context, 30f)

                val lp = LinearLayout.LayoutParams(cx, cy)
                layoutParams = lp
                imageAssetsFolder = "lottie/timeline/"
                repeatCount = LottieDrawable.INFINITE
            }
            // The field is overwritten on each rebuild with the animation view of the latest
            // current column.
            this@PGCTimelineLayout.lottieView = lottieView
            lottieView.setAnimation("lottie/timeline/timeline_loading.json")
            lottieView.playAnimation()
            binding.lottieContainer.addView(lottieView)
        }

        // The column is added here, so setData keeps the returned view only as the bubble anchor.
        timelineContainer?.addView(binding.root)

        return binding.root
    }
}
