/*
 * Holds one question shown on a detail screen, with its collect and dislike states, as LiveData
 * for the view to observe. onInit reads the entity id and type from the arguments bundle, and
 * processLogic then loads the question from the same bundle; the toggles do nothing until a
 * question is present. Collecting is handed to AIExperienceQuestionListVM. Disliking first goes
 * through the login service, then calls the question API and flips the question's flag in place.
 * Each resume sends a tracking event.
 */
package com.elvovel.app.ncquestionbank.aiExperience.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BankPageState
import unnamed.QuestionApi
import unnamed.ServiceHub
import unnamed.WebPageOptions

class AIExperienceQuestionDetailVM(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Filled from the arguments bundle in onInit, and sent to the collect call and to the feedback
     * page as contentId and contentType.
     */
    var entityId: String? = null
    var entityType: String? = null

    val questionInfoLiveData = MutableLiveData<PaperQuestionDetail>()

    val collectStatusLiveData = MutableLiveData<Boolean>()

    val disLikeStatusLiveData = MutableLiveData<Boolean>()

    /**
     * A failed request leaves the observed value unchanged, so the view keeps its previous collect
     * state.
     */
    private fun updateCollectStatus(isSuccess: Boolean, isCollect: Boolean) {
        if (isSuccess) {
            collectStatusLiveData.value = isCollect
        }
    }

    /**
     * Sends the opposite of the current flag, so a disLiked value of false sends true. When that
     * is a new dislike, the feedback panel opens at once, without waiting for the request's
     * result.
     */
    private fun handleDisLikeLogin(userInfo: UserInfoVo?) {
        val question = questionInfoLiveData.value ?: return
        launchNet {
            QuestionApi.service().setAIQuestionDislike(!question.disLiked, question.id.toString())
        }.success {
            onDisLikeSuccess(question, it)
        }.launch()

        // 如果是反馈（点击踩）
        if (!question.disLiked) {
            // 拉起反馈页面
            NCFeatureUtils.launchFeedBackPage(
                null,
                "aiExperience",
                mutableMapOf(
                    "contentId" to entityId,
                    "contentType" to entityType,
                    "experienceQuestionId" to question.id.toString()
                ),
                WebPageOptions.Builder()
                    .openModel(NCWebConstants.OpenModel.PANEL)
                    .get()
            )
        }
    }

    private fun onDisLikeSuccess(question: PaperQuestionDetail, response: NCBaseResponse<*>) {
        // Changes the question object held in questionInfoLiveData directly, so later toggles read
        // the new value. This runs only after the request succeeds.
        question.disLiked = !question.disLiked

        // 1.通知赞踩按钮更新状态
        disLikeStatusLiveData.value = question.disLiked
    }

    override fun onInit() {
        super.onInit()
        entityId = argumentsBundle?.getString("extra_key_entity_id")
        entityType = argumentsBundle?.getString("extra_key_entity_type")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // With no question loaded, aiId_var becomes the string "null", because toString on a null
        // value returns that.
        Gio.track(
            "questionPage",
            mutableMapOf(
                "aiId_var" to questionInfoLiveData.value?.id.toString(),
                "contentId_var" to (entityId ?: ""),
                "questionBankType_var" to "面经AI题"
            )
        )
    }

    override fun processLogic() {
        super.processLogic()
        questionInfoLiveData.value =
            argumentsBundle?.getParcelable<PaperQuestionDetail>("extra_key_question")
    }

    fun toggleCollect() {
        val question = questionInfoLiveData.value ?: return
        AIExperienceQuestionListVM.toggleCollect(question, entityId) { isSuccess, isCollect ->
            updateCollectStatus(isSuccess, isCollect)
        }
    }

    fun toggleDisLike() {
        // If no login service is registered, the safe call skips the whole action.
        ServiceHub.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            handleDisLikeLogin(it)
        }
    }
}
