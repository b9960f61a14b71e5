/*
 * Drives the online programming question bank page by loading a chapter navigation list and a
 * recommended topic list in two independent requests. Each request's success and failure callbacks
 * post LiveData values that the page observes to stop its top or content loading indicator and to
 * show empty or error UI. onResume names the current page on PageStackTracker before
 * reportPageView sends a page-view tracking event.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.vm

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.programmingquestionbank.adapter.CourseAdapter
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfoResponse
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramTopicInfo
import com.elvovel.app.network.model.ErrorInfo
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.PageStackTracker
import unnamed.QuestionBankApiService
import unnamed.QuestionBankTrackHelper

class ProgrammingQuestionBankViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val courseAdapter: CourseAdapter by lazy { CourseAdapter() }

    val chapterListLiveData = MutableLiveData<List<NavInfo>>()
    val isWhiteLiveData = MutableLiveData<Boolean>()
    val emptyUILiveData = MutableLiveData<Int>() // 数据为空UI，0为数据为空界面，请求失败时为错误码，无错误信息时为-1
    val stopLoadingTopLiveData = MutableLiveData<Boolean>()
    val stopLoadingContentLiveData = MutableLiveData<Boolean>()
    val childScrollToTopLiveData = MutableLiveData<Boolean>()

    private fun handleNavResponse(it: NavInfoResponse?) {
        // The list is published even when the response is null, so observers must accept a null
        // value.
        chapterListLiveData.value = it?.navInfo
        stopLoadingContentLiveData.value = true
        // A null response and an empty list both end here with emptyUILiveData set to 0, after the
        // content loading stop flag has already been posted.
        it?.navInfo.let {
            if (it.isNullOrEmpty()) {
                emptyUILiveData.value = 0
            }
        }
    }

    private fun handleNavError(it: ErrorInfo?) {
        // For example an ErrorInfo with errorCode 404 posts 404, while a null ErrorInfo posts -1.
        emptyUILiveData.value = it?.errorCode ?: -1
        stopLoadingContentLiveData.value = true
    }

    private fun handleRecommendTopicResponse(it: BooleanResponse<List<ProgramTopicInfo>>?) {
        it?.result?.let {
            courseAdapter?.setDataList(it)
        }
        // Posted whether or not a result arrived, so the top loading indicator always stops on
        // success.
        stopLoadingTopLiveData.value = true
    }

    private fun handleRecommendTopicError(info: ErrorInfo?) {
        // Failure only stops the top loading, and the adapter keeps whatever list it already had.
        stopLoadingTopLiveData.value = true
    }

    val mErrorTip: ErrorTip by lazy {
        createErrorTip()
    }

    private fun reportPageView() {
        val currentState = getLifecycleOwner()?.lifecycle?.currentState
        // Tracking is skipped when there is no lifecycle owner or it is not yet resumed.
        if (null != currentState &&
            currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            val map = QuestionBankTrackHelper.getQuestionBankTrackMap(
                PageStackTracker.peekPage().pageName,
                "在线编程", true
            )
            Gio.track(
                "APPpageView", map
            )
        }
    }

    fun getNavChapter() {
        launchApi {
            QuestionBankApiService.service().getNewQuestionOj()
        }.success(::handleNavResponse)
            .fail(::handleNavError).launch()
    }

    fun getRecommendTopic() {
        launchApi {
            QuestionBankApiService.service().getRecommendTopicViews()
        }.success(::handleRecommendTopicResponse)
            .fail(::handleRecommendTopicError).launch()
    }

    fun notifyChildScrollToTop() {
        childScrollToTopLiveData.value = true
    }

    private fun createErrorTip(): ErrorTip {
        return ErrorTip()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Set before reportPageView because the tracking map reads the name from the same top page
        // entry.
        PageStackTracker.peekPage().pageName = "在线编程"
        reportPageView()
    }
}
