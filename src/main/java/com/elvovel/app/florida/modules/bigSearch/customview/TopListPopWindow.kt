/*
 * Shows a drop-down list of BottomSheetItem names, marks the row whose name equals selected, and
 * passes a tapped item to callback before closing. Showing slides the list down from minus its own
 * measured height while the background fades in. Dismissing runs dismissCallback first, then plays
 * the reverse animation and calls PopupWindow.dismiss only when it ends. The adapter and view
 * holder are inner classes that read lists, selected and callback from the window, so updateData
 * only needs to replace those fields and notify the adapter.
 */
package com.elvovel.app.florida.modules.bigSearch.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutTopListBinding
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView

import unnamed.BottomSheetItem

import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class TopListPopWindow(
    val ac: Context,
    var lists: ArrayList<BottomSheetItem>,
    var selected: String = "",
    var callback: (data: BottomSheetItem) -> Unit,
) : PopupWindow() {


    /**
     * 背景容器的View, 点击可以关闭
     */
    var outerView: View
    /**
     * The list view that slides during the animations and whose maximum height updateLiveMaxHeight
     * may cap.
     */
    var innerView: View


    /**
     * Invoked at the start of every dismiss call, before the closing animation begins.
     */
    var dismissCallback:(()-> Unit)? = null

    private var mBinding: LayoutTopListBinding? = null

    private val mAdapter = BigSearchAdapter()

    init {
        val view = LayoutInflater.from(ac).inflate(R.layout.layout_top_list, null)

        mBinding = LayoutTopListBinding.bind(view)


        setOutsideTouchable(true) // 设置点击外部区域是否允许 window 对象 被 dismiss 掉
        setFocusable(false)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        contentView = view

        outerView = view.findViewById(R.id.choose_back_container)
        // These are the same views the binding exposes, kept as non-null fields for the
        // animations.
        innerView = view.findViewById(R.id.search_recycler_view)


        mBinding?.searchRecyclerView?.layoutManager = LinearLayoutManager(ac)
        mBinding?.searchRecyclerView?.adapter = mAdapter

        // 设置点击背景点击退出
        mBinding?.chooseBackContainer?.setOnClickListener {
            dismiss()
        }

    }



    /**
     * 重写父类方法, 先播放关闭动画, 动画结束后再真正 dismiss
     */
    override fun dismiss() {
        // Because super.dismiss runs only in the animation's end callback, the popup stays on
        // screen for the 300 ms animation.
        dismissCallback?.invoke()
        createAnimation(false, outerView, innerView) {
            super.dismiss()
        }
    }

    fun setAnchorTouchInterceptorHeight(height: Int) {
        // event.y is measured from the popup's top. With height 100, a touch at y = -150 dismisses
        // the popup and is consumed, one at y = -50 is consumed without dismissing, and one at y =
        // 20 is not consumed.
        this.setTouchInterceptor { v, event ->
            if (event.y < -height) {
                dismiss()
                true
            } else {
                event.y < 0
            }
        }
    }

    /**
     * 重写父类方法, 主要是为了加上动画
     */
    override fun showAsDropDown(v: View?) {
        // Delegates so the opening animation starts from the three-argument overload.
        showAsDropDown(v, 0, 0)
    }


    /**
     * Keeps the same adapter and returns this, so the caller can chain a show call.
     */
    fun updateData(lists: ArrayList<BottomSheetItem>, selected:String, callback: (data: BottomSheetItem) -> Unit):TopListPopWindow {
        this.lists = lists
        this.callback = callback
        this.selected = selected
        PalLog.printE("dismissTest", "updateData")
        mAdapter.notifyDataSetChanged()
        return this
    }


    fun updateLiveMaxHeight(height: Int){
        // Only a MaxHeightRecyclerView is capped, to the smaller of dp2px(ac, 400F) and height.
        if (innerView is MaxHeightRecyclerView) {
            (innerView as MaxHeightRecyclerView).mMaxHeight = min(DensityUtils.dp2px(ac, 400F), height)
        }
    }

    /**
     * 重写父类方法, 主要是为了加上动画
     */
    override fun showAsDropDown(v: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(v, xoff, yoff)
        createAnimation(true, outerView, innerView, null)
    }



    /**
     * popView显示与隐藏的动画:
     * @outView 背景的view
     * @innerView 内部的view
     */
    private fun createAnimation(isShow: Boolean, outView: View, innerView: View, onAnimationEnd: (() -> Unit)?) {
        // Measured UNSPECIFIED, so the start offset is the list's full content height.
        val viewHeight = getViewMeasuredHeight(innerView).toFloat()
        val animator = ValueAnimator.ofFloat(if (isShow) -viewHeight else 0f, if (isShow) 0f else -viewHeight).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                // Alpha follows clamped elapsed time, not the animated value. At 150 of 300 ms,
                // show gives 255*150/300 = 127 and hide gives 128.
                val alpha = if (isShow) (255 * it.currentPlayTime.coerceIn(0L, this.duration) / this.duration).toInt()
                else 255 - (255 * it.currentPlayTime.coerceIn(0L, this.duration) / this.duration).toInt()
                outView.background.setAlpha(alpha)
                innerView.y = value
            }
            val listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Only dismiss passes a callback; showAsDropDown passes null.
                    onAnimationEnd?.invoke()
                }
            }
            addListener(listener)
        }
        animator.start()
    }

    /**
     * 获取View 高度
     */
    private fun getViewMeasuredHeight(view: View): Int {
        val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        return view.measuredHeight
    }


    inner class TopListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Item 的主标题
         */
        private val contentTextView: TextView = view.findViewById(R.id.tv_item_top_list_window)

        /**
         * Item 的已选的图标
         */
        private val selectedImageView: ImageView = view.findViewById(R.id.iv_item_top_list_window_selected)

        fun onBind(position: Int) {
            contentTextView.text = lists[position].name
            // Rows are matched by name, so every item whose name equals selected is marked.
            if (selected == lists[position].name) {
                selectedImageView.visibility = View.VISIBLE
                contentTextView.setTextColor(ValuesUtils.getColor(R.color.green))
            } else {
                selectedImageView.visibility = View.GONE
                contentTextView.setTextColor(ValuesUtils.getColor(R.color.standard_font_secondary))
            }
            // The listener captures the position at bind time, calls callback with that item, then
            // starts the animated dismiss.
            itemView.setOnClickListener {
                callback(lists[position])
                dismiss()
            }
        }
    }


    inner class BigSearchAdapter : RecyclerView.Adapter<TopListViewHolder>() {

        override fun getItemCount(): Int {
            return lists.size
        }

        override fun onBindViewHolder(holder: TopListViewHolder, position: Int) {
            holder.onBind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TopListViewHolder(
                LayoutInflater.from(ac).inflate(R.layout.list_item_top_window, parent, false)
            )

    }

}
