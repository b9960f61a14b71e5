/*
 * Binds one expired job entry to the item_np_job_manage_expire layout in a Cement list. The
 * ViewHolder supplies the generated binding, and bindData fills it after the base model has done
 * its own binding.
 */
package com.elvovel.app.nowpick.biz.jobManage.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage
import com.elvovel.app.nowpick.databinding.ItemNpJobManageExpireBinding
import unnamed.NPJobManageBaseItemModel

class NPJobManageExpireItemModel(data: NPJobManage) :
    NPJobManageBaseItemModel<NPJobManageExpireItemModel.ViewHolder>(data){
    override fun getLayoutRes(): Int = R.layout.item_np_job_manage_expire

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.apply {
            tvDeliverCount.text = data.deliverCount.toString()
            // avgProcessRate is turned into a string and placed into the job_manage_process format
            // resource.
            tvProcessNumber.text = ValuesUtils.getFormatString(R.string.job_manage_process, data.avgProcessRate.toString())
            // The button style follows isDockRelation: true gives LITTLE_WITHE, and false gives
            // NORMAL.
            btnGotoOnline.setData(status = if (data.isDockRelation) NCNormalButtonStatusEnum.LITTLE_WITHE else NCNormalButtonStatusEnum.NORMAL )
        }

    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemNpJobManageExpireBinding>(itemView)
}
