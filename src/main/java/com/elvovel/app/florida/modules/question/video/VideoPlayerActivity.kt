/*
 * Full-screen player screen that takes a video address, title and start time from its launch
 * intent and hands back where playback stopped. buildView hides the system bars, attaches a
 * controller and starts playback. While the video plays, the controller's progress callback posts
 * the current position over EventBus. On back, processBackEvent writes the position and played
 * time into the same intent and returns it as the OK result before the normal back handling runs.
 */
package com.elvovel.app.florida.modules.question.video

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.common.widget.module.brandAd.PlayMessageEvent
import com.elvovel.app.florida.databinding.ActivityQuestionVideoBinding
import com.elvovel.app.florida.modules.videoTermianl.customView.TXVodBaseController
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import org.greenrobot.eventbus.EventBus

@Route(path = "/video/player")
class VideoPlayerActivity : NCBaseActivity<ActivityQuestionVideoBinding, QuestionVideoViewModel>() {
    override fun buildView() {
        super.buildView()
        // Hides the system bars for immersive playback.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        getMBinding().txvl.apply {
            var videoUrl = intent.getStringExtra("videoUrl")
            // The controller is attached before the address check, so the back callback still
            // works when playback never starts.
            val mController = QuestionVideoController(this@VideoPlayerActivity).apply {
                backCallback = { processBackEvent() }
                this.title = intent.getStringExtra("videoTitle") ?: ""
                // Each progress tick posts the address (empty text if absent) and the progress
                // widened to Long.
                setPlayTimeListener { currProgress ->
                    EventBus.getDefault().post(PlayMessageEvent(videoUrl ?: "", currProgress.toLong()))
                }
            }
            setVodController(mController)
            if (videoUrl.isNullOrEmpty()) {
                ToastUtils.showToast("播放视频出现错误")
                // Because apply is inline, this return leaves buildView itself, skipping
                // setVodUrl.
                return
            }
            // The start time falls back to 0 when the extra is missing.
            setVodUrl(
                videoUrl, intent.getIntExtra("videoStartTime", 0), false)
        }
    }

    override fun onDestroy() {
        // The player view is torn down before the base class finishes destruction.
        getMBinding().txvl.destroy()
        super.onDestroy()
    }

    override fun processBackEvent() {
        // Overwriting videoStartTime on the launch intent lets the caller resume from this point.
        getIntent().putExtra("videoStartTime", getMBinding().txvl.getVodTime().toInt())
        // The value is null when the controller is not a TXVodBaseController.
        getIntent().putExtra("videoHasPlayTime",
            (getMBinding().txvl.getController() as? TXVodBaseController)?.getPlayTime()
        )
        setResult(Activity.RESULT_OK, getIntent())
        super.processBackEvent()
    }

    companion object {
        fun openByQuestionVideoId(videoId: String, context: Context, videoTime: Int = 0) {
            ARouter.getInstance().build("/video/player")
                .withString("videoId", videoId)
                .withInt("videoStartTime", videoTime)
                .navigation(context)
        }
    }
}
