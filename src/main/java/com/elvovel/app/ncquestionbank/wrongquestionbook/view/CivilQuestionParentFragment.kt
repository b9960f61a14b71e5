/*
 * Hosts the wrong-question book: a tab indicator and ViewPager with one CivilQuestionListFragment
 * per job, a header of totals with a removal switch, and pull-to-refresh. Data flows in through
 * view model LiveData. tabListLiveData builds the tabs and pages, and wrongInfoLiveData fills the
 * header and stops the refresh spinner. checkChangedLiveData applies the result of a switch
 * change. A user toggle is put back at once and sent to updateRemoveStatus, so the switch shows
 * the new state only after checkChangedLiveData reports it.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.view

import android.os.Bundle
import android.widget.CompoundButton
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
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.CivilQuestionParentViewModel
import unnamed.SwitchUtils

class CivilQuestionParentFragment : NCBaseFragment<FragmentWrongQuestionBinding, CivilQuestionParentViewModel>() {

    /**
     * Held as a field so the same instance is registered in setListener and passed to every
     * switchButtonSilent call.
     */
    val switchCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onSwitchChecked(buttonView, isChecked)
    }

    /**
     * 设置 Tab 数据
     */
    private fun setupTabs(list: List<WrongQuestionJobEntity>) {
        // A job with a null tagJobName gets an empty label, keeping tab positions aligned with
        // pager pages.
        mBinding.tabIndicator.apply {
            // 设置数据
            setData(list.map { it.tagJobName ?: "" })
            // 监听选择
            setOnItemClickCallback { position, tabName ->
                selectTab(position, tabName)
            }
        }
        // 监听 ViewPager 页面滑动
        mBinding.questionPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.setCurrIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        })
        // 绑定 Fragment 列表
        mBinding.questionPager.adapter = WrongQuestionFragmentAdapter(childFragmentManager, list.map {
            CivilQuestionListFragment.newInstance(
                it.questionJobId ?: "", it.tagJobName ?: "",
                argumentsBundle?.getString("tabKey") ?: ""
            )
        })
    }

    private fun selectTab(index: Int, tabName: String?) {
        // Changing the page fires onPageSelected, which sets the indicator to the same index.
        mBinding.questionPager.currentItem = index
    }

    /**
     * 展示顶部统计信息
     */
    private fun showWrongInfo(info: QuestionInfoEntity) {
        mBinding.wrongQuestionInfo.apply {
            totalCountText.text = NCFeatureUtils.getWNumber(info.allWrongTotal)
            todayPracticeText.text = NCFeatureUtils.getWNumber(info.todayPracticeTotal)
            todayWrongQuestionText.text = NCFeatureUtils.getWNumber(info.todayWrongTotal)
            // Puts the switch in the server's removeSwitch state, passing switchCheckListener
            // along with it.
            SwitchUtils.switchButtonSilent(ncSwitch, info.removeSwitch, switchCheckListener)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // 监听 Tab 数据
        mViewModel.tabListLiveData.observe(this) {
            it ?: return@observe
            setupTabs(it)
        }
        // 监听顶部数据
        mViewModel.wrongInfoLiveData.observe(this) {
            if (it != null) {
                showWrongInfo(it)
            }
            // Called whether or not info is null, so a failed load still ends the pull-to-refresh
            // spinner.
            mBinding.refreshLayout.setRefreshing(false)
        }
        // 监听删除开关设置结果
        mViewModel.checkChangedLiveData.observe(this) {
            val switchView = mBinding.wrongQuestionInfo.ncSwitch
            // A null result leaves the switch in the state onSwitchChecked put it back to.
            if (it != null) {
                Toaster.showToast(if (it) "已开启" else "已关闭")
                Gio.instance.track("wrongQuestionsEditingClick", hashMapOf("clickPushStatus_var" to if (!it) "开启" else "关闭"))
                // 静默同步开关状态
                SwitchUtils.switchButtonSilent(switchView, it, switchCheckListener)
            }
        }
    }

    /**
     * Example: the switch is off and the user taps it, so isChecked is true; the switch goes back
     * to off and updateRemoveStatus(true) is sent; when checkChangedLiveData emits true, the
     * switch turns on and a toast shows.
     */
    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // 点击埋点
        ViewClickInjector.compoundButtonOnChecked(null, buttonView, isChecked)
        // 把按钮复位
        SwitchUtils.switchButtonSilent(buttonView, !isChecked, switchCheckListener)
        // 更新移除状态
        mViewModel.updateRemoveStatus(isChecked)
    }

    override fun setListener() {
        super.setListener()
        mBinding.wrongQuestionInfo.ncSwitch.setOnCheckedChangeListener(switchCheckListener)

        // The spinner is cleared by the wrongInfoLiveData observer once new data arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            // 刷新
            mViewModel.refreshPage()
        }
    }

    companion object {
        /**
         * tabKey is forwarded to every list page built in setupTabs; a null pageEnter is stored as
         * given.
         */
        fun newInstance(tabKey: String = "", tabName: String = "", pageEnter: String? = ""): CivilQuestionParentFragment {
            return CivilQuestionParentFragment().apply {
                val args = Bundle()
                args.putString("pageEnter", pageEnter)
                args.putString("tabKey", tabKey)
                args.putString("tabName", tabName)
                arguments = args
            }
        }
    }

}
