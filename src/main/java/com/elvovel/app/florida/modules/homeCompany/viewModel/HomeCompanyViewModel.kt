package com.elvovel.app.florida.modules.homeCompany.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.homeCompany.api.HomeCompanyApi
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyRankActivityEntity
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyRankListEntity
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabConfig
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyTabEnum
import com.elvovel.app.florida.modules.homeCompany.entity.LastNotifyEntity
import com.elvovel.app.florida.modules.homeCompany.view.HomeCompanyListFragment
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.GenericEvent
import unnamed.HomeTabChangeEvent

class HomeCompanyViewModel(application: Application) : NCBaseViewModel<BankPageState>(application) {

    var rankListLiveData: MutableLiveData<List<CompanyRankListEntity>> = MutableLiveData()
    var rankActivityLiveData: MutableLiveData<CompanyRankActivityEntity> = SingleLiveEvent()
    val toggleRefreshLoadingLiveData = SingleLiveEvent<Boolean>()
    val childStartRefreshLiveData = SingleLiveEvent<Boolean>()
    val refreshDotLiveData: MutableLiveData<List<LastNotifyEntity>> = MutableLiveData()

    /**
     * Set in onInit; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var tabConfigList: List<CompanyTabConfig>

    override var registerEventBus: Boolean = true

    private fun initTabConfig() {
        // The order here is the tab order, and getInitTabIndex depends on it.
        tabConfigList = arrayListOf(
            CompanyTabEnum.COLLECTION,
            CompanyTabEnum.RECOMMEND,
            CompanyTabEnum.OPEN_24H,
            CompanyTabEnum.DEADLINE
        ).map {
            CompanyTabConfig(
                it,
                HomeCompanyListFragment.newInstance(it),
                false
            )
        }
    }

    private fun refreshDotMessage() {
        launchApi {
            HomeCompanyApi.service().refreshDotMessage()
        }.success {
            it?.records?.let {
                refreshDotLiveData.value = it
            }
        }.launch()
    }

    // Reloads the rank list and dot messages and tells the child lists to refresh
    private fun refreshPage() {
        refreshRankList()
        refreshDotMessage()
        // The child lists only receive a signal here; each one does its own reload.
        childStartRefreshLiveData.value = true
        toggleRefreshLoadingLiveData.value = false
    }

    private fun refreshRankList() {
        launchApi {
            HomeCompanyApi.service().fetchRankList()
        }.success {
            // A null response or null records leaves the previous list in place instead of
            // clearing it.
            it?.records?.let {
                rankListLiveData.value = it
            }
            // Assigned even when null, unlike the rank list, so observers can see the activity
            // entry disappear.
            rankActivityLiveData.value = it?.resumeDirectSubmission
        }.launch()
    }

    fun eraseDotMessage() {
        launchApi {
            HomeCompanyApi.service().eraseDotMessage()
        }.launch()
    }

    /**
     * Returns -1 if RECOMMEND is absent; with the fixed list built in initTabConfig this is index
     * 1.
     */
    fun getInitTabIndex(): Int {
        return tabConfigList.indexOfFirst {
            it.tabEnum == CompanyTabEnum.RECOMMEND
        }
    }

    override fun onInit() {
        super.onInit()
        initTabConfig()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Called on every resume so the dot messages stay current after returning to the screen.
        refreshDotMessage()
    }

    override fun processLogic() {
        super.processLogic()
        refreshRankList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeTabChangeEvent) {
        // Events for other home tabs are ignored, so only the company tab triggers a reload.
        if (event.tabEnum != HomeTabEnum.COMPANY) {
            return
        }
        // Passing false goes straight to the no-argument refreshPage(), so re-entering the company
        // tab reloads without showing the loading indicator.
        refreshPage(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GenericEvent) {
        if (event.tab != HomeTabEnum.COMPANY) {
            return
        }
        refreshPage(false)
    }

    /**
     * With showLoading true this only raises the loading indicator and fetches nothing; the
     * no-argument refreshPage() is what reloads data and then lowers the indicator.
     */
    fun refreshPage(showLoading: Boolean = false) {
        if (showLoading) {
            toggleRefreshLoadingLiveData.value = true
        } else {
            refreshPage()
        }

    }

}
