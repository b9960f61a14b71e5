/*
 * Builds an Intent for InterReviewRecordingActivity. NEW_TASK allows starting it from a
 * non-Activity context, and CLEAR_TOP removes activities above an existing instance.
 */
package com.elvovel.app.interreview.viewmodel

import android.content.Context
import android.content.Intent
import com.elvovel.app.interreview.view.InterReviewRecordingActivity

object RecordingIntentFactory : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        val intent = Intent(context, InterReviewRecordingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }

}
