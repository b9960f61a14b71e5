/*
 * Shows a first-content reward popup whose content comes from a FirstContentRewardInfo passed in
 * the launching intent. The view model reads that info and posts it back through
 * rewardInfoLiveData, and the activity then fills the title, description and image and reports a
 * popup-view event. Tapping the go button asks the view model to claim the reward. The string that
 * comes back through jump2ChatLiveData is used as the chat conversation id, and the popup closes
 * after the jump.
 */
package com.elvovel.app.florida.modules.feed.publish.firstReward

import android.content.Intent
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.florida.databinding.ActivityFirstContentRewardDialogBinding
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FirstContentRewardInfo
import com.elvovel.app.florida.activity.message.ChatMessageActivity
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import unnamed.ImageLoader2
import unnamed.PageStackTracker

class FirstContentRewardActivity : NCBaseActivity<ActivityFirstContentRewardDialogBinding, FirstContentRewardVM>() {

    companion object {

        const val KEY_EXTRA_REWARD_INFO = "key_extra_reward_info"

        /**
         * A null info does nothing. The activity is started from AppKit.context rather than from
         * an Activity, so FLAG_ACTIVITY_NEW_TASK is added, which Android requires when the
         * starting context is not an Activity.
         */
        fun show(info: FirstContentRewardInfo?) {
            info ?: return
            val context = AppKit.context
            val intent = Intent(AppKit.context, FirstContentRewardActivity::class.java)
            intent.putExtra(KEY_EXTRA_REWARD_INFO, info)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.apply {
            // Runs each time the view model posts reward info, so the view event is tracked once
            // per post; a null value leaves the views untouched.
            rewardInfoLiveData.observe(this@FirstContentRewardActivity) {
                it ?: return@observe
                mBinding.apply {
                    tvTitle.text = it.title
                    tvDesc.text = it.content?.text()
                    ImageLoader2.displayImage(it.imgUrl, ivReward)
                }
                Gio.track(
                    "autumnActivityPopView",
                    hashMapOf(
                        "activityName_var" to "创作赏金赛二期",
                        "pageName_var" to PageStackTracker.getLastPathName(),
                    ),
                )
            }
            jump2ChatLiveData.observe(this@FirstContentRewardActivity) {
                jumpToChat(it)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            ivClose.setOnClickListener {
                finish()
            }
            // Clicks are throttled to 500 ms so that rapid taps do not send several claim
            // requests.
            tvGo.setNoFastClickListener(500L) {
                mViewModel.sendCodeWord()
            }
        }
    }

    /**
     * A null or empty uid skips the chat screen, but the popup still finishes in every case.
     */
    private fun jumpToChat(uid: String?) {
        if (!uid.isNullOrEmpty()) {
            val intent = Intent(ac, ChatMessageActivity::class.java)
            intent.putExtra("conversationId", uid)
            startActivity(intent)
        }
        finish()
    }
}
