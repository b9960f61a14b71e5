/*
 * Shows one hot-list card that holds a nested RecyclerView, whose rows are built by the subclass's
 * transModel from each element of datas. Subclasses supply the background, the header images, the
 * tracking page type, the tracking map and the click handling. bindData stores the holder in
 * mHolder, which checkExposure reads, so checkExposure does nothing until a bind has run. Clicks
 * and exposures both take the subclass map, add the position and the log id, and send it to Gio
 * under different event names. mExposureIndex lasts across calls, so a row that has been reported
 * is not sent again.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.databinding.FragmentBigsearchRecommendHotV2Binding
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller

/**
 * 大搜推荐热榜基础ItemModel
 * 使用泛型来适配不同的数据类型
 *
 * @param T 数据类型
 */
abstract class BigSearchRecommendBaseHotPageItemModel<T>(
    var datas: List<T>?
) : CementModel<BigSearchRecommendBaseHotPageItemModel.ViewHolder>() {


    /**
     * 基础ViewHolder
     * 使用ViewBinding简化视图引用
     */
    open class ViewHolder(itemView: View) : CementBindingViewHolder<FragmentBigsearchRecommendHotV2Binding>(itemView) {
        /**
         * Layout manager and divider are set once, when the holder is created, so rebinding does
         * not stack extra decorations.
         */
        init {
            val context = mBinding.rvBigsearchRecommendHot.context
            mBinding.rvBigsearchRecommendHot.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // A transparent divider of cardDecoration height serves as the gap between rows.
            mBinding.rvBigsearchRecommendHot.addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.LINEAR)
                    .height(cardDecoration)
                    .color(R.color.transparent)
                    .build()
            )
        }
    }


    // 曝光index
    private var mExposureIndex = 0

    /**
     * 判断View是否在屏幕中显示
     */
    private fun isViewShow(y: Int): Boolean {
        // The top line is one pixel below the status bar plus search bar; with a 132 px bar and a
        // 72 px status bar it is 205, so a y from 205 up to screenHeight minus 1 counts as shown.
        val hotPostRecommendTopLine = searchBarHeight + 1
        return y < screenHeight && y >= hotPostRecommendTopLine
    }

    /**
     * Item点击回调
     */
    private fun onItemClick(data: T?, position: Int) {
        // A null element, from null datas or a null entry, sends neither the event nor the
        // subclass callback.
        data?.let {
            // Tracking runs first, so the event is sent before the subclass handling starts.
            trackClick(it, position)
            onItemClick(it)
        }
    }

    /**
     * 埋点: 点击Item
     * 
     * @param data 数据
     * @param position Item位置
     */
    private fun trackClick(data: T, position: Int) {
        // pit_var and logid_var are written over any keys of the same name in the subclass map.
        val map = hotListMap(data)
        map["pit_var"] = position.toString()
        // The log id is looked up for the subclass page type on every call.
        map["logid_var"] = PitManager.getLogId(getGioType())
        Gio.instance.track("hotSearchListClick", map)
    }

    /**
     * 埋点:曝光
     *
     * @param data 数据
     * @param position 位置
     */
    private fun trackExposure(data: T, position: Int) {
        // Same fields as the click event; only the event name differs.
        val map = hotListMap(data)
        map["pit_var"] = position.toString()
        map["logid_var"] = PitManager.getLogId(getGioType())
        Gio.instance.track("hotSearchListView", map)
    }

    /**
     * 检查曝光
     * 检查当前可见的item并上报曝光
     */
    fun checkExposure() {
        // The cast gives null when bindData has not run yet or the manager is not a
        // LinearLayoutManager, and then the check does nothing.
        val layoutManager = mHolder?.mBinding?.rvBigsearchRecommendHot?.layoutManager as? LinearLayoutManager

        layoutManager?.let {
            // The scan resumes at mExposureIndex over the attached children; if that index is at
            // or past childCount, the loop runs zero times.
            for (i in mExposureIndex until it.childCount) {
                val child = it.getChildAt(i)

                // 检查是否在屏幕显示范围内
                if (child != null) {
                    // getLocationInWindow fills x and y of the child's top-left corner; only y is
                    // used.
                    val position = IntArray(2)
                    child.getLocationInWindow(position)

                    // Tests the child's top edge, so a row counts as shown once its top is below
                    // the search bar and above the screen bottom.
                    if (isViewShow(position[1])) {
                        // The child index is checked against datas before it is used as a data
                        // index.
                        if (i in 0 until (datas?.size ?: 0)) {
                            val data = datas?.get(i)
                            data?.let {
                                trackExposure(it, i)
                                // The index moves past the reported row, so a row hidden under the
                                // search bar and passed over here is not reported later.
                                mExposureIndex = i + 1
                            }
                        }
                    }

                    // Ends the whole scan at the first child whose top is past the screen height,
                    // leaving mExposureIndex as it is for the rows after it.
                    if (position[1] > screenHeight) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Holder from the latest bindData; checkExposure reads it to reach the nested list.
     */
    protected var mHolder: ViewHolder? = null

    /**
     * 获取ViewHolder创建器
     */
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }


    /**
     * 绑定数据到视图
     */
    override fun bindData(holder: ViewHolder) {
        // Stored first so that checkExposure works against the holder now on screen.
        mHolder = holder
        val binding = holder.mBinding

        // 初始化RecyclerView
        val adapter = (binding.rvBigsearchRecommendHot.adapter as? SimpleCementAdapter) ?: run {
            // The adapter is created only when the RecyclerView has none, and it is reused on
            // later binds.
            SimpleCementAdapter().apply {
                binding.rvBigsearchRecommendHot.adapter = this
            }
        }
        // The listener is set again on every bind, so clicks read the current datas; positions
        // outside datas are ignored.
        adapter.setOnItemClickListener { _, _, position, _ ->
            if (position in 0 until (datas?.size ?: 0)) {
                onItemClick(datas?.get(position), position)
            }
        }

        // 子类提供的转换方法，将数据转换为对应的ItemModel
        val list = ArrayList<CementModel<*>>()
        // transModel is called once per element; null datas gives an empty list, which clears the
        // rows.
        datas?.forEach {
            list.add(transModel(it))
        }
        // The rows are replaced as a whole on each bind.
        adapter.updateDataList(list)

        // 设置样式
        binding.root.setBackgroundResource(getBackgroundRes())
        // Style resources from the subclass are applied again on every bind.
        binding.ivHeaderIcon.setImageResource(getHeaderIcon())
        binding.ivHeaderBg.setBackgroundResource(getHeaderBg())
    }


    // ==================== 抽象方法 ====================

    /**
     * 获取布局资源ID
     */
    override fun getLayoutRes(): Int = R.layout.fragment_bigsearch_recommend_hot_v2

    /**
     * 获取背景资源ID
     * 子类实现，返回不同类型的背景
     */
    abstract fun getBackgroundRes(): Int

    /**
     * 获取头部图标资源ID
     * 子类实现，返回不同类型的图标
     */
    abstract fun getHeaderIcon(): Int

    /**
     * 获取头部背景资源ID
     * 子类实现，返回不同类型的头部背景
     */
    abstract fun getHeaderBg(): Int

    /**
     * 获取GIO埋点类型
     * 子类实现，返回不同类型的埋点标识
     */
    abstract fun getGioType(): Gio.PageType

    /**
     * 构建热榜数据的埋点map
     * 子类实现，返回对应类型的埋点数据
     * 
     * @param data 数据
     * @return 埋点数据Map
     */
    abstract fun hotListMap(data: T): MutableMap<String, String>

    /**
     * 转换数据为ItemModel
     * 子类实现，将原始数据转换为对应的ItemModel
     * 
     * @param data 原始数据
     * @return ItemModel
     */
    abstract fun transModel(data: T): CementModel<*>

    /**
     * Item点击处理
     * 子类实现，处理具体的点击逻辑
     * 
     * @param data 数据
     */
    abstract fun onItemClick(data: T)


    companion object {
        // Passed to the divider builder's height in the holder's init.
        const val cardDecoration = 12f

        /**
         * 屏幕高度
         */
        val screenHeight by lazy {
            // Lazy, so the screen height is read once on first use, shared by all instances and
            // not read again.
            ScreenUtils.getScreenHeight(AppKit.context)
        }

        /**
         * 状态栏高度 + 搜索框高度
         */
        val searchBarHeight: Int by lazy {
            (DensityUtils.dp2px(AppKit.context, 44f) + StatusBarUtils.getStatusBarHeight(AppKit.context))
        }
    }

}
