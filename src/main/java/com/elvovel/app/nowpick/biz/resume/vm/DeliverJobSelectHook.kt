/*
 * Handles a tap on a row in the delivered-job list. If the tapped job is not already selected, it
 * becomes the only selected row, every row is redrawn, the job is pushed to the view model's
 * curDeliverJobLiveData, and the choice is sent through Gio.track.
 */
package com.elvovel.app.nowpick.biz.resume.vm

import android.view.View
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowpick.biz.resume.adapter.itemmodel.ResumeDeliverJobItemModel
import com.immomo.framework.cement.eventhook.OnClickEventHook

class DeliverJobSelectHook(
    private val adapter: SimpleCementAdapter,
    private val model: SubResumeListViewModel,
    c: Class<ResumeDeliverJobItemModel.ViewHolder>) : OnClickEventHook<ResumeDeliverJobItemModel.ViewHolder> (c) {

    override fun onBind(viewHolder: ResumeDeliverJobItemModel.ViewHolder): View? {
        return viewHolder.mBinding.root
    }

    override fun onClick(v: View, viewHolder: ResumeDeliverJobItemModel.ViewHolder, position: Int, model: CementModel<*>) {

        // Taps on models that are not ResumeDeliverJobItemModel are ignored.
        val deliverJobItem = model as? ResumeDeliverJobItemModel ?: return

        // Tapping the job that is already selected does nothing, so it causes no extra LiveData
        // emission and no tracking event.
        if (!deliverJobItem.deliverJob.selected) {
            // Each row's selected flag is set to whether its index equals the tapped position, so
            // exactly one row stays flagged.
            for (n in 0 until adapter.dataModels.size) {
                adapter.dataModels[n].let {
                    (it as ResumeDeliverJobItemModel).deliverJob.selected = n == position
                }
            }
            adapter.notifyItemRangeChanged(0, adapter.dataList.size)
            (this@DeliverJobSelectHook.model).curDeliverJobLiveData.value = deliverJobItem.deliverJob

            // 埋点
            val jobName = deliverJobItem.deliverJob.jobName
            // A null job name is sent as an empty string.
            Gio.track("JLGLscreenClick", hashMapOf("screenChoose_var" to (jobName?:"")))
        }
    }
}
