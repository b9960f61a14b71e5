/*
 * Shows filter chips in a horizontal RecyclerView, keeping the raw items in `datas` alongside the
 * adapter's models, which `setData` and `append` build through `toItemModels`. A tap goes from the
 * adapter listener to `selectItem`. There a normal item toggles, clears the items it conflicts
 * with, fires the click callback and is scrolled to a third of the view width from the start.
 * `removeData` finds an index in `datas` and removes the adapter model at that same index, so both
 * lists are expected to stay in the same order. The exposure callback receives the last fully
 * visible position after every scroll state change and after `setData`.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator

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
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem
import com.elvovel.app.nowcoderuilibrary.filterIndicator.itemModel.CustomFilterIndicatorItemModel
import com.elvovel.app.nowcoderuilibrary.filterIndicator.itemModel.NormalFilterIndicatorItemModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.tag.entity.BaseNetTag
import unnamed.FilterIndicatorItemModel

/**
 * 筛选指示器
 */
class FilterIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private val adapter: SimpleCementAdapter = SimpleCementAdapter()
    /**
     * Raw items in display order, created on first use; `getSelected`, `removeAll` and the
     * `update*` methods search this list rather than the adapter.
     */
    private val datas: MutableList<IFilterIndicatorData> by lazy { createDataList() }
    /**
     * Only invoked when `selectItem` runs with `notifyState` true, which happens for taps and
     * `setCurrentIndex`.
     */
    private var itemClickCallback: ((position: Int, type: FilterIndicatorType, data: IFilterIndicatorData) -> Unit)? = null  // 点击事件回调
    private var itemExposureCallback : ((position: Int) -> Unit)? = null
    /**
     * Read only by `updateCardSelected`: true refreshes the single model, false refreshes the
     * whole list.
     */
    private var animatorEnabled = true
    /**
     * Kept so `setItemSpacing` can remove the previous spacing before adding a new one; otherwise
     * the gaps would stack.
     */
    private var itemDecoration: ItemDecoration? = null  // 当前的间距装饰

    init {
        adapter.setOnItemClickListener { itemView, viewHolder, position, model ->
            onItemClick(itemView, viewHolder, position, model)
        }
        animatorEnabled = true
        animation = null
        // With no item animator, selection refreshes redraw without change animations.
        itemAnimator = null
        layoutManager = LinearLayoutManagerWithSmoothScroller(context, RecyclerView.HORIZONTAL, false)
        setAdapter(adapter)
        isNestedScrollingEnabled = false
        // Default gap of 8dp between chips.
        setItemSpacing(8f)

        // Fires on every state change, including when scrolling settles to idle, so exposure may
        // be reported more than once per gesture.
        addOnScrollListener(object: OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                reportLastVisibleItem()
            }
        })
    }

    private fun scrollToIndex(position: Int) {
        // Before measurement the width is 0, so the scroll is posted until after layout and the
        // offset uses the real width. For example, a width of 900 puts the item's start 300px from
        // the start.
        if (measuredWidth <= 0) {
            post {
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, measuredWidth/3)
            }
            return
        }
        //滚到距起点三分之一宽度的位置
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, measuredWidth/3)
    }

    private fun reportLastVisibleItem() {
        // Reports -1 (RecyclerView.NO_POSITION) unchanged when no item is fully visible.
        val position = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        itemExposureCallback?.invoke(position)
    }

    private fun createDataList() = ArrayList<IFilterIndicatorData>()

    private fun onItemClick(itemView: View, viewHolder: CementViewHolder, position: Int, model: CementModel<*>) {
        selectItem(position, true, model as? FilterIndicatorItemModel<*>)
    }

    /**
     * 更新一个旗帜状态
     */
    private fun selectItem(position: Int, notifyState: Boolean = false, model: FilterIndicatorItemModel<*>?) {
        // A missing model or data ends here, with no callback and no scroll.
        model ?: return
        val data = model.data ?: return
        when {
            // Custom items are not toggled on tap; their state changes only through
            // `updateCustom`. The callback and scroll below still run.
            model is CustomFilterIndicatorItemModel -> {}

            model is NormalFilterIndicatorItemModel -> {
                data.isSelected = !data.isSelected
                val conflictIds = data.conflictIds
                // Conflicts are applied whether the tap selected or deselected the item.
                if (data.conflictAll || (conflictIds != null && conflictIds.isNotEmpty())) {
                    //更新冲突的状态
                    val models = adapter.dataList
                    models.filterIsInstance<NormalFilterIndicatorItemModel>()
                        .forEach {
                            if (it.data?.id != data.id) {
                                // For example, with conflictIds [a, b], tapping clears a and b but
                                // leaves c; with conflictAll, every other normal item is cleared.
                                val conflict = data.conflictAll ||
                                    if (!data.conflictAll) (data.conflictIds?.contains(it.data?.id)) == true else true
                                if (conflict) {
                                    it.data?.isSelected = false
                                }
                            }
                            // Every normal model is refreshed here, conflicting or not, and the
                            // tapped one is refreshed again below.
                            adapter.notifyDataChanged(it)
                        }
                }
                adapter.notifyDataChanged(model)
            }

            else -> {}
        }
        if (notifyState) {
            itemClickCallback?.invoke(position, data.type, data)
        }
        // Scrolls after every selection, including a deselection.
        scrollToIndex(position)
    }

    private fun updateCardSelected(position: Int, selected: Boolean) {
        // Acts only when the model at this position is a CardIndicatorItemModel; any other model
        // leaves it unchanged.
        val cardIndicatorItemModel = adapter.getModel(position) as? CardIndicatorItemModel
        if (cardIndicatorItemModel != null) {
            cardIndicatorItemModel.isSelected = selected
            if (animatorEnabled) {
                adapter.notifyDataChanged(cardIndicatorItemModel);
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun toItemModels(data: List<IFilterIndicatorData>): List<FilterIndicatorItemModel<*>> {
        return arrayListOf<FilterIndicatorItemModel<*>?>().also { models ->
            data.forEach {
                // Items of any other type map to null and are dropped, so the result can be
                // shorter than the input.
                val itemModel = when (it) {
                    is CustomFilterIndicatorItem -> {
                        CustomFilterIndicatorItemModel(it)
                    }

                    is NormalFilterIndicatorItem -> {
                        NormalFilterIndicatorItemModel(it)
                    }

                    else -> {
                        null
                    }
                }
                models.add(itemModel)
            }
        }.filterNotNull()
    }


    /**
     * 添加数据
     */
    fun append(tags: List<IFilterIndicatorData>?) {
        // A null or empty list changes nothing.
        if (tags.isNullOrEmpty()) return
        datas.addAll(tags)
        adapter.addDataList(toItemModels(tags))
    }

    /**
     * 获取所有的已选项
     */
    fun getSelected(type: FilterIndicatorType? = FilterIndicatorType.NORMAL): List<IFilterIndicatorData> {
        // Matches by `type`, NORMAL by default; passing null returns every selected item. Order
        // follows `datas`.
        return arrayListOf<IFilterIndicatorData>().apply {
            datas.forEach {
                if (it.isSelected && (type == null || it.type == type)) {
                    add(it)
                }
            }
        }
    }

    /**
     * 删除某个类型的数据
     */
    fun removeAll(type: FilterIndicatorType? = FilterIndicatorType.NORMAL) {
        // Matches are collected into a separate list first, because `removeData` removes from
        // `datas` and must not do so while `datas` is being iterated.
        arrayListOf<IFilterIndicatorData>().apply {
            datas.forEach {
                if (type == null || it.type == type)
                add(it)
            }
        }.also {
            removeData(it)
        }
    }

    /**
     * 删除指定数据
     */
    fun removeData(tags: List<IFilterIndicatorData>?) {
        tags?.forEach {
            // Matches by id and takes the first hit only, so each entry in `tags` removes at most
            // one item.
            val index = datas.indexOfFirst { data -> data.id == it.id }
            if (index >= 0) {
                datas.removeAt(index)
                val empty = adapter.dataList[index]
                adapter.removeData(empty)
            }
        }
    }

    /**
     * 设置当前或者指定选中项
     */
    fun setCurrentIndex(index: Int) {
        // Out-of-range indexes and items already selected are ignored, so this can select an item
        // but never deselect one.
        if (index < 0 || index >= adapter.dataList.size) return
        //更新当前选中的索引
        val model = adapter.getModel(index) as? FilterIndicatorItemModel<*> ?: return
        val itemModel = model.data ?: return
        if (itemModel.isSelected) return

        selectItem(index, true, model)

    }

    /**
     * 设置数据
     * 注意：数据保持最新，整个数据会整体刷新
     */
    fun setData(tags: List<IFilterIndicatorData>?) {
        //删除旧数据
        adapter.removeAllData()
        datas.clear()

        // A null list leaves the indicator empty.
        datas.addAll(tags ?: mutableListOf())
        adapter.updateDataList(toItemModels(datas))

        // Brings the first preselected item into view, if there is one.
        datas.indexOfFirst { it.isSelected }.let {
            if (it >= 0) {
                scrollToIndex(it)
            }
        }
        // Posted so the visible positions are read after the new list has been laid out.
        post {
            reportLastVisibleItem()
        }

    }

    /**
     * Calling it with no argument turns animation off.
     */
    fun setIsAnimatorEnable(enable: Boolean = false) {
        animatorEnabled = enable
    }

    fun setItemSpacing(dp: Float) {
        itemDecoration?.also {
            this.removeItemDecoration(it)
        }
        // A transparent divider whose height is `dp`, placed at each item's end in the horizontal
        // direction, acts as a pure gap.
        itemDecoration = NCDividerDecoration.Builder(context)
            .height(dp)
            .around(NCItemDecorationConfig.Around.END)
            .orientation(LinearLayoutManager.HORIZONTAL)
            .color(ValuesUtils.getColor(R.color.transparent, context))
            .build()
        this.addItemDecoration(itemDecoration!!)
    }

    /**
     * 设置点击回调
     */
    fun setOnItemClickCallback(mvCallback: ((position: Int, type: FilterIndicatorType, data: IFilterIndicatorData) -> Unit)?) {
        itemClickCallback = mvCallback
    }

    /**
     * 曝光回调，参数是最后一个可见的元素的位置
     */
    fun setOnItemExposureCallback(exposureCallback: ((position: Int) -> Unit)?) {
        itemExposureCallback = exposureCallback
    }

    /**
     * 更新自定义元素的状态
     */
    fun updateCustom(id: String, selected: Boolean, title: String? = null) {
        (datas.find { it is CustomFilterIndicatorItem && it.id == id } as? CustomFilterIndicatorItem)?.let {
            // Updates the raw item in `datas`, then the matching custom model. An unknown id does
            // nothing. A null or empty title keeps the current text.
            it.isSelected = selected
            if (!title.isNullOrEmpty()) {
                it.text = title
            }
            updateFilter(it)
        }
    }

    /**
     * Searches custom models only and matches by id. The model's data is replaced with `item`
     * before the refresh, so later taps see the new object.
     */
    fun updateFilter(item: IFilterIndicatorData) {
        adapter.dataList.filterIsInstance<CustomFilterIndicatorItemModel>()
            .find {
                it.data?.id == item.id
            }
            ?.also {
                it.data = item
                adapter.notifyDataChanged(it)
            }
    }

    fun updateNormal(id: String, selected: Boolean) {
        (datas.find { it is NormalFilterIndicatorItem && it.id == id } as? NormalFilterIndicatorItem)?.let {
            // Sets the state directly: no conflicts are cleared, no click callback fires, and no
            // scroll happens.
            it.isSelected = selected
            // updateFilter looks among custom models only, so the normal model is refreshed here.
            adapter.dataList.filterIsInstance<NormalFilterIndicatorItemModel>()
                .find { model -> model.data === it }
                ?.also { model -> adapter.notifyDataChanged(model) }
        }
    }

    /**
     * Each helper sets `type` to match the item's class, which the type filters in `getSelected`
     * and `removeAll` rely on.
     */
    companion object factory {
        fun custom(id: String, title: String, showArrow: Boolean = true) =
            CustomFilterIndicatorItem().apply {
                this.type = FilterIndicatorType.CUSTOM
                this.text = title
                this.id = id
                this.showArrow = showArrow
            }

        fun normal(id: String, tag: BaseNetTag, value: Any? = null) =
            NormalFilterIndicatorItem().apply {
                this.type = FilterIndicatorType.NORMAL
                this.id = id
                this.tag = tag
                this.value = value
            }
    }
}
