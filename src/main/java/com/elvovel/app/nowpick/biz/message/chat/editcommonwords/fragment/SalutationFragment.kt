/*
 * Lists saved greetings using the same layout as the common-phrase list, relabelling the add
 * button, with no drag or sort support. Tapping an item opens AddCommonWordsActivity in salutation
 * mode, pre-filled with that item's id and content. Adding a new greeting opens it empty, and only
 * while the adapter holds fewer items than the view model's limitedCount.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.fragment

import android.view.View
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.AddCommonWordsActivity
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm.SalutationViewModel
import com.elvovel.app.nowpick.databinding.FragmentCommonWordsBinding

class SalutationFragment: NCBaseFragment<FragmentCommonWordsBinding, SalutationViewModel>() {
    companion object {
        /**
         * 招呼语管理
         */
        const val PAGE_TYPE_SALUTATION = 1

        fun newInstance(): SalutationFragment {
            return SalutationFragment()
        }
    }


    private fun onEditSalutationClick(wordsInfo: CommonWordsMessageVo, index: Int) {
        // 编辑招呼语
        AddCommonWordsActivity.launch(
            requireContext(),
            AddCommonWordsActivity.TYPE_SALUTATION,
            wordsInfo.id,
            wordsInfo.content,
            "编辑招呼语"
        )
    }

    private fun onAddSalutationClick(view: View) {
        // 添加招呼语
        if (mViewModel.adapter.itemCount < mViewModel.limitedCount) {
            AddCommonWordsActivity.launch(
                requireContext(),
                AddCommonWordsActivity.TYPE_SALUTATION,
                title = "添加招呼语"
            )
        } else {
            Toaster.showToast("最多只能有${mViewModel.limitedCount}条招呼语")
        }
    }

    override fun buildView() {
        super.buildView()
        // Uses the same divider settings as the common-phrase list, but no ItemTouchHelper is
        // attached, so items cannot be dragged.
        mBinding.rvCommonWords.adapter = mViewModel.adapter
        mBinding.rvCommonWords.addItemDecoration(
            NCDividerDecoration.Builder(requireContext())
                    .color(R.color.standard_divider)
                    .startPadding(16f)
                    .height(1f)
                    .endPadding(16f)
                    .build()
        )
        // Replaces the shared layout's add-button text with this screen's label.
        mBinding.tvAddWords.text = "自定义招呼语"
    }

    override fun setListener() {
        super.setListener()
        mViewModel.adapter.setItemEditListener(::onEditSalutationClick)
        mBinding.tvAddWords.setOnClickListener(::onAddSalutationClick)
    }
}
