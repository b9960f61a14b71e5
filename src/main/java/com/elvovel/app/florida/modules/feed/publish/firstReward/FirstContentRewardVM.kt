/*
 * Holds the reward popup's data and the claim action. onInit pulls the FirstContentRewardInfo from
 * the intent, and processLogic either publishes it to the activity or closes the page when it is
 * missing. sendCodeWord calls the claim API, and its result string is forwarded to the activity as
 * a chat target.
 */
package com.elvovel.app.florida.modules.feed.publish.firstReward

import android.app.Application
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FirstContentRewardInfo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.PageStackTracker

class FirstContentRewardVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val rewardInfoLiveData = SingleLiveEvent<FirstContentRewardInfo>()
    val jump2ChatLiveData = SingleLiveEvent<String>()

    private var mRewardInfo: FirstContentRewardInfo? = null

    override fun onInit() {
        super.onInit()
        // Uses the same extra key that FirstContentRewardActivity.show writes, so the two must
        // stay in sync.
        mRewardInfo = argumentsIntent?.getParcelableExtra(FirstContentRewardActivity.KEY_EXTRA_REWARD_INFO)
    }

    override fun processLogic() {
        super.processLogic()
        // Without reward info there is nothing to display, so the page closes and no value is
        // posted.
        mRewardInfo ?: run {
            finish()
            return
        }

        rewardInfoLiveData.value = mRewardInfo
    }

    fun sendCodeWord() {
        launchApi {
            FeedPublishApi.service().claimFirstContentReward()
        }.success {
            // A null response or null result still posts null, which makes the activity finish
            // without opening a chat.
            jump2ChatLiveData.value = it?.result
        }.showLoading(true)
            .launch()

        // Sits outside the success block, so the click is tracked however the claim turns out.
        Gio.track(
            "autumnActivityPopClick",
            hashMapOf(
                "activityName_var" to "创作赏金赛二期",
                "modelName_var" to "发送暗号",
                "pageName_var" to PageStackTracker.getLastPathName(),
            ),
        )
    }
}
