/*
 * Singleton that builds, shows and holds three kinds of home-screen dialog: activity popup, app
 * rating and privacy update. Each dialog is created through DialogUtils or DialogUtilsV2 and
 * stored in a field so that its button callbacks can dismiss it. After it is shown, it is reported
 * to VdsAgent. Closing a dialog calls HomePopManager.next(), which hands control back to the popup
 * sequence. The rating dialog does this from its dismiss listener; the other two dialogs do it in
 * each button callback. The fields keep the last dialog, and with it its activity, until they are
 * replaced.
 */
package com.elvovel.app.florida.modules.homePageV2

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.models.beans.common.Popup
import com.elvovel.app.florida.models.beans.common.PrivacyPoliceVo
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.utils.DialogUtilsV2
import com.elvovel.app.florida.utils.IntentUtils
import com.elvovel.app.florida.utils.MyActivityManager
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.PrivacyPolicyUtil
import com.elvovel.app.florida.utils.PutUtil
import unnamed.DialogUtils

/**
 *
 * @FileName:
 *          com.elvovel.app.florida.modules.homePageV2.HomeStartDialogManager
 */
object HomeStartDialogManager {
    /**
     * 评审弹框 Dialog
     */
    var evaluationDialog: Dialog? = null

    /**
     * 活动弹框 Dialog
     */
    var activityDialog: Dialog? = null

    /**
     * 隐私政策弹框 Dialog
     *
     */
    var privacyDialog: DialogFragment? = null

    /**
     * 二次隐私政策弹框 Dialog
     *
     */
    var secondPrivacyDialog: Dialog? = null
    /**
     * The dialog has an empty title and uses the popup's message and button texts. The negative
     * button routes to PutUtil's default page and the positive button to the put page. Both
     * buttons then dismiss the dialog and advance HomePopManager. The field is assigned before
     * show, so callbacks that run later find this dialog.
     */
    fun showActivityDialog(popUp: Popup, activity: BaseActivity) {
        activityDialog = DialogUtils.createAlertDialogWithButtonTitle(activity, 0, "",
                popUp.popupMessage, popUp.negativeText, popUp.positiveText, object: DialogUtils.DialogCallback {
                    override fun onDialogCancel(which: Int) {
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
        // If the builder returns null, nothing is shown. Touches outside the dialog leave it open.
        activityDialog?.run {
            setCanceledOnTouchOutside(false)
            show()
            VdsAgent.showDialog(this)
        }
    }

    fun showEvaluationDialog() {
        // Relies on whatever activity MyActivityManager reports as current. When that activity is
        // finishing, the method returns without showing a dialog, and HomePopManager.next() is not
        // called.
        val activity: Activity = MyActivityManager.getInstance().currentActivity
        if (activity.isFinishing) {
            return
        }
        // This local shadows the object's evaluationDialog field. The callbacks dismiss through
        // the field, which is set to this dialog before it is shown.
        val evaluationDialog: Dialog = DialogUtils.createAlertDialogWithButtonTitle(
                activity,
                0,
                activity.resources.getString(R.string.text_app_evaluation_title),
                activity.resources.getString(R.string.text_app_evaluation_content),
                activity.resources.getString(R.string.text_app_evaluation_next_time),
                activity.resources.getString(R.string.text_app_evaluation_good),
                object : DialogUtils.DialogCallback {
                    override fun onDialogCancel(which: Int) {
                        //点击了下次再说
                        PrefUtils.markEvaluationStore(1);
                        PrefUtils.setEvaluationChoseDate();
                        this@HomeStartDialogManager.evaluationDialog?.dismiss()
                    }

                    // Opens the store for the current activity, then records 3, where the other
                    // button records 1.
                    override fun onDialogOK(which: Int) {
                        IntentUtils.gotoStore(activity)
                        PrefUtils.markEvaluationStore(3)
                        this@HomeStartDialogManager.evaluationDialog?.dismiss()
                    }
                })

        // Because the advance happens on any dismissal, including those the buttons trigger,
        // HomePopManager.next() runs once for each time this dialog closes.
        evaluationDialog.setOnDismissListener { dialog : DialogInterface? ->
            HomePopManager.next()
        }

        this@HomeStartDialogManager.evaluationDialog = evaluationDialog
        evaluationDialog.show()
        VdsAgent.showDialog(evaluationDialog)
    }


    /**
     * 显示隐私政策弹框 v2
     *
     * @param ac
     * @param privacyData
     * @param listener
     */
    fun showPrivacyPolicyWindow(
            ac: AppCompatActivity,
            privacyData: PrivacyPoliceVo,
            listener: PrivacyPolicyUtil.PrivacyPolicyListener?
    ) {
        // The title and button texts are fixed, and the body comes from privacyUpdateInfo.
        // Declining stores nothing; it only dismisses the dialog and advances.
        privacyDialog = DialogUtilsV2.createAlertDialogWithButtonTitle(ac, "隐私政策更新",
                privacyData.privacyUpdateInfo, "不同意", "同意",
                object : DialogUtils.DialogCallback {
                    override fun onDialogCancel(which: Int) {
                        privacyDialog?.dismiss()
                        HomePopManager.next()

                    }

                    // Agreeing saves the policy version and the allowed flag through PrefUtils,
                    // and writes 1 under "pref_privacy_allowed" in SPUtils. It then tells the
                    // listener, if there is one, before dismissing and advancing.
                    override fun onDialogOK(which: Int) {
                        PrefUtils.setPrivacyVersion(privacyData.privacyPolicyVersion)
                        PrefUtils.setPrivacyAllowed(true)
                        SPUtils.putData("pref_privacy_allowed", 1)
                        listener?.onPrivacyPolicyAgreed(true)
                        privacyDialog?.dismiss()
                        HomePopManager.next()
                    }

                })
        privacyDialog?.run {
            // On a DialogFragment this blocks back press and outside touch, so only the two
            // buttons close it.
            setCancelable(false)
            // The dialog is skipped if the activity is finishing. An exception from show is
            // printed and swallowed. In both cases the dialog does not appear and
            // HomePopManager.next() is not called from here.
            if (!ac.isFinishing) {
                try {
                    val supportFragmentManager = ac.supportFragmentManager
                    show(supportFragmentManager, "PrivacyPolicy")
                    VdsAgent.showDialogFragment(this, supportFragmentManager, "PrivacyPolicy")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
