/*
 * Keeps a QuestionBankFlutterPlugin registered with the shared ChannelDispatcher while this
 * Flutter fragment lives, adding it in onCreate and removing it in onDestroy.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.fragment

import android.os.Bundle
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment
import com.elvovel.app.florida.modules.question.interviewquestion.QuestionBankFlutterPlugin
import com.elvovel.app.florida.ncchannel.ChannelDispatcher

class InterviewQueBankSiftFragment : NCFlutterFragment() {

    /**
     * Lazy, so uniqueId is read only at first use in onCreate; removal in onDestroy relies on
     * getting back this same instance.
     */
    private val flutterPlugin: QuestionBankFlutterPlugin by lazy {
        QuestionBankFlutterPlugin(uniqueId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChannelDispatcher.instance.addChannelHandler(flutterPlugin)
    }

    override fun onDestroy() {
        super.onDestroy()
        ChannelDispatcher.instance.removeChannelHandler(flutterPlugin)
    }
}
