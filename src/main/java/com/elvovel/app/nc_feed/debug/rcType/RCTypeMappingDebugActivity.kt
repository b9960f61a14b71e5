/*
 * A debug screen that lists every entry from RCTypeRepository in a divided vertical list, under a
 * fixed header row that labels the columns. buildView sets up the toolbar, then the list, then the
 * header, and processLogic then fills the adapter. Tapping a row opens a bottom sheet holding a
 * detail fragment for that row's data.
 */
package com.elvovel.app.nc_feed.debug.rcType

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_feed.databinding.ActivityDebugRcTypeBinding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseActivity
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import unnamed.RCTypeRepository
import com.elvovel.app.nc_core.R as CR

class RCTypeMappingDebugActivity : BaseBindingActivity<ActivityDebugRcTypeBinding>() {

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, RCTypeMappingDebugActivity::class.java))
        }
    }

    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig = BaseActivity.Edge2edgeConfig(true)

    /**
     * Created lazily; initRv is the first place that touches it.
     */
    private val adapter by lazy { createAdapter(this@RCTypeMappingDebugActivity) }

    override fun getViewBelowStatusBar(): View? = mBinding.vToolbar

    override fun buildView() {
        super.buildView()
        setupToolbar()
        initRv()
        setupHeader()
    }

    override fun processLogic() {
        super.processLogic()
        loadData()
    }

    private fun setupToolbar() {
        mBinding.vToolbar.apply {
            setTitle("RCType映射关系")
            setIcons(
                leftIcons = mutableListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(CR.drawable.ic_common_back_black, "back")
                ),
                onClick = ::onToolbarIconClick
            )
        }
    }

    private fun onToolbarIconClick(tag: String?, view: View) {
        // Only the "back" tag is handled; any other tag is ignored.
        when (tag) {
            "back" -> finish()
        }
    }

    private fun initRv() {
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(ac)
            adapter = this@RCTypeMappingDebugActivity.adapter
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .color(R.color.divider_with_white_bg)
                    .height(0.5F)
                    .build()
            )
        }
    }

    private fun loadData() {
        // Each repository entry becomes one item model, and the whole list replaces the adapter's
        // data in one call.
        val items = RCTypeRepository.getRCTypeList().map { RCTypeDebugItemModel(it) }
        adapter.updateDataList(items)
    }

    private fun setupHeader() {
        mBinding.vHeader.apply {
            // Uses 16dp side padding and a 32dp height, with the same colour as the list dividers
            // so the header reads as a band.
            root.setPadding(DensityUtils.dp2px(16f, ac), 0, DensityUtils.dp2px(16f, ac), 0)
            root.updateLayoutParams<ViewGroup.LayoutParams> { height = DensityUtils.dp2px(32f, ac) }
            root.setBackgroundColor(ValuesUtils.getColor(R.color.divider_with_white_bg))
            tvRcType.text = "No."
            tvEntityName.text = "类名"
            tvCementFlag.text = "CE"
            tvProviderFlag.text = "PRO"
        }
    }

    /**
     * The activity is passed in explicitly so the click handler can reach showDetailDialog.
     */
    private fun createAdapter(activity: RCTypeMappingDebugActivity) = SimpleCementAdapter().apply {
        setOnItemClickListener { itemView, viewHolder, position, model ->
            onItemClick(activity, itemView, viewHolder, position, model)
        }
    }

    private fun onItemClick(activity: RCTypeMappingDebugActivity, itemView: View, viewHolder: CementViewHolder, position: Int, model: CementModel<*>) {
        // A model of any other type yields null, and showDetailDialog then returns without showing
        // anything.
        val itemModel = model as? RCTypeDebugItemModel
        activity.showDetailDialog(itemModel?.data)
    }

    private fun showDetailDialog(item: RCTypeDebugItem?) {
        item ?: return
        // The sheet is built with a 360dp height and wrapHeight enabled, holds a fragment made
        // from the tapped item, and is shown under the tag "detail".
        NCBottomSheetDialog.withFixedHeight()
            .wrapHeight(true)
            .height(DensityUtils.dp2px(AppKit.getContext(), 360f))
            .content(RCTypeDebugDetailFragment.newInstance(item))
            .build().apply {
                show(this@RCTypeMappingDebugActivity.supportFragmentManager, "detail")
            }
    }
}
