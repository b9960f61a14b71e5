package com.elvovel.app.ncquestionbank.intelligent.retry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Shows the "try again" dialog (TryAgainDialogFragment) from places that have no fragment
 * manager of their own, and closes when the dialog goes away.
 */
class TryAgainDialogActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered before the dialog is shown, so its destruction is always seen. false
        // limits it to this manager's own fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The dialog is recreated on a configuration change, so the activity closes only
                // when the dialog is really gone.
                if (f is TryAgainDialogFragment && !isChangingConfigurations) finish()
            }
        }, false)
        // After recreation the fragment manager restores the dialog, so showing it again would
        // stack a second one.
        if (savedInstanceState == null) {
            TryAgainDialogFragment.newInstance(
                intent.getStringExtra(KEY_TID),
                intent.getStringExtra(KEY_PAGE_TYPE),
                intent.getStringExtra(KEY_SOURCE)
            ).show(supportFragmentManager, "TryAgainDialogFragment")
        }
    }

    companion object {
        private const val KEY_TID = "tid"
        private const val KEY_PAGE_TYPE = "pageType"
        private const val KEY_SOURCE = "pageSource"

        @JvmStatic
        fun launch(context: Context, tid: String, pageType: String?, source: String?) {
            val intent = Intent(context, TryAgainDialogActivity::class.java)
                .putExtra(KEY_TID, tid)
                .putExtra(KEY_PAGE_TYPE, pageType)
                .putExtra(KEY_SOURCE, source)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
