package com.elvovel.app.nowpick.biz.main.view

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.candidates.fragment.RecommendCandidatesFragment
import com.elvovel.app.nowpick.biz.main.NPMainConstants.NPMainTab
import com.elvovel.app.nowpick.biz.main.vm.NowPickMainViewModel
import com.elvovel.app.nowpick.biz.message.conversation.fragment.NPSessionListFragment
import com.elvovel.app.nowpick.biz.mine.main.fragment.NPMineFragment
import com.elvovel.app.nowpick.biz.resume.fragment.NPResumeHomeFragment
import com.elvovel.app.nowpick.databinding.ActivityNpMainBinding
import com.elvovel.app.nowpick.databinding.ItemNpMainTabBinding
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.ServiceRouter

/**
 * The boss side's main screen: four tabs (candidates, messages, resumes, mine) over one fragment
 * container. The "target_tab" extra (a [NPMainTab.tabName]) picks the tab to show.
 */
@Route(path = "/np/main/home")
class NPMainActivity : NCBaseActivity<ActivityNpMainBinding, NowPickMainViewModel>() {

    /**
     * Tab fragments are cached per tab and filled lazily by switchTab.
     */
    private val fragments = HashMap<NPMainTab, Fragment>()

    /**
     * This getter builds a new map on every access. LinkedHashMap keeps the tab order HOME, MSG,
     * RESUME, MINE.
     */
    private val tabViews: Map<NPMainTab, ItemNpMainTabBinding>
        get() = linkedMapOf(
            NPMainTab.HOME to mBinding.homeTab,
            NPMainTab.MSG to mBinding.msgTab,
            NPMainTab.RESUME to mBinding.reviewTab,
            NPMainTab.MINE to mBinding.mineTab,
        )

    override fun buildView() {
        val titles = mapOf(NPMainTab.HOME to "牛人", NPMainTab.MSG to "消息", NPMainTab.RESUME to "简历", NPMainTab.MINE to "我的")
        tabViews.forEach { (tab, tabView) ->
            tabView.tvTabTitle.text = titles[tab]
            tabView.root.setOnClickListener {
                mViewModel.onTabClick(tab)
                switchTab(tab)
            }
        }
        // A tab from the intent wins over the one kept in the ViewModel.
        switchTab(targetTab(intent) ?: mViewModel.currTab)
        // 角色切换（launch_model=toggleRole）交给NPRoleManageService打开另一端的首页
        ServiceRouter.getServiceProvider(NPRoleManageService::class.java)?.handleRoleToggle(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as handleRoleToggle's caller, see the new
        // extras.
        setIntent(intent)
        // An unknown or missing target_tab leaves the current tab shown.
        targetTab(intent)?.let { switchTab(it) }
        ServiceRouter.getServiceProvider(NPRoleManageService::class.java)?.handleRoleToggle(this, intent)
    }

    private fun targetTab(intent: Intent?): NPMainTab? {
        val name = intent?.getStringExtra("target_tab") ?: return null
        // A name that matches no tab gives null.
        return NPMainTab.values().firstOrNull { it.tabName == name }
    }

    private fun switchTab(target: NPMainTab) {
        // SEARCH shares the candidates tab (index 0)
        val tab = if (target == NPMainTab.SEARCH) NPMainTab.HOME else target
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment the manager holds is hidden, including ones not in the map, before the
        // target is shown.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        // a recreated activity gets its tab fragments back from the fragment manager
        val fragment = fragments.getOrPut(tab) {
            supportFragmentManager.findFragmentByTag(tab.tabName)
                ?: createFragment(tab).also { transaction.add(R.id.fcv_home, it, tab.tabName) }
        }
        // commitAllowingStateLoss keeps a switch after state saving, for example from onNewIntent,
        // from throwing. The change may then be lost on restore.
        transaction.show(fragment).commitAllowingStateLoss()
        tabViews.forEach { (t, tabView) -> tabView.root.isSelected = t == tab }
        mViewModel.currTab = tab
    }

    /**
     * SEARCH is already mapped to HOME. Any tab not listed here gets the candidates fragment.
     */
    private fun createFragment(tab: NPMainTab): Fragment = when (tab) {
        NPMainTab.MSG -> NPSessionListFragment()
        NPMainTab.RESUME -> NPResumeHomeFragment()
        NPMainTab.MINE -> NPMineFragment()
        else -> RecommendCandidatesFragment()
    }
}
