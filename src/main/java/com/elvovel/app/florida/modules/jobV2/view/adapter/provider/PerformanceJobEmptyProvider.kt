/*
 * Shows an empty or error state inside the item's llEmpty container using one ErrorTip shared by
 * the provider. Each bind picks a tip type from network availability and data.tipType, then
 * renders the message with no refresh button.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformanceEmpty

class PerformanceJobEmptyProvider : QuickItemBinder<JobSpecialPerformanceEmpty>() {

    /**
     * A single instance, created on first use, serves every holder this provider binds; each
     * convert points it into that holder's container.
     */
    val errorTip by lazy {
        ErrorTip()
    }

    override fun convert(
        holder: BaseViewHolder,
        data: JobSpecialPerformanceEmpty,
    ) {
        // Having no network wins over data.tipType. Otherwise only NO_DATA is kept and every other
        // value maps to DATA_ERROR. For example, with the network up and tipType NO_NETWORK, the
        // result is DATA_ERROR.
        val tipType =
            if (!NetUtil.hasNetwork(MobileApplication.myApplication)) {
                ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
            } else {
                if (data.tipType == ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA) {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                } else {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                }
            }

        errorTip
            .type(tipType)
            .message(data.tipMessage)
            .showRefreshButton(false)
            .paddingTop(DensityUtils.dp2px(context, 1f))
            .into(holder.getView<ViewGroup>(R.id.llEmpty))
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_special_performance_empty_layout
    }
}
