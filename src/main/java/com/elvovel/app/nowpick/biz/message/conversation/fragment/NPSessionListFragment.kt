package com.elvovel.app.nowpick.biz.message.conversation.fragment

import android.content.Intent
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowpick.biz.message.conversation.viewmodel.SessionListViewModel
import com.elvovel.app.nowpick.biz.message.search.SearchUserActivity
import com.elvovel.app.nowpick.databinding.FragmentNpMessageSessionBinding
import unnamed.Refreshable

/**
 * The boss side's message tab: the conversation list of [SessionListViewModel] with its job,
 * filter and unread-only switches; a tapped conversation opens through its router.
 */
class NPSessionListFragment : NCBaseFragment<FragmentNpMessageSessionBinding, SessionListViewModel>(), Refreshable {

    /**
     * This is held by the fragment, not the view model, so a new fragment instance starts with it
     * off.
     */
    private var unreadOnly = false

    override fun buildView() {
        super.buildView()
        // This binds the list and the pull-to-refresh views to the view model before any listener
        // can load.
        mViewModel.initListController(mBinding.loadMoreRecyclerView, mBinding.refreshLayout)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.conversationLiveData.observe(this) { launchRouter(it?.router) }
        mViewModel.jobChooseListLiveData.observe(this) { items ->
            val ac = activity ?: return@observe
            NCBottomSheet.showListBottomSheet(ac, items) { item ->
                // value 0 is "all jobs"; n is jobList[n - 1]
                val index = item.value as? Int ?: 0
                mViewModel.jobIndex = index
                // Index 0, or an index past the end of jobList, gives null, and then an empty id
                // list is loaded.
                val job = mViewModel.jobList?.getOrNull(index - 1)
                mBinding.conversationJobText.text = item.name
                mViewModel.loadConversationByJob(arrayListOf<Long>().apply { job?.let { add(it.id) } })
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.searchIcon.setOnClickListener {
            startActivity(Intent(requireContext(), SearchUserActivity::class.java))
        }
        mBinding.conversationJobText.setOnClickListener { mViewModel.getJobListData() }
        mBinding.conversationFilterText.setOnClickListener {
            val ac = activity ?: return@setOnClickListener
            NCBottomSheet.showListBottomSheet(ac, mViewModel.jobFilterListItem) { item ->
                mBinding.conversationFilterText.text = item.name
                // An item without an Int value loads filter 0.
                mViewModel.loadConversationByFilter(item.value as? Int ?: 0)
            }
        }
        mBinding.conversationUnreadText.setOnClickListener {
            unreadOnly = !unreadOnly
            mBinding.conversationUnreadText.isSelected = unreadOnly
            // The switch's selected state always mirrors unreadOnly.
            mViewModel.loadConversationByStatus(unreadOnly)
        }
    }

    override fun refresh() {
        // This reloads with the view model's current selectType.
        mViewModel.refresh(mViewModel.selectType)
    }
}
