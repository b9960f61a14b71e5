/*
 * Shows one job that is waiting to go online, using the item_np_job_manage_waiting_online layout.
 * getViewHolderCreator wraps each inflated view in a ViewHolder, and bindData fills that
 * ViewHolder's binding with the delivery count, the processing rate and the button style.
 */
package com.elvovel.app.nowpick.biz.jobManage.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage
import com.elvovel.app.nowpick.databinding.ItemNpJobManageWaitingOnlineBinding
import unnamed.NPJobManageBaseItemModel

class NPJobManageWaitingOnlineItemModel(data: NPJobManage) :
    NPJobManageBaseItemModel<NPJobManageWaitingOnlineItemModel.ViewHolder>(data) {

    override fun getLayoutRes(): Int = R.layout.item_np_job_manage_waiting_online

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }

    override fun bindData(holder: ViewHolder) {
        // The base binding runs first, so the status-specific fields below are applied after it
        // and end with the values set here.
        super.bindData(holder)
        holder.mBinding.apply {
            tvDeliverCount.text = data.deliverCount.toString()
            tvProcessNumber.text = ValuesUtils.getFormatString(R.string.job_manage_process, data.avgProcessRate.toString())
            // For example, a job with isDockRelation true shows the LITTLE_WITHE button, and any
            // other job shows NORMAL.
            btnGotoOnline.setData(status = if (data.isDockRelation) NCNormalButtonStatusEnum.LITTLE_WITHE else NCNormalButtonStatusEnum.NORMAL)
        }

    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemNpJobManageWaitingOnlineBinding>(itemView)
}
