/*
 * Shows the newbie popups only while the host activity is resumed. If execute runs earlier, it
 * sets waitForResumed. Two observers added in init then call reExecuteWhenResume on ON_RESUME: the
 * annotated method and the event lambda. That method retries execute.
 */
package com.elvovel.app.florida.modules.home.service

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList
import com.elvovel.app.florida.modules.newbie.dialog.NewbieTaskDialogManager

class NewbieTaskStrategy(
    private val activity: FragmentActivity,
    private val username: String = "",
    private val questionList: NewbieQuestionList? = null,
    private val taskUrl: String? = null,
) : HomePopStrategy(), LifecycleObserver {

    var waitForResumed = false

    private val resumeObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) reExecuteWhenResume()
    }

    init {
        activity.lifecycle.addObserver(this)
        activity.lifecycle.addObserver(resumeObserver)
    }

    override fun execute() {
        super.execute()
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val dialogManager = NewbieTaskDialogManager(activity)
            // Both observers are removed before any dialog opens, so a later resume does not start
            // another round.
            activity.lifecycle.removeObserver(this)
            activity.lifecycle.removeObserver(resumeObserver)
            // The gift dialog is shown only for a non-empty task URL. The welcome dialog is
            // skipped when questionList is null.
            if (!taskUrl.isNullOrEmpty()) dialogManager.showNewGiftDialog(taskUrl)
            questionList?.let {
                dialogManager.showWelcomeDialog(username, it)
            }
            waitForResumed = false
        } else {
            waitForResumed = true
        }
    }

    override fun getType() = HomePopLevel.NEWBIE_TASK

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reExecuteWhenResume() {
        // Both observers call this on one ON_RESUME. The first call's execute clears the flag, so
        // the second call does nothing.
        if (waitForResumed) {
            activity.lifecycle.removeObserver(this)
            execute()
        }
    }
}
