/*
 * A horizontal RecyclerView that shows CardIndicatorItemModel cards and keeps exactly one of them
 * selected. setData rebuilds the models, marks initIndex as selected and scrolls to it. A tap
 * passes from the adapter listener through onItemClick to setCurrIndex(position, true). That
 * unselects the old card, selects the new one, scrolls it into view and then fires the click
 * callback. currIndex is the shared state that tells switchSelection which card to unselect. The
 * exposure callback receives the last fully visible position after each scroll state change and
 * after setData.
 */
package com.elvovel.app.nowcoderuilibrary.tabIndicator.classes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig

class CardTabIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): RecyclerView(context, attributeSet) {

    private val adapter = SimpleCementAdapter().apply {
        setOnItemClickListener { view: View, viewHolder: CementViewHolder, position: Int, model: CementModel<*> ->
            onItemClick(this@CardTabIndicator, view, viewHolder, position, model)
        }
    }
    /**
     * Index of the selected card; updateItemSelected uses it to clear the old card before it is
     * replaced.
     */
    private var currIndex = 0

    private var isAnimatorEnable = true

    private var onItemExposureCallback: ((position: Int) -> Unit)? = null

    private var onItemClickCallback: ((position: Int, title: String?) -> Unit)? = null

    /**
     * Before the first layout the width is 0, so the scroll is posted to run later and the offset
     * is not 0. With a width of 900 px, the card's start lands 300 px from the left edge.
     */
    private fun scrollToPositionWhenMeasured(position: Int) {
        if (measuredWidth <= 0) {
            post { scrollToPositionInternal(this, position) }
        } else {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position,
                measuredWidth / 3
            )
        }
    }

    private fun scrollToPositionInternal(target: CardTabIndicator, position: Int) {
        (target.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            target.measuredWidth / 3
        )
    }

    init {
        setAnimation(null)
        // With no item animator, change notifications rebind cards without a cross-fade.
        itemAnimator = null
        layoutManager = LinearLayoutManagerWithSmoothScroller(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        setAdapter(adapter)
        isNestedScrollingEnabled = false
        // The divider color is transparent, so each decoration adds spacing but draws no visible
        // line.
        val itemDecoration = NCDividerDecoration.Builder(context)
            .height(12f)
            .around(NCItemDecorationConfig.Around.END)
            .orientation(LinearLayoutManager.HORIZONTAL)
            .color(ValuesUtils.getColor(R.color.transparent, context))
            .build()
        addItemDecoration(itemDecoration)

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs on every state change (dragging, settling, idle), so the same position
                // can be reported several times.
                notifyExposure()

            }
        })
    }

    private fun notifyExposure() {
        (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition().let {
            onItemExposureCallback?.invoke(it)
        }
    }

    private fun onItemClick(
        titleIndicator: CardTabIndicator,
        itemView: View,
        viewHolder: CementViewHolder,
        position: Int,
        model: CementModel<*>
    ) {
        // A tap on the card that is already selected skips the reselection but still fires the
        // click callback.
        titleIndicator.setCurrIndex(position, true)
    }

    private fun updateItemSelected(
        position: Int,
        selected: Boolean
    ) {
        val model = adapter.getModel<CementModel<*>>(position)
        // Models of any other type are ignored, so no selection change or refresh happens for
        // them.
        if (model is CardIndicatorItemModel) {
            model.isSelected = selected
            // When enabled, only the changed model is refreshed; otherwise every card is rebound.
            if (isAnimatorEnable) adapter.notifyDataChanged(model)
            else adapter.notifyDataSetChanged()
        }
    }

    private fun switchSelection(position: Int) {
        // Reselecting the same card returns early, so no refresh or scroll happens.
        if (position == currIndex) return
        // The old card must be cleared before currIndex is overwritten, or its index would be lost
        // and it would stay highlighted.
        updateItemSelected(currIndex, false)
        currIndex = position
        updateItemSelected(currIndex, true)
        scrollToPositionWhenMeasured(currIndex)
    }

    /**
     * 设置选中位置[index]
     * @param [index] 需要选中的位置
     * @param [isCallback] 是否触发[onItemClickCallback]回调，默认不触发
     * */
    fun setCurrIndex(index: Int, isCallback: Boolean = false) {
        switchSelection(index)
        if (isCallback) {
            val model = adapter.dataList.get(index)
            if (model is CardIndicatorItemModel) {
                onItemClickCallback?.invoke(index, model.title)
            }
        }
    }

    /**
     * 填充卡片数据[titleList]
     * @param [titleList] 需要填充的数据
     * @param [initIndex] 默认选中的位置
     * @param [colorConfig] 颜色配置
     * */
    fun setData(
        titleList: List<String>?,
        initIndex: Int = 0,
        colorConfig: CardIndicatorItemModel.ColorConfig = CardIndicatorItemModel.ColorConfig()
    ) {
        // A null or empty list leaves the indicator empty, and currIndex keeps its old value.
        adapter.removeAllData()
        if (!titleList.isNullOrEmpty()) {
            val models = arrayListOf<CardIndicatorItemModel>()
            // Example: with 3 titles and initIndex 1, the cards are built as unselected, selected,
            // unselected. An initIndex outside the list selects no card at all.
            currIndex = initIndex
            titleList.forEachIndexed { index, s ->
                models.add(
                    CardIndicatorItemModel(s, index == initIndex, colorConfig)
                )
            }
            adapter.addDataList(models)
            scrollToPositionWhenMeasured(initIndex)
        }
        // Posted so the exposure check runs after the new cards have been laid out.
        post { notifyExposure() }
    }

    /**
     * 填充卡片数据[subtitleList]，颜色取自[style]
     * */
    fun setData(subtitleList: List<String>?, currentSelectedIndex: Int = 0, style: TabIndicatorStyles.Style) {
        setData(subtitleList, currentSelectedIndex, style.toColorConfig())
    }

    /**
     * 设置[isEnable]选中态切换时候的动效开关
     * @param [isEnable] 动画开关
     * */
    fun setIsAnimatorEnable(isEnable: Boolean = false) {
        isAnimatorEnable = isEnable
    }

    /**
     * 设置[callback]点击事件的回调
     * @param [callback] 回调事件
     * */
    fun setOnItemClickCallback(callback: ((position: Int, title: String?) -> Unit)?) {
        onItemClickCallback = callback
    }

    /**
     * 设置[callback]曝光事件的回调，也就是最后一项完全可见时的回调
     * @param [callback] 回调事件
     * */
    fun setOnItemExposureCallback(callback: ((position: Int, ) -> Unit)?) {
        onItemExposureCallback = callback
    }
}
