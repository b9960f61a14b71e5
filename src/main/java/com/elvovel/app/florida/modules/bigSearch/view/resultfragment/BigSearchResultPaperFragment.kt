/*
 * Paper tab of the search results. It loads pages through searchPaperResult with the paper type.
 * While the fragment exists, it also listens on EventBus for CloseApplyVEvent, which can start a
 * company paper test and then refreshes the list.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.os.Bundle

import com.elvovel.app.florida.event.test.CloseApplyVEvent
import com.elvovel.app.florida.modules.bigSearch.ResultTab
import com.elvovel.app.florida.utils.ScoreUtil
import com.elvovel.app.nc_core.trace.Gio

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BigSearchResultPaperFragment: BigSearchResultBaseFragment() {
    override val mType = ResultTab.PAPER.type

    override val gioType = Gio.PageType.SEARCH_RESULT_PAPER

    override fun loadData(page: Int) {
        mViewModel.searchPaperResult(page, mType)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens before super.onCreate and is guarded, because EventBus rejects
        // registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseApplyVEvent){
        // The test is started only for a positive id with a name; refresh runs in every case.
        if(event.paperId > 0 && event.paperName != null){
            ScoreUtil.requestServerToStartCompanyPaperTest(event.paperId, event.paperName, ac)
        }
        refresh();
    }
}
