package com.elvovel.app.florida.utils

import androidx.appcompat.app.AppCompatActivity
import com.elvovel.app.florida.commonlib.utils.SPUtils
import unnamed.DialogUtil

/**
 * Asks for consent to the privacy policy before the app starts working.
 */
object PrivacyPolicyUtil {

    /** Told when the user agreed to a (new) privacy policy. */
    interface PrivacyPolicyListener {
        fun onPrivacyPolicyAgreed(agreed: Boolean)
    }

    /**
     * Shows the policy on first start. Agreeing stores the consent and calls back with true;
     * declining calls back with false and stores nothing.
     */
    @JvmStatic
    fun getDefaultPrivacyPolicy(activity: AppCompatActivity, callback: (firstRun: Boolean) -> Unit) {
        val dialog = PrivacyPolicyDialogUtils.createAlertDialogWithButtonTitle(
            activity, "隐私政策", "请阅读并同意隐私政策，我们将据此为你提供服务。", "不同意", "同意",
            object : DialogUtil.DialogCallback {
                override fun onDialogOK(position: Int) {
                    // Consent is written to both PrefUtils and the "pref_privacy_allowed" key
                    // before the callback, so readers of either store see it.
                    PrefUtils.setPrivacyAllowed(true)
                    SPUtils.putData("pref_privacy_allowed", 1)
                    callback(true)
                }

                override fun onDialogCancel(position: Int) {
                    callback(false)
                }
            })
        // Back presses and outside taps cannot close it, so the user has to pick a button.
        dialog.isCancelable = false
        // A finishing activity gets no dialog, and then the callback never runs.
        if (!activity.isFinishing) {
            dialog.show(activity.supportFragmentManager, "PrivacyPolicy")
        }
    }
}
