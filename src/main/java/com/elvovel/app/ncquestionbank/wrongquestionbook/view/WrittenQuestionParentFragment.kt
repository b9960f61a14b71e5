/*
 * Hosts the wrong-question book for one tab: a header with totals and a removal switch, a tab
 * indicator, and a ViewPager with one WrittenQuestionListFragment per job. tabListLiveData builds
 * the tabs and pages, while wrongInfoLiveData fills the header and ends the pull-to-refresh that
 * calls refreshPage. A user toggle of the switch is not kept directly. onSwitchChecked flips the
 * switch back and asks the view model to update, and checkChangedLiveData later sets the confirmed
 * state.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.view

import android.graphics.Color
import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.databinding.FragmentWrongQuestionBinding
import com.elvovel.app.ncquestionbank.wrongquestionbook.adapter.WrongQuestionFragmentAdapter
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.QuestionInfoEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongQuestionJobEntity
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.WrittenQuestionParentViewModel
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import unnamed.SwitchButtonUtil

class WrittenQuestionParentFragment: NCBaseFragment<FragmentWrongQuestionBinding,WrittenQuestionParentViewModel>() {

    /**
     * Counts go through NCFeatureUtils.getWNumber before display. The switch is set to
     * removeSwitch with switchButtonSilent rather than directly, so loading data is not handled
     * like a user toggle.
     */
    private fun bindQuestionInfo(questionInfo: QuestionInfoEntity) {
        mBinding.wrongQuestionInfo.run {
            totalCountText.text = NCFeatureUtils.getWNumber(questionInfo.allWrongTotal)
            todayPracticeText.text = NCFeatureUtils.getWNumber(questionInfo.todayPracticeTotal)
            todayWrongQuestionText.text =
                NCFeatureUtils.getWNumber(questionInfo.todayWrongTotal)
            SwitchButtonUtil.switchButtonSilent(
                ncSwitch,
                questionInfo.removeSwitch,
                switchCheckListener
            )
        }
    }

    /**
     * Tab titles and pages come from the same list in the same order, so tab index i maps to page
     * i. Null job names become empty titles, a null job id becomes "0", and index 0 starts
     * selected.
     */
    private fun populateTabs(list: List<WrongQuestionJobEntity>) {
        mBinding.tabIndicator.setData(
            list.map { it.companyJobName ?: "" },
            0,
            CardIndicatorItemModel.ColorConfig(0,0, 0, Color.parseColor("#F5F6F7"))
        )
        // Tab clicks move the pager, and the page listener below moves the indicator on swipes,
        // keeping both in step in either direction.
        mBinding.tabIndicator.setOnItemClickCallback {
                i: Int, s: String? ->
            selectTab(i, s)
        }

        // 同步tab 和 viewpager
        mBinding.questionPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                mBinding.tabIndicator.setCurrIndex(i)
            }

            override fun onPageScrollStateChanged(i: Int) {}
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        })

        // Every child page receives this fragment's tabKey argument, or an empty string when it is
        // absent.
        mBinding.questionPager.setAdapter(WrongQuestionFragmentAdapter(childFragmentManager,
            list.map { WrittenQuestionListFragment.newInstance(it.companyJobId ?: "0", it.companyJobName ?: "", (getArgumentsBundle()?.getString("tabKey") ?: "") ) } as ArrayList<Fragment>))
    }

    private fun selectTab(i: Int, s: String?) {
        mBinding.questionPager.currentItem = i
    }

    override fun setListener() {
        super.setListener()
         mBinding.wrongQuestionInfo.ncSwitch.setOnCheckedChangeListener(switchCheckListener)

        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refreshPage()
        }
    }

    val switchCheckListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean -> onSwitchChecked(buttonView, isChecked) }

    /**
     * The GrowingIO call reports the toggle by hand. The switch is then put back to its previous
     * state silently, so it shows the new value only once checkChangedLiveData confirms the
     * update.
     */
    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        ViewClickInjector.compoundButtonOnChecked(null, buttonView, isChecked)
        SwitchButtonUtil.switchButtonSilent(buttonView, !isChecked, switchCheckListener)
        mViewModel.updateRemoveStatus(isChecked)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        /** 数据获取完成  **/
        mViewModel.tabListLiveData.observe(this) { list: List<WrongQuestionJobEntity>? ->
            if (list != null) {
                populateTabs(list)
            }
        }
        // The refresh spinner is cleared on every emission, null included, so a pull-to-refresh
        // ends even when no header data arrives.
        mViewModel.wrongInfoLiveData.observe(this) {
            if (it != null) {
                bindQuestionInfo(it)
            }
            mBinding.refreshLayout.isRefreshing = false
        }

        /** 开关状态回调  **/
        mViewModel.checkChangedLiveData.observe(this) {
            val checkStatus = it
            val switchButton = mBinding.wrongQuestionInfo.ncSwitch
            // A null status leaves the switch as it is. Otherwise a toast and a tracking event
            // follow the status, and the switch is set to it silently.
            if (checkStatus != null) {
                Toaster.showToast((if (checkStatus) "已开启" else "已关闭"))
                Gio.track(
                    "wrongQuestionsEditingClick",
                    hashMapOf("clickPushStatus_var" to if (checkStatus) "关闭" else "开启")
                )
                SwitchButtonUtil.switchButtonSilent(switchButton, checkStatus, switchCheckListener)
            }
        }
    }

    companion object WrittenQuestionParentFactory {
        /**
         * pageEnter defaults to an empty string, and all three values are stored as arguments
         * under their own names.
         */
        fun newInstance(tabKey: String,tabName: String,pageEnter: String? = ""): WrittenQuestionParentFragment {
            val fragment = WrittenQuestionParentFragment()
            val bundle = Bundle()
            bundle.putString("pageEnter",pageEnter)
            bundle.putString("tabKey",tabKey)
            bundle.putString("tabName",tabName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
