/*
 * A Flutter fragment for the resume page that keeps one NowPickFlutterPlugin registered with
 * ChannelDispatcher. It forwards EventBus events to Flutter through that plugin: an uploaded
 * resume's uuid as "finishUpload" and the selected jobs as "careerJobSelected". Events that arrive
 * before the first onResume are dropped, because the plugin is still null.
 */
package com.elvovel.app.florida.modules.nowpick.resume

import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.modules.nowpick.NowPickFlutterPlugin
import com.elvovel.app.florida.modules.nowpick.resume.event.ResumeUploadedEvent
import com.elvovel.app.florida.modules.userInfo.event.SelectJobsEvent
import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class MyResumeFragment : NCFlutterFragment() {

    private var flutterPlugin: NowPickFlutterPlugin? = null

    /**
     * The plugin is null if onResume never ran, and then nothing is removed.
     */
    override fun onDestroy() {
        flutterPlugin?.let {
            ChannelDispatcher.getInstance().removeChannelHandler(it)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResumeUploadedEvent) {
        // Sends the uploaded resume's uuid under the "resumeUuid" key.
        flutterPlugin?.invokeMethod(
            "finishUpload",
            hashMapOf("resumeUuid" to event.uuid)
        )
    }

    override fun onResume() {
        super.onResume()
        // A new plugin is created on every resume; the previous one is removed first, and
        // onDestroy removes the last one.
        flutterPlugin?.let {
            ChannelDispatcher.getInstance().removeChannelHandler(it)
        }
        flutterPlugin = NowPickFlutterPlugin(activity, uniqueId)
        // The field was assigned on the line before, so !! cannot throw here.
        ChannelDispatcher.getInstance().addChannelHandler(flutterPlugin!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectJobsEvent) {
        // Joins each entry's level3 id with commas. For ids 12 and 34 it sends "12,34", and for an
        // empty list it sends an empty string.
        event.jobsDetail.let {
            val stringBuilder = StringBuilder()
            for (i in 0 until it.size) {
                stringBuilder.append(it[i].level3.id)
                // Skips the comma after the last id.
                if (i != it.lastIndex) {
                    stringBuilder.append(",")
                }
            }

            flutterPlugin?.invokeMethod(
                "careerJobSelected",
                hashMapOf("careerJob" to stringBuilder.toString())
            )
        }

    }


}
