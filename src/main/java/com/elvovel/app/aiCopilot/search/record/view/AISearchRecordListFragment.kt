package com.elvovel.app.aiCopilot.search.record.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.aiCopilot.search.chat.entity.ToggleAISearchConversationEvent
import com.elvovel.app.aiCopilot.search.record.vm.AISearchRecorderListVM
import com.elvovel.app.florida.databinding.LayoutListLoadmoreOnlyBinding
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import org.greenrobot.eventbus.EventBus
import unnamed.Dismissible

/**
 * One page of the record panel: the AI search conversations of one [AISearchRecordType]. Tapping
 * one switches the search page to that conversation and closes the panel.
 */
class AISearchRecordListFragment : NCBaseFragment<LayoutListLoadmoreOnlyBinding, AISearchRecorderListVM>() {

    companion object {
        fun newInstance(type: AISearchRecordType): AISearchRecordListFragment {
            val fragment = AISearchRecordListFragment()
            // The type is stored as an Int under "type"; AISearchRecordType.fromInt turns unknown
            // values into HISTORY.
            fragment.arguments = Bundle().apply { putInt("type", type.value) }
            return fragment
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvList.layoutManager = LinearLayoutManager(mBinding.rvList.context)
        // The view model's processLogic loads the first page through this controller.
        mViewModel.initListController(mBinding.rvList)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The conversation id is posted first and the panel dismissed after; if the parent is not
        // Dismissible, the panel stays open.
        mViewModel.itemClickLiveData.observe(this) { (_, item) ->
            EventBus.getDefault().post(ToggleAISearchConversationEvent(item.conversationId))
            (parentFragment as? Dismissible)?.dismiss()
        }
    }
}
