/*
 * Hosts a Flutter question-bank filter screen backed by a QuestionBankFlutterPlugin. The plugin is
 * built lazily from uniqueId, added to ChannelDispatcher when the channel is ready and removed
 * when it is released.
 */
package com.elvovel.app.flutterbusiness.fm

import com.elvovel.app.florida.ncchannel.ChannelDispatcher
import com.elvovel.app.flutter.NCFlutterBaseFragment
import unnamed.QuestionBankFlutterPlugin

/**
 * 题库筛选
 */
internal class InterviewQueBankSiftFragment: NCFlutterBaseFragment() {

    private val plugin by lazy {
        QuestionBankFlutterPlugin(uniqueId)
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
