/*
 * Backs the detail screen for one interview review recording. It shows the review passed in the
 * screen's arguments, fetches full details from the server and then prepares the audio through a
 * player singleton. While audio plays, a Handler loop publishes progress to the screen. It also
 * handles seeking and speed, and sends rename and result updates to the server. The state shared
 * between calls is the current review, the prepared audio URL and the duration. The audio cannot
 * play until a successful detail fetch has supplied a non-empty URL.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.InterViewAudioPlayer
import com.elvovel.app.florida.modules.interreview.entity.InterReviewDataChangeEvent
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.ResultPayload
import unnamed.ViewModelContract

class InterReviewDetailViewModel(app: Application) : BaseViewModel<ViewModelContract>(app) {

    var review: InterReviewEntity? = null

    private var audioUrl: String? = null

    /**
     * Holds the player's duration divided by 1000, the same unit as review.duration. The percent
     * seek multiplies it by 1000 to get back to the player's unit.
     */
    private var audioDuration: Long = 0

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var reviewInfoLiveData: MutableLiveData<InterReviewEntity?> = MutableLiveData()
    var audioPlayProgressLiveData: MutableLiveData<Pair<Long, Float>> = MutableLiveData()
    /**
     * Carries no data; setting it to null notifies observers, which then read isAudioPlaying.
     */
    var playStatusLiveData: MutableLiveData<Unit?> = MutableLiveData()

    private var currPlaySpeed: Float = 1f

    val playSpeed: Float
        get() = currPlaySpeed

    private lateinit var handler: Handler

    init {
        // 播放中每100ms刷新一次进度
        handler = Handler {
            // Each message posts one progress update and schedules the next one 100 ms later, so
            // the loop ends by itself once playback pauses. Returning true marks the message as
            // handled.
            if (isAudioPlaying) {
                audioPlayProgressLiveData.value =
                    InterReviewUtil.convertPlayProgressInfo(audioPlayer.currentPosition, audioDuration)
                handler.sendEmptyMessageDelayed(0x65, 100)
            }
            true
        }
    }

    /**
     * The callback is attached to the shared player instance the first time this property is read.
     */
    private val audioPlayer: InterViewAudioPlayer by lazy {
        InterViewAudioPlayer.getInstance().apply {
            keepScreenOnPlaying(true)
            setOnPlayerCallback(object : InterViewAudioPlayer.OnPlayerCallback {
                override fun onPreparing() {
                    super.onPreparing()
                }

                override fun onPrepared() {
                    checkAudioDuration()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onStop() {
                    super.onStop()
                }

                // Resets the progress to (0, 0f) and rewinds to the start, so the next play begins
                // from the beginning.
                override fun onFinish() {
                    stopTick()
                    audioPlayProgressLiveData.value = Pair(0L, 0f)
                    playStatusLiveData.value = null
                    audioPlayer.seekTo(0L)
                }

                override fun onError(errorType: Int) {
                    ToastUtils.showToast("播放发生错误（${errorType}）")
                }

            })
        }
    }

    /**
     * Runs once the player is prepared. The review and the screen are refreshed only if the real
     * length differs from the value taken from the entity.
     */
    private fun checkAudioDuration() {
        val duration = audioPlayer.duration / 1000
        if (audioDuration != duration) {
            audioDuration = duration
            review?.run {
                this.duration = duration
            }
            reviewInfoLiveData.value = review
        }
    }

    private fun startTick() {
        handler.sendEmptyMessage(0x65)
    }

    private fun stopTick() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * If the URL comes back empty, audioUrl stays null, so the next togglePlayStatus call fetches
     * the details again.
     */
    private fun prepareAudio() {
        InterReviewUtil.getAudioFileUrl(review) {
            if (!StringUtil.isEmpty(it)) {
                audioUrl = it
                audioPlayer.prepare(audioUrl)
            } else {
                ToastUtils.showToast("音频加载失败")
            }
        }
    }

    /**
     * The parcelable review is shown at once. If a "reviewId" extra is also present,
     * loadReviewInfo replaces it with a bare entity holding only that id and then fetches the full
     * details.
     */
    override fun processLogic() {
        setReviewInfo(getArgumentsIntent()?.getParcelableExtra("review"))
        loadReviewInfo(getArgumentsIntent()?.getStringExtra("reviewId"))
    }

    /**
     * Prefers the id of the parcelable review and falls back to the "reviewId" string extra.
     */
    val reviewId: String?
        get() {
            return getArgumentsIntent()?.getParcelableExtra<InterReviewEntity>("review")?.id
                ?: getArgumentsIntent()?.getStringExtra("reviewId")
        }

    /**
     * An empty or null id does nothing, so the review shown stays as it was.
     */
    fun loadReviewInfo(reviewId: String?) {
        if (!StringUtil.isEmpty(reviewId)) {
            review = InterReviewEntity(reviewId!!)
            getReviewData(reviewId)
        }
    }

    /**
     * Only a successful fetch calls setReviewInfo with autoPrepare, which starts preparing the
     * audio. On failure the screen shows a toast and is finished.
     */
    private fun getReviewData(reviewId: String?, loading: Boolean = false) {
        if (loading) {
            loadingLiveData.value = true
        }
        InterReViewManager.getReviewDetailInfo(reviewId) { data, errorCode ->
            if (loadingLiveData.value == true) loadingLiveData.value = false
            if (errorCode == InterReViewManager.InterReviewErrorCode.SUCCESS) setReviewInfo(data, true)
            else {
                ToastUtils.showToast(ValuesUtils.getString(R.string.common_fail_v2))
                finish()
            }
        }
    }

    /**
     * With no URL yet, this only fetches with the spinner and returns without playing, so the user
     * has to tap again once the audio is ready. The tick loop starts only on play; a pause stops
     * it at the next tick.
     */
    fun togglePlayStatus() {
        if (StringUtil.isEmpty(audioUrl)) {
            getReviewData(reviewId, true)
            return
        }
        if (isAudioPlaying) {
            audioPlayer.pause()
            playStatusLiveData.value = null
        } else {
            audioPlayer.play()
            playStatusLiveData.value = null
            startTick()
        }
    }

    @JvmName("setReviewInfo")
    fun setReviewInfo(review: InterReviewEntity?, autoPrepare: Boolean = false) {
        // A null review is ignored. Otherwise audioDuration is reset from the entity, with 0 when
        // the entity has no duration.
        if (review == null) return
        this.review = review
        this.audioDuration = this.review?.duration ?: 0L
        reviewInfoLiveData.value = this.review
        if (autoPrepare) prepareAudio()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        audioPlayer.release()
        stopTick()
    }

    val isAudioPlaying: Boolean
        get() = audioPlayer.isPlaying

    fun audioSeekPeriod(isNext: Boolean) {
        // Moves the position 15000 forward or back; for example, 20000 going back becomes 5000.
        // The value is not clamped here.
        val seekProgress = audioPlayer.currentPosition + 15 * (if (isNext) 1 else -1) * 1000
        audioPlayer.seekTo(seekProgress)
        audioPlayProgressLiveData.value =
            InterReviewUtil.convertPlayProgressInfo(seekProgress, audioDuration)
    }

    fun audioSeekToPercent(percent: Float) {
        // For example, with a duration of 300 and a percent of 0.5, the progress becomes 150 and
        // the player seeks to 150000.
        val seekProgress = (audioDuration * percent).toLong()
        audioPlayer.seekTo(seekProgress * 1000)
        audioPlayProgressLiveData.value = Pair(seekProgress, percent)
    }

    fun onSpeedChanged(speed: Float) {
        currPlaySpeed = speed
        audioPlayer.setSpeed(currPlaySpeed)
    }

    /**
     * Posts the status and record id on an IO coroutine and parses the body as a Boolean result.
     */
    fun setInterviewResult(result: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params: HashMap<String, String> =
                hashMapOf(
                    "interviewStatus" to result.toString(),
                    "recordId" to StringUtil.check(review?.id)
                )
            val request = KcHttpRequest()
                .path("/api/sparta/interview-reply-record/record/update/interview-status")
                .params(params).setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            val response: KcHttpResponse<ResultPayload<Boolean>?> =
                request.doRequest {
                    KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap()) {
                        request.gson.fromJson(
                            it,
                            object : TypeToken<NCResponseBean<ResultPayload<Boolean>?>>() {}.getType()
                        )
                    }
                }

            withContext(Dispatchers.Main) {
                // The request counts as successful only when the parsed data result is true. Any
                // other outcome, including a missing body, shows the generic error.
                val requestOk = response.success != null && response.success!!.data?.result == true
                if (!requestOk) {
                    ToastUtils.showToast(ValuesUtils.getString(R.string.error_message_data))
                    return@withContext
                }
                // Updates the local entity and broadcasts the change so other screens can refresh.
                // reviewInfoLiveData is not republished here.
                review?.interViewResult = result
                EventBus.getDefault().post(InterReviewDataChangeEvent(this@InterReviewDetailViewModel.review))
            }
        }
    }

    fun rename(newName: String) {
        // The spinner is set on the calling thread before the coroutine starts, and it is cleared
        // on Main whatever the outcome.
        loadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val params: HashMap<String, String> =
                hashMapOf("title" to StringUtil.check(newName), "recordId" to StringUtil.check(review?.id))
            val request = KcHttpRequest()
                .path("/api/sparta/interview-reply-record/record/update/title")
                .params(params)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY).setIsMainV2(true)
            val response: KcHttpResponse<ResultPayload<Boolean>?> =
                request.doRequest {
                    KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap()) {
                        request.gson.fromJson(
                            it,
                            object : TypeToken<NCResponseBean<ResultPayload<Boolean>?>>() {}.getType()
                        )
                    }
                }

            withContext(Dispatchers.Main) {
                loadingLiveData.value = false
                // On failure the server's error message is shown when there is one, otherwise the
                // generic error text.
                val requestOk: Boolean = response.success?.data?.result == true
                if (requestOk) {
                    review?.title = newName
                    reviewInfoLiveData.value = review
                    EventBus.getDefault().post(InterReviewDataChangeEvent(this@InterReviewDetailViewModel.review))
                } else ToastUtils.showToast(response.error?.errorMessage
                    ?: ValuesUtils.getString(R.string.error_message_data)
                )
            }
        }
    }

}
