/*
 * Backs an NPS feedback screen. It reads a page type, page source and conversation id from the
 * arguments and fetches option strings for that page. It shows those options in a RecyclerView as
 * items the user can toggle, then submits a score, a comment and the selected options together.
 * The adapter is created lazily on first use, and closeLiveData fires after a successful submit.
 */
package com.elvovel.app.aiCopilot.nps.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.launchNet
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.aiCopilot.nps.itemModel.AINpsOptionsItemModel
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.network.model.NetBaseResponse
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.NpsApi

class AINPSVM(app: Application): NCBaseViewModel<BankPageState>(app) {

    private var pageType: String? = null
    private var pageSource: String? = null
    private var conversationId: String? = null
    /**
     * Receives the fetched option list as it came back, and is posted even when that list is null
     * or empty.
     */
    val npsOptionsLivedata = SingleLiveEvent<List<String>?>()
    val closeLiveData = SingleLiveEvent<Unit?>()
    /**
     * Built on first access from bindRv, a click or a load, so the click listener is attached
     * exactly once.
     */
    private val mAdapter by lazy {
        SimpleCementAdapter().also {
            configAdapter(it)
        }
    }

    private fun configAdapter(adapter: SimpleCementAdapter) {
        adapter.setOnItemClickListener { itemView, viewHolder, position, model ->
            onItemClick(itemView, viewHolder, position, model)
        }
    }

    private fun onItemClick(itemView: View, viewHolder: CementViewHolder, position: Int, model: CementModel<*>) {
        when (model) {
            is AINpsOptionsItemModel -> {
                // Each tap flips this option's selection and redraws only that item; submit later
                // reads these flags.
                model.selected = !model.selected
                mAdapter.notifyDataChanged(model)
            }
        }
    }

    fun bindRv(recyclerView: RecyclerView) {
        recyclerView.adapter = mAdapter
    }

    override fun onInit() {
        super.onInit()
        pageType = argumentsBundle?.getString("extra_key_type")
        pageSource = argumentsBundle?.getString("extra_key_page_source")
        conversationId = argumentsBundle?.getString("extra_key_conversation_id")
    }

    override fun processLogic() {
        loadNpsOptions()
    }

    /**
     * Sends the pageType and pageSource set in onInit; if this ran before onInit, both would be
     * sent as null.
     */
    private fun loadNpsOptions() {
        launchApi {
            NpsApi.service().getOptions(pageType, pageSource)
        }.success {
            onNpsOptionsLoaded(it)
        }.launch()
    }

    private fun onNpsOptionsLoaded(data: BooleanResponse<List<String>>?) {
        updateOptions(data?.result)
        npsOptionsLivedata.value = data?.result
    }

    private fun updateOptions(list: List<String>?) {
        // A null or empty result leaves the adapter's current items untouched.
        if (!list.isNullOrEmpty()) {
            val models = list.map {
                AINpsOptionsItemModel(it, false)
            }
            mAdapter.updateDataList(models)
        }
    }

    fun submit(score: Int, comment: String) {
        // Collects the text of the selected options in adapter order; for example, options A, B
        // and C with A and C selected give [A, C], which is sent as "A,C".
        val selectedOptions = mAdapter.dataList.filterIsInstance<AINpsOptionsItemModel>().filter {
            it.selected
        }.map {
            it.text
        }

        // Refuses to send when there is neither a selected option nor a comment and shows a toast
        // instead; a score alone is not enough, and the score is not range-checked here.
        if (selectedOptions.isEmpty() && comment.isEmpty()) {
            Toaster.showToast("请填写反馈内容")
            return
        }

        launchNet {
            NpsApi.service().submit(score.toString(), comment, selectedOptions.joinToString(separator = ","), pageType, conversationId)
        }.success {
            onSubmitSuccess(it)
        }.showLoading(true).launch()
    }

    private fun onSubmitSuccess(response: NetBaseResponse) {
        Toaster.showToast("反馈成功")
        // Posts null only as a signal for the observer to close the screen.
        closeLiveData.value = null
    }

}
