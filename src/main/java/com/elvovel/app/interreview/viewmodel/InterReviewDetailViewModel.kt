/*
 * Backs a screen that shows one interview review record and plays its audio. Review data comes
 * from a parcelable in the launch intent or from InterReViewManager by id, and each result is
 * stored in review and pushed to reviewInfoLiveData. Audio is fetched lazily: a successful detail
 * load resolves the file URL and prepares the AudioPlayer, and the player's prepared callback then
 * corrects the duration. While audio plays, a main-looper Handler reposts itself to publish
 * progress. Rename and result changes go through ReviewApi, and on success a change event is
 * posted on EventBus.
 */
package com.elvovel.app.interreview.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.InterReViewManager
import com.elvovel.app.interreview.InterReviewUtil
import com.elvovel.app.interreview.R
import com.elvovel.app.interreview.entity.InterReviewDataChangeEvent
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import java.io.File
import unnamed.AudioPlayer
import unnamed.BankPageState
import unnamed.OptionMenuItem
import unnamed.ReviewApi
import unnamed.saveAudioToSDCard
import unnamed.scopeNet
import org.greenrobot.eventbus.EventBus

class InterReviewDetailViewModel(app: Application) :
    BaseViewModel<BankPageState>(app) {
    /**
     * Held in seconds. It is seeded from the entity's stored duration, then replaced by the
     * player's real length once the audio is prepared.
     */
    private var durationSeconds = 0L
    private var audioUrl: String? = null
    val loadingLiveData = MutableLiveData<Boolean>()
    var reviewInfoLiveData = MutableLiveData<InterReviewEntity>()
    // <currentSeconds, 0-1>
    var audioPlayProgressLiveData = MutableLiveData<Pair<Long, Float>>()
    var review: InterReviewEntity? = null
    /**
     * Carries no payload. Setting it to null only tells observers to re-read isAudioPlaying().
     */
    var playStatusLiveData = MutableLiveData<Unit?>()
    var playSpeed: Float = 1.0f
        private set

    private fun updateDuration() {
        // The player reports milliseconds, so 125400 becomes 125. The review is republished only
        // when this differs from the stored value.
        val duration = player.duration / 1000
        if (durationSeconds != duration) {
            durationSeconds = duration
            // update review
            review?.duration = duration
            reviewInfoLiveData.value = review
        }
    }

    /**
     * The autoPlay flag controls only the loading indicator. A successful load always calls
     * setReviewInfo with autoPlay true, so every successful fetch also resolves and prepares the
     * audio.
     */
    private fun loadReviewDetail(recordId: String?, autoPlay: Boolean = false) {
        if (autoPlay) {
            loadingLiveData.value = true
        }
        InterReViewManager.getReviewDetailInfo(recordId) { entity, code ->
            if (loadingLiveData.value == true) {
                loadingLiveData.value = false
            }
            if (code == InterReViewManager.InterReviewErrorCode.SUCCESS) {
                setReviewInfo(entity, true)
            } else {
                Toaster.showToast(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.common_fail_v2))
                finish()
            }
        }
    }

    private fun loadAudioUrl() {
        // On an empty URL, audioUrl stays null, so the next togglePlayStatus retries the whole
        // detail load.
        InterReviewUtil.getAudioFileUrl(review) {
            if (!StringUtil.isEmpty(it)) {
                audioUrl = it
                player.prepare(audioUrl)
            } else {
                Toaster.showToast("音频加载失败")
            }
        }
    }

    private fun startProgressUpdates() {
        // The handler callback ignores the message code, so any message starts the polling loop.
        handler.sendEmptyMessage(101)
    }

    private fun stopProgressUpdates() {
        // Dropping every pending message ends the self-reposting loop.
        handler.removeCallbacksAndMessages(null)
    }

    private lateinit var handler: Handler

    init {
        // reposts itself every 100ms while audio is playing to publish progress
        handler = Handler(Looper.getMainLooper()) {
            if (isAudioPlaying()) {
                // The current position goes in as milliseconds, alongside the duration in seconds.
                audioPlayProgressLiveData.value = InterReviewUtil.convertPlayProgressInfo(player.currentPosition, durationSeconds)
                // The loop continues only while audio is playing. After a pause, the next tick
                // finds it stopped and does not repost.
                handler.sendEmptyMessageDelayed(101, 100)
            }
            true
        }
    }

    private class PlayerEventListener(private val model: InterReviewDetailViewModel): AudioPlayer.PlayerCallback {

        override fun onError(what: Int) {
            Toaster.showToast("播放发生错误（$what）")
        }

        /**
         * Progress resets to zero and the player rewinds, so the next play starts from the
         * beginning.
         */
        override fun onFinish() {
            model.stopProgressUpdates()
            model.audioPlayProgressLiveData.value = Pair(0L, 0f)
            model.playStatusLiveData.value = null
            model.player.seekTo(0)
        }

        override fun onPrepared() {
            model.updateDuration()
        }

        override fun onPreparing() {}
        override fun onStart() {}
        override fun onStop() {}
    }

    /**
     * Created on first access from AudioPlayer.getInstance(), and this view model's listener is
     * registered at that time.
     */
    private val player: AudioPlayer by lazy {
        AudioPlayer.getInstance().apply {
            keepScreenOnPlaying(true)
            setOnPlayerCallback(PlayerEventListener(this@InterReviewDetailViewModel))
        }
    }

    fun loadReviewInfo(recordId: String?) {
        if (StringUtil.isEmpty(recordId)) {
            return
        }
        // The entity holds only the id until the detail arrives, so rename and result updates
        // already have an id to send.
        review = InterReviewEntity(recordId)
        loadReviewDetail(recordId)
    }

    /**
     * The loop is cleared before the player is released, so no tick can query a released player.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        player.release()
        stopProgressUpdates()
    }

    fun onSpeedChanged(speed: Float) {
        this.playSpeed = speed
        player.setSpeed(speed)
    }

    override fun processLogic() {
        // The intent's parcelable is shown at once. If the intent also has "reviewId", the detail
        // is then fetched and replaces it; otherwise loadReviewInfo returns early.
        setReviewInfo(argumentsIntent?.getParcelableExtra("review"))
        loadReviewInfo(argumentsIntent?.getStringExtra("reviewId"))
    }

    fun rename(newName: String) {
        scopeNet {
            ReviewApi.service().rename(newName, review?.id)
        }.success {
            // A missing data body counts as failure.
            val result = it.data?.result ?: false
            if (result) {
                review?.title = newName
                reviewInfoLiveData.value = review
                EventBus.getDefault().post(InterReviewDataChangeEvent(review))
            } else {
                Toaster.showToast(it.msg)
            }
        }.showLoading(true).launch()
    }

    fun setInterviewResult(interviewResult: Int) {
        scopeNet {
            ReviewApi.service().updateReviewStatus(interviewResult.toString(), review?.id)
        }.success {
            val result = it.data?.result ?: false
            // Unlike rename, this does not republish reviewInfoLiveData; only the EventBus event
            // announces the change.
            if (result) {
                review?.interViewResult = interviewResult
                EventBus.getDefault().post(InterReviewDataChangeEvent(review))
            } else {
                Toaster.showToast(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.common_fail))
            }
        }.launch()
    }

    /**
     * A null entity is ignored. A missing duration becomes 0 until the player reports its length.
     */
    @JvmName("setReviewInfo")
    fun setReviewInfo(entity: InterReviewEntity?, autoPlay: Boolean = false) {
        if (entity != null) {
            this.review = entity
            this.durationSeconds = entity.duration ?: 0
            reviewInfoLiveData.value = review
            if (autoPlay) {
                loadAudioUrl()
            }
        }
    }

    fun togglePlayStatus() {
        // No URL means the audio was never resolved, so the detail is reloaded with the loading
        // indicator shown.
        if (StringUtil.isEmpty(audioUrl)) {
            loadReviewDetail(getReviewId(), true)
            return
        }
        if (isAudioPlaying()) {
            player.pause()
            playStatusLiveData.value = null
        } else {
            player.play()
            playStatusLiveData.value = null
            startProgressUpdates()
        }
    }

    fun getOptionMenu(): MutableList<OptionMenuItem>? {
        val options = InterReviewUtil.getReviewDetailMenuOptions()
        if (options == null) return null
        val localRecordEntity = review?.localRecordEntity
        val localPath = localRecordEntity?.localPath
        // The export entry is offered only when the local recording path is set and the file
        // exists on disk.
        if (localPath != null && localPath.isNotEmpty() && File(localPath).exists()) {
            options.add(OptionMenuItem("导出到本地", "export", iconRes = R.drawable.ic_interreview_export))
        }
        return options
    }

    fun audioSeekPeriod(isForward: Boolean) {
        val isForwardNum = if (isForward) 1 else -1
        // Jumps 15000 ms. From 40000 ms, backward gives 25000 and forward gives 55000; the result
        // is not clamped here.
        val seekDuration = isForwardNum * 15000
        val currentPosition = player.currentPosition + seekDuration
        player.seekTo(currentPosition)
        audioPlayProgressLiveData.value = InterReviewUtil.convertPlayProgressInfo(currentPosition, durationSeconds)
    }

    fun audioSeekToPercent(percent: Float) {
        // With 200 s and a percent of 0.5, this gives 100.0. The seek goes to 100000 ms, and the
        // pair published is (100, 0.5). Truncating before multiplying lands the seek on a whole
        // second.
        val percentDuration = durationSeconds * percent
        player.seekTo(percentDuration.toLong() * 1000)
        audioPlayProgressLiveData.value = Pair(percentDuration.toLong(), percent)
    }

    fun exportToSD() {
        val localRecordEntity = review?.localRecordEntity
        val localPath = localRecordEntity?.localPath
        if (localPath == null) {
            Toaster.showToast("导出失败，本地文件不存在")
            return
        }
        if (localPath.isNotEmpty() && File(localPath).exists()) {
            val audioFile = File(localPath)
            // The file is exported under a name built from the review title; the callback flag
            // picks the success or failure toast.
            saveAudioToSDCard(null, audioFile, "复盘记录_${review?.title}.mp3") {
                if (it) {
                    Toaster.showToast("导出成功")
                } else {
                    Toaster.showToast("导出失败")
                }
            }
        } else {
            Toaster.showToast("导出失败，本地文件不存在")
        }
    }

    fun isAudioPlaying(): Boolean {
        return player.isPlaying
    }

    fun getReviewId(): String? {
        // The parcelable's id wins; the plain "reviewId" extra is the fallback.
        return argumentsIntent?.getParcelableExtra<InterReviewEntity?>("review")?.id ?: argumentsIntent?.getStringExtra("reviewId")
    }

}
