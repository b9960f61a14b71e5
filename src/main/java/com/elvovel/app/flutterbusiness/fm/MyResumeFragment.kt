/*
 * Hosts the Flutter resume-management screen and feeds native results back into it. A
 * NowPickFlutterPlugin is registered with ChannelDispatcher while the channel is live. EventBus
 * subscriptions turn upload completion and job selection into channel calls on that plugin.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import com.elvovel.app.flutterbusiness.event.SelectJobsEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.NowPickFlutterPlugin
import unnamed.ResumeUploadEvent
import org.greenrobot.eventbus.Subscribe

/**
 * 简历管理
 */
class MyResumeFragment: NCFlutterBaseFragment() {

    private val plugin by lazy {
        NowPickFlutterPlugin(requireActivity(), uniqueId)
    }

    override fun onChannelReady() {
        super.onChannelReady()
        ChannelDispatcher.getInstance().addChannelHandler(plugin)
    }

    override fun onChannelRelease() {
        super.onChannelRelease()
        ChannelDispatcher.getInstance().removeChannelHandler(plugin)
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ResumeUploadEvent) {
        // The plugin is lazy, so an event arriving before onChannelReady builds it here, and that
        // needs an attached activity.
        plugin.invokeMethod(
            "finishUpload",
            hashMapOf(Pair("resumeUuid", event.uuid))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectJobsEvent) {
        val jobsDetail = event.jobsDetail
        val builder = StringBuilder()
        // The level3 ids are joined with commas and no trailing separator, so ids 12, 34 and 56
        // give "12,34,56". An empty list sends an empty string.
        jobsDetail.forEachIndexed { index, npJob ->
            builder.append(npJob.level3.id)
            if (index != jobsDetail.lastIndex) {
                builder.append(",")
            }
        }
        plugin.invokeMethod(
            "careerJobSelected",
            hashMapOf(Pair("careerJob", builder.toString()))
        )
    }

}
