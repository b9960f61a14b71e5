package com.elvovel.app.nc_nowpick_c

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_nowpick_c.jobByContent.JobByContentFragment
import com.elvovel.app.router.nowpick_c.page.NowpickCMainService

/**
 * Job seeker side pages for other modules: the jobs recommended for a content, shown as a sheet.
 */
@Route(path = NowpickCMainService.PATH)
class NowpickCMainServiceImpl : NowpickCMainService {

    /**
     * ARouter calls this when it builds the service. Nothing needs setting up here.
     */
    override fun init(context: Context?) {
    }

    /**
     * jid is the entity id, postId the content id and watchData the entity type of the card.
     */
    override fun showJobByContentFragment(
        context: Context, fragmentManager: FragmentManager, jid: String, postId: String,
        watchData: Int, source: String
    ) {
        // All arguments are passed on unchanged and in the same order.
        JobByContentFragment.show(context, fragmentManager, jid, postId, watchData, source)
    }
}
