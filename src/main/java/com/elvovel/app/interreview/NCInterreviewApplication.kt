package com.elvovel.app.interreview

import android.app.Application
import android.content.Intent
import com.elvovel.app.interreview.view.InterReviewRecordingActivity
import com.elvovel.app.lifecycle.AbstractApplication
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import unnamed.AppLifecycle
import unnamed.RecordNotificationHelper

/**
 * Lifecycle of the interview-review module: the recorder's foreground notification gets its
 * channel and leads back to the recording page.
 */
@AppLifecycle
class NCInterreviewApplication(application: Application) : AbstractApplication(application) {
    override fun onCreate(application: Application) {
        super.onCreate(application)
        // Registered at startup so the recorder's notification has its channel before any
        // recording starts.
        RecordNotificationHelper.registerNotificationChannel(application)
        RecordManager.getInstance().recordConfig.recordBizInfo = RecordConfig.RecordBizInfo().apply {
            // Tapping the recording notification opens the recording page.
            landingPageIntentCreator = { ctx -> Intent(ctx, InterReviewRecordingActivity::class.java) }
        }
    }
}
