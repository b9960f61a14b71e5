/*
 * Creates the job detail bridge page. Its path is the NOWPICK_C biz value joined with
 * "://job/detail", and the optional data map is stored under "data".
 */
package com.elvovel.app.florida.modules.nowpick.jobdetail

import android.os.Bundle
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import java.util.HashMap

/**
 * 岗位详情
 */
class JobDetailFragment : BridgeBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(oData: HashMap<*, *>?) = JobDetailFragment().apply {
            arguments = Bundle().apply {
                putString("path", NCHybridBiz.NOWPICK_C.biz + "://job/detail")
                putSerializable("data", oData)
            }
        }
    }
}
