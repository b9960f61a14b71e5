/*
 * Hosts the wrong-question page, which has a summary card with counts and a removal switch, a
 * pull-to-refresh layout, and a tab strip kept in step with a pager of per-job list pages. The
 * view model publishes the tab list, the summary info and the confirmed switch state, and this
 * fragment only renders them. A switch tap is reverted right away and sent to the view model, so
 * the switch only shows the new state once checkChangedLiveData reports it. Child list pages
 * obtain this same view model through this fragment.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.view

import android.os.Bundle
import android.widget.CompoundButton
import androidx.viewpager.widget.ViewPager
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.databinding.FragmentWrongQuestionBinding
import com.elvovel.app.ncquestionbank.wrongquestionbook.adapter.WrongQuestionFragmentAdapter
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.QuestionInfoEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionJobEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.IntelliQuestionParentViewModel
import unnamed.SwitchUtils

class IntelliQuestionParentFragment : NCBaseFragment<FragmentWrongQuestionBinding, IntelliQuestionParentViewModel>() {

    companion object {

        fun newInstance(tabKey: String = "", tabName: String = "", pageEnter: String? = ""): IntelliQuestionParentFragment {
            return IntelliQuestionParentFragment().apply {
                arguments = Bundle().apply {
                    putString("pageEnter", pageEnter)
                    putString("tabKey", tabKey)
                    putString("tabName", tabName)
                }
            }
        }
    }

    /**
     * Kept as one field because the same listener instance is passed to every
     * SwitchUtils.switchButtonSilent call and to the switch itself.
     */
    val switchCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onSwitchChecked(buttonView, isChecked)
    }

    /**
     * Runs on each tab list emission, replacing the indicator labels and the pager adapter.
     */
    private fun setupTabs(list: List<WrongQuestionJobEntity>) {
        with(mBinding.tabIndicator) {
            // A null job name shows as an empty label.
            setData(list.map { it.tagJobName.orEmpty() })
            setOnItemClickCallback { index, item ->
                onTabSelected(index, item)
            }
        }
        mBinding.questionPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // do Nothing
            }
            override fun onPageScrollStateChanged(state: Int) {
                // do Nothing
            }
            // Swiping the pager moves the indicator, and onTabSelected covers the other direction,
            // so the two stay in sync.
            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.setCurrIndex(position)
            }
        })
        // One list page is built per job, in the same order as the labels, so index i means the
        // same job in both. Each page receives this fragment's tabKey argument.
        mBinding.questionPager.adapter = WrongQuestionFragmentAdapter(
            childFragmentManager,
            list.map {
                IntelliQuestionListFragment.newInstance(
                    it.questionJobId.orEmpty(),
                    it.tagJobName.orEmpty(),
                    argumentsBundle?.getString("tabKey") ?: ""
                )
            }
        )
    }

    private fun onTabSelected(index: Int, item: String?) {
        // The label passed with the tap is not needed, because the index alone picks the page.
        mBinding.questionPager.currentItem = index
    }

    private fun bindQuestionInfo(info: QuestionInfoEntity) {
        with(mBinding.wrongQuestionInfo) {
            totalCountText.text = NCFeatureUtils.getWNumber(info.allWrongTotal)
            todayPracticeText.text = NCFeatureUtils.getWNumber(info.todayPracticeTotal)
            todayWrongQuestionText.text = NCFeatureUtils.getWNumber(info.todayWrongTotal)
            // The switch is set from the loaded info rather than from user input.
            SwitchUtils.switchButtonSilent(ncSwitch, info.removeSwitch, switchCheckListener)
        }
    }

    private fun onTabListChanged(list: List<WrongQuestionJobEntity>?) {
        if (list != null) {
            setupTabs(list)
        }
    }

    private fun onWrongInfoChanged(info: QuestionInfoEntity?) {
        if (info != null) {
            bindQuestionInfo(info)
        }
        // The refresh spinner stops even when info is null.
        mBinding.refreshLayout.isRefreshing = false
    }

    private fun onCheckChanged(check: Boolean?) {
        if (check != null) {
            val switch = mBinding.wrongQuestionInfo.ncSwitch
            // The toast names the new state. The tracked value is the opposite word: check true
            // tracks 关闭 and false tracks 开启.
            val toastStr = if (check) "已开启" else "已关闭"
            Toaster.showToast(toastStr)
            Gio.track("wrongQuestionsEditingClick", hashMapOf("clickPushStatus_var" to if (check) "关闭" else "开启"))
            // Applies the confirmed state to the switch that onSwitchChecked had reverted.
            SwitchUtils.switchButtonSilent(switch, check, switchCheckListener)
        }
    }

    private fun onRefresh() {
        // The spinner is cleared later, when wrongInfoLiveData emits.
        mViewModel.refreshPage()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.tabListLiveData.observe(this) {
            onTabListChanged(it)
        }
        mViewModel.wrongInfoLiveData.observe(this) {
            onWrongInfoChanged(it)
        }
        mViewModel.checkChangedLiveData.observe(this) {
            onCheckChanged(it)
        }
    }

    override fun setListener() {
        super.setListener()
        // Registers the same shared listener instance that the SwitchUtils calls reuse.
        mBinding.wrongQuestionInfo.ncSwitch.setOnCheckedChangeListener(switchCheckListener)
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onSwitchChecked(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // 先恢复开关状态，等接口结果返回后再更新
        SwitchUtils.switchButtonSilent(buttonView, !isChecked, switchCheckListener)
        // The request carries the state the user chose, not the reverted one now on screen.
        mViewModel.updateRemoveStatus(isChecked)
    }
}
