package com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.ncquestionbank.R

/**
 * 题目与解析之间的分割线
 */
class DoIntelligentDividerItemModel : CementModel<DoIntelligentDividerItemModel.ViewHolder>() {

    /**
     * The divider layout binds no data, so this model sets nothing in bindData.
     */
    override fun getLayoutRes(): Int = R.layout.layout_do_intelligent_devider

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
        CementAdapter.IViewHolderCreator { ViewHolder(it) }

    class ViewHolder(itemView: View) : CementViewHolder(itemView)
}
