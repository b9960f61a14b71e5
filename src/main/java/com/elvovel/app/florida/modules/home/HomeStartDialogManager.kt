/*
 * Shows the home screen's startup dialogs: an activity promotion, an app rating prompt and a
 * privacy policy update. Each dialog is kept in a field of this singleton so that its own button
 * callbacks can dismiss it. After a choice, each dialog calls HomePopManager.next() so the next
 * queued home popup can appear. The activity and privacy dialogs make this call from their button
 * handlers, and the rating dialog makes it from its dismiss listener.
 */
package com.elvovel.app.florida.modules.home

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.SystemIntentUtils
import com.elvovel.app.florida.models.beans.common.Popup
import com.elvovel.app.florida.models.beans.common.PrivacyPoliceVo
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.PrivacyPolicyDialogUtils
import com.elvovel.app.florida.utils.PrivacyPolicyUtil
import com.elvovel.app.florida.utils.PutUtil
import unnamed.DialogUtil

object HomeStartDialogManager {
    /**
     * Replaced on every showPrivacyPolicyWindow call, and read by that dialog's callbacks when a
     * button is tapped.
     */
    var privacyDialog: DialogFragment? = null
    var evaluationDialog: Dialog? = null
    var secondPrivacyDialog: Dialog? = null
    var activityDialog: Dialog? = null

    fun showActivityDialog(popUp: Popup, activity: FragmentActivity) {
        // The callbacks read activityDialog when a button is clicked, not when they are created,
        // so they see the dialog assigned here.
        activityDialog = DialogUtil.createAlertDialogWithButtonTitle(activity, 0, "", popUp.popupMessage, popUp.negativeText, popUp.positiveText, object :
            DialogUtil.DialogCallback {
            override fun onDialogCancel(which: Int) {
                // Cancel opens the default page and OK opens the put page. Both then dismiss the
                // dialog and advance the popup queue.
                PutUtil.gotoDefaultPage(activity)
                activityDialog?.dismiss()
                HomePopManager.next()
            }

            override fun onDialogOK(which: Int) {
                PutUtil.gotoPutPage(activity)
                activityDialog?.dismiss()
                HomePopManager.next()
            }
        })
        // Tapping outside cannot close the dialog, so the user is steered to a button, where
        // next() is called.
        activityDialog?.setCanceledOnTouchOutside(false)
        activityDialog?.let {
            // Reports the dialog to the GrowingIO autotrack SDK before it is shown.
            WindowShowInjector.dialogShow(it)
            it.show()
        }
    }

    fun showEvaluationDialog() {
        val ac = ActivityManager.currentActivity
        // If there is no current activity, or it is finishing, nothing is shown and next() is not
        // called here.
        if(ac?.isFinishing == false) {
            val dialog = DialogUtil.createAlertDialogWithButtonTitle(ac, 0, ac.resources.getString(R.string.text_app_evaluation_title), ac.resources.getString(R.string.text_app_evaluation_content), ac.resources.getString(R.string.text_app_evaluation_next_time), ac.resources.getString(R.string.text_app_evaluation_good), object : DialogUtil.DialogCallback {
                override fun onDialogCancel(which: Int) {
                    // Choosing "next time" stores mark 1 together with the choice date. The OK
                    // path stores mark 3 and records no date.
                    PrefUtils.markEvaluationStore(1)
                    PrefUtils.setEvaluationChoseDate()
                    evaluationDialog?.dismiss()
                }

                override fun onDialogOK(which: Int) {
                    SystemIntentUtils.gotoStore(ac)
                    PrefUtils.markEvaluationStore(3)
                    evaluationDialog?.dismiss()
                }
            })
            evaluationDialog = dialog
            // next() lives in the dismiss listener, not in the buttons, so the queue advances on
            // every dismissal of this dialog, including the ones the callbacks trigger.
            dialog.setOnDismissListener {
                HomePopManager.next()
            }
            WindowShowInjector.dialogShow(dialog)
            dialog.show()
        }
    }

    fun showPrivacyPolicyWindow(ac: AppCompatActivity, privacyData: PrivacyPoliceVo, listener: PrivacyPolicyUtil.PrivacyPolicyListener?) {
        privacyDialog = PrivacyPolicyDialogUtils.createAlertDialogWithButtonTitle(ac, "隐私政策更新", privacyData.privacyUpdateInfo, "不同意", "同意", object : DialogUtil.DialogCallback {
            override fun onDialogCancel(which: Int) {
                privacyDialog?.dismiss()
                HomePopManager.next()
            }

            override fun onDialogOK(which: Int) {
                // Only the agree path saves anything. It stores the policy version and the allowed
                // flag through PrefUtils, writes "pref_privacy_allowed" = 1 through SPUtils, and
                // notifies the listener before dismissing.
                PrefUtils.setPrivacyVersion(privacyData.privacyPolicyVersion)
                PrefUtils.setPrivacyAllowed(true)
                SPUtils.putData("pref_privacy_allowed", 1)
                listener?.onPrivacyPolicyAgreed(true)
                privacyDialog?.dismiss()
                HomePopManager.next()
            }
        })
        // Not cancelable, so the back key cannot close the fragment without a choice.
        privacyDialog?.isCancelable = false
        // If the activity is finishing, the fragment is created but never shown, and the popup
        // queue is not advanced.
        if (!ac.isFinishing) {
            try {
                privacyDialog?.let {
                    val fm = ac.supportFragmentManager
                    WindowShowInjector.dialogFragmentShow(it, fm, "PrivacyPolicy")
                    it.show(fm, "PrivacyPolicy")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
