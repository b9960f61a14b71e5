/*
 * Bottom sheet that lists plain action buttons under an optional title. Callers set the title and
 * actions through the chainable setters before show(). getSubView inflates the list layout, and
 * bindViewData fills it. Tapping an item reports its indices to the callback, when one is given,
 * and always closes the sheet.
 */
package com.elvovel.app.florida.common.moreactions.board

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.moreactions.adapter.SimpleActionAdapter
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData
import com.elvovel.app.florida.common.moreactions.model.SubAction
import com.elvovel.app.florida.databinding.LayoutSimpleActionListBoardBinding
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.visibleOrGone

/**
 * 普通的一级弹窗
 * 一级业务弹窗只包含按钮动作列表模式
 */
class NormalSimpleActionsBoard(
	ac: AppCompatActivity,
	data: MoreActionsData,
	private val callback: ((moreActionsOriginData: JSONObject, target: Any) -> Unit)? = null
): BaseMoreActionsBoard(data, ac){

	private var boardTitle = ""
	private var actions: List<SubAction> = listOf()

	/**
	 * Returns this so calls chain; an empty title hides the title view.
	 */
	fun title(title: String ="") = apply { this.boardTitle = title }

	fun actions(actions: List<SubAction> = listOf()) = apply {
		this.actions = actions
	}

	lateinit var mBinding: LayoutSimpleActionListBoardBinding

	override fun getSubView(): View {
		mBinding = LayoutSimpleActionListBoardBinding.inflate(LayoutInflater.from(ac))
		return mBinding.root
	}

	override fun bindViewData() {
		mBinding.tvActionTitle.run {
			visibleOrGone(boardTitle.isNotEmpty())
			text = boardTitle
		}

		mBinding.rvActions.run {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(NCFeatureUtils.NCFeatureItemDecorationWithPadding(context, 1, 12))
			adapter = SimpleActionAdapter(actions).apply {
				// Builds the result passed to the callback. For example, an item with parentIdx 2
				// and subIdx 0 gives {"type":1,"result":{"parentIdx":2,"subIdx":0}}. With no
				// originData, an empty JSONObject is passed as the first argument.
				setItemClick { item ->
					callback?.let { callback ->
						val map = JSONObject().apply {
							put("type", 1)
							put("result", JSONObject().apply {
								put("parentIdx", item.parentIdx)
								put("subIdx", item.subIdx)
							})
						}
						PalLog.printD(TAG, "更多操作 ${item.title}$map")
						callback(data.originData ?: JSONObject(), map)
					}
					// Runs whether or not a callback was given, so every tap closes the sheet.
					bottomSheetDialog.dismiss()
				}
			}
		}
	}
}
