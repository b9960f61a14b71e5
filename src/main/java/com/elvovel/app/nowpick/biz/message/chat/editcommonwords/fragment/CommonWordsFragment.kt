/*
 * Shows the saved common phrases in a divided list and opens AddCommonWordsActivity to add a
 * phrase or edit a tapped one. Drag mode and the finish action come from ManageWordsViewModel,
 * which is scoped to the host activity, so a control outside this fragment can toggle reordering.
 * While drag mode is on, the add button is hidden and the ItemTouchHelper built on
 * MyItemTouchHelper can reorder the adapter. A finish event then sends the ids, in the adapter's
 * current order, to mViewModel.sortCommonWords.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.fragment

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.lifecycle.ViewModelProvider
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.AddCommonWordsActivity
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.adapter.MyItemTouchHelper
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm.CommonWordsViewModel
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm.ManageWordsViewModel
import com.elvovel.app.nowpick.databinding.FragmentCommonWordsBinding
import unnamed.ViewUtils

/**
 * 常用语列表页面
 */
internal class CommonWordsFragment: NCBaseFragment<FragmentCommonWordsBinding, CommonWordsViewModel>() {
    companion object {
        /**
         * 常用语管理
         */
        const val PAGE_TYPE_COMMON_WORDS = 0

        fun newInstance(): CommonWordsFragment {
            return CommonWordsFragment()
        }
    }

    /**
     * Scoped to requireActivity(), so this fragment shares the same instance with whatever else in
     * the activity sets drag mode or signals finish. It is created lazily on first use, which
     * happens in initLiveDataObserver while the fragment is attached.
     */
    private val manageWordsVm: ManageWordsViewModel by lazy {
        requireActivity().application.let {
            ViewModelProvider(
                requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(it)
            )
        }[ManageWordsViewModel::class.java]
    }

    /**
     * 是否开启拖拽模式
     */
    private fun onDragModeChanged(sortEnabled: Boolean?) {
        // A null value is treated the same as false: dragging is turned off and the add button is
        // shown.
        if (sortEnabled != null) {
            mViewModel.adapter.setDragEnable(sortEnabled)
            if (sortEnabled) {
                ViewUtils.gone(mBinding.tvAddWords)
            } else {
                ViewUtils.visible(mBinding.tvAddWords)
            }
        } else {
            mViewModel.adapter.setDragEnable(false)
            ViewUtils.visible(mBinding.tvAddWords)
        }
    }

    /**
     * 添加常用语
     */
    private fun onAddWordsClick(view: View) {
        AddCommonWordsActivity.launch(requireContext(), AddCommonWordsActivity.TYPE_COMMON_WORDS)
    }

    /**
     * 完成常用语排序
     */
    private fun submitSortedWords(finishResult: Boolean?) {
        // finishResult is not read, so every emission submits the current order, even when nothing
        // has moved. The list order follows the adapter's dataList after any drags.
        val result = mViewModel.adapter.dataList
        val list = result.map {
            it.id.toString()
        }
        mViewModel.sortCommonWords(list)
    }

    /**
     * 编辑常用语, 点击常用语
     */
    private fun onEditWordClick(wordInfo: CommonWordsMessageVo, index: Int) {
        // The id and content are passed so the editor opens pre-filled and its view model holds
        // this item's id.
        AddCommonWordsActivity.launch(
            requireActivity(),
            AddCommonWordsActivity.TYPE_COMMON_WORDS,
            wordInfo.id,
            wordInfo.content,
            "编辑常用语"
        )
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvCommonWords.adapter = mViewModel.adapter
        mBinding.rvCommonWords.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                    .color(R.color.standard_divider)
                    .height(1f)
                    .startPadding(16f)
                    .endPadding(16f)
                    .build()
        )

        // Attaching the helper connects MyItemTouchHelper's gesture handling to this adapter's
        // RecyclerView.
        val itemTouchHelper =
            ItemTouchHelper(MyItemTouchHelper(mViewModel.adapter))
        itemTouchHelper.attachToRecyclerView(mBinding.rvCommonWords)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        manageWordsVm.sortLiveData.observe(this, ::onDragModeChanged)
        manageWordsVm.finishClickLiveData.observe(this, ::submitSortedWords)
    }

    override fun setListener() {
        super.setListener()
        mViewModel.adapter.setItemEditClickListener(::onEditWordClick)
        mBinding.tvAddWords.setOnClickListener(::onAddWordsClick)
    }
}
