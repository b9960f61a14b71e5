/*
 * Hosts the bridge page at path "column/list" and times how long it stays visible. onResume
 * configures the shared BeginnersTaskHelper with task "5" and a target of 25, then starts it.
 * onPause stops it. newInstance packs the path and the optional data map into arguments.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.os.Bundle
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import java.util.HashMap
import unnamed.BeginnersTaskHelper

class JobColumnListFragment : BridgeBaseFragment() {

    override fun onPause() {
        super.onPause()
        BeginnersTaskHelper.INSTANCE.stop()
    }

    override fun onResume() {
        super.onResume()
        // 停留时长计时
        BeginnersTaskHelper.INSTANCE.taskId = "5"
        BeginnersTaskHelper.INSTANCE.targetTime = 25
        BeginnersTaskHelper.INSTANCE.start()
    }


    companion object {
        @JvmStatic
        fun newInstance(oData: HashMap<*, *>?): JobColumnListFragment {
            val fragment = JobColumnListFragment()
            val args = Bundle()
            args.putString("path", "column/list")
            args.putSerializable("data", oData)
            fragment.arguments = args
            return fragment
        }
    }
}
