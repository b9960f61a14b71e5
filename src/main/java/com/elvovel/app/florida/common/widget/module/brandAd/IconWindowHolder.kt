package com.elvovel.app.florida.common.widget.module.brandAd

import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.databinding.ListItemBrandAdIconWindowBinding

/**
 * 图标橱窗的一格：持有绑定，由适配器填数据。
 */
class IconWindowHolder(val mBinding: ListItemBrandAdIconWindowBinding) : RecyclerView.ViewHolder(mBinding.root)
