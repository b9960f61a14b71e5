package com.elvovel.app.florida.common.view.recyclervew.itemmodel

import android.view.View
import com.immomo.framework.cement.a
import com.immomo.framework.cement.b
import com.immomo.framework.cement.c
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.LayoutItemListLoadedAllBinding

/**
 * 描述 底部加载完毕
 *
 */
class LoadedAllItemModel : b<LoadedAllItemModel.ViewHolder>() {

    /**
     * Footer shown once there is no more data; it only inflates the layout and does no binding.
     */
    override fun getLayoutRes() = R.layout.layout_item_list_loaded_all

    override fun getViewHolderCreator() = a.f<ViewHolder> {
        ViewHolder(it)
    }

    inner class ViewHolder(rootView: View) : c(rootView) {
        var rootView = rootView
        val mBinding = LayoutItemListLoadedAllBinding.bind(rootView)
    }

}
