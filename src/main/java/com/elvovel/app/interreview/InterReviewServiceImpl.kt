package com.elvovel.app.interreview

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.router.interreview.service.InterReviewService
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper

/**
 * Interview review pages for other modules.
 */
@Route(path = InterReviewService.PATH)
class InterReviewServiceImpl : InterReviewService {

    /**
     * Nothing to set up; ARouter calls init once when it creates the service.
     */
    override fun init(context: Context?) {
    }

    /**
     * Brings the recording page back while a recording is running or paused.
     */
    override fun resumeRecordingIfNeeded(ctx: Context?) {
        val state = RecordManager.getInstance().state
        // In any other recorder state the current page stays as it is.
        if (state == RecordHelper.RecordState.RECORDING || state == RecordHelper.RecordState.PAUSE) {
            ARouter.getInstance().build("/interreview/recording").navigation(ctx)
        }
    }

    override fun gotoInterReviewHome(ctx: Context?) {
        ARouter.getInstance().build("/interreview/home").navigation(ctx)
    }
}
