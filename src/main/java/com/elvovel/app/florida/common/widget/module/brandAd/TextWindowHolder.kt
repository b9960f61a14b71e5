package com.elvovel.app.florida.common.widget.module.brandAd

import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.databinding.ListItemBrandAdTextWindowBinding

/**
 * 文字橱窗的一行：持有绑定，由适配器填数据。
 */
class TextWindowHolder(val mBinding: ListItemBrandAdTextWindowBinding) : RecyclerView.ViewHolder(mBinding.root)
