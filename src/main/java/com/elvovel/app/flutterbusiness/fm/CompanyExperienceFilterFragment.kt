/*
 * Hosts a Flutter company-review filter sheet whose channel calls an InterviewExpPlugin serves.
 * The plugin is built lazily from uniqueId when the channel first becomes ready, registered with
 * ChannelDispatcher then, and removed on release.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import unnamed.InterviewExpPlugin

/**
 * 企业评价筛选弹框
 */
class CompanyExperienceFilterFragment: NCFlutterBaseFragment() {

    private val plugin by lazy {
        InterviewExpPlugin(uniqueId)
    }

    override fun onChannelReady() {
        super.onChannelReady()
        ChannelDispatcher.getInstance().addChannelHandler(plugin)
    }

    override fun onChannelRelease() {
        super.onChannelRelease()
        ChannelDispatcher.getInstance().removeChannelHandler(plugin)
    }

}
