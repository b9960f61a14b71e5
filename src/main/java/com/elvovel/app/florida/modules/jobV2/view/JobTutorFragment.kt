/*
 * Hosts the bridge page at "study/courses" and times its visible stay as task "4" with a target of
 * 25. It works the same way as the column list page: the helper starts on resume and stops on
 * pause. It also logs an "APPpageView" event.
 */
package com.elvovel.app.florida.modules.jobV2.view

import android.os.Bundle
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import java.util.HashMap
import unnamed.PathTracker
import unnamed.BeginnersTaskHelper

class JobTutorFragment : BridgeBaseFragment() {

    override fun onPause() {
        super.onPause()
        BeginnersTaskHelper.INSTANCE.stop()
    }

    override fun onResume() {
        super.onResume()
        // 停留时长计时
        BeginnersTaskHelper.INSTANCE.taskId = "4"
        BeginnersTaskHelper.INSTANCE.targetTime = 25
        BeginnersTaskHelper.INSTANCE.start()

        // The event is sent on every resume, not just the first, and carries
        // PathTracker.thisPathName as the page name.
        Gio.track("APPpageView", hashMapOf("pageName_var" to PathTracker.thisPathName))
    }


    companion object {
        @JvmStatic
        fun newInstance(oData: HashMap<*, *>?): JobTutorFragment {
            val fragment = JobTutorFragment()
            val args = Bundle()
            args.putString("path", "study/courses")
            args.putSerializable("data", oData)
            fragment.arguments = args
            return fragment
        }
    }
}
