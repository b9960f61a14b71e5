package com.elvovel.app.florida.common.widget.module.brandAd

import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.databinding.ItemCompanyDeliverInfoBinding

/**
 * 企业投递/讨论信息的一行：持有绑定，由适配器填数据。
 */
class CompanyInfoHolder(val mBinding: ItemCompanyDeliverInfoBinding) : RecyclerView.ViewHolder(mBinding.root)
