/*
 * Runs one audio recording screen: it wraps the RecordManager from getInstance, turns its
 * callbacks into LiveData events for the view, and hands the finished file to InterReViewManager
 * for saving. The recorder's limits come from InterReViewManager.recordConfig, which is refreshed
 * through InterReViewManager when absent, so a start without a config first loads it and then
 * starts. Recording moves between IDLE, RECORDING and PAUSE through toggleRecordStatus,
 * finishRecord and cancelRecord, while a looping animator republishes the last sound level for the
 * waveform. The result listener decides how a recording ends: deleted when cancelled, silent after
 * a limit stop, and otherwise reported so the view can submit or discard it.
 */
package com.elvovel.app.florida.modules.interreview.viewmodel

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.interreview.InterReViewManager
import com.elvovel.app.florida.modules.interreview.InterReviewUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.IDLE
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.PAUSE
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.RECORDING
import com.zlw.main.recorderlib.recorder.listener.RecordLimitListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import kotlin.Pair

import unnamed.BaseModel
import com.elvovel.app.florida.commonlib.utils.DateUtil
import unnamed.RecordFloatWindow
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

class InterReviewRecordingViewModel(app: Application) : BaseViewModel<BaseModel>(app) {

    /*
     * 录音结束
     */
    val recordFinishedLiveData: MutableLiveData<String> = MutableLiveData()

    /*
     * 录音计时刷新
     */
    val timeTickLiveData: MutableLiveData<String> = MutableLiveData()

    /*
     * 录音超过了限制
     */
    val forceStoppedLiveData: MutableLiveData<RecordLimitListener.LimitType> = MutableLiveData()

    /**
     * The first value says whether the loading indicator shows and the second is an optional
     * message; Pair(true, null) also marks a config load in progress for getRecordConfig.
     */
    val loadingLiveData: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()

    val submitResultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Carries the latest sound level, re-emitted on each animator repeat (about every 100 ms)
     * instead of on each recorder callback.
     */
    val dfChangedLiveData: MutableLiveData<Int> = MutableLiveData()

    /*
     * 请求RECORD_AUDIO权限
     */
    val permissionLiveData: MutableLiveData<Array<String>> = MutableLiveData()

    /**
     * The value carries nothing; each set tells the view to redraw itself from recordStatus().
     */
    val refreshViewLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Init and listener wiring run once, on first access, which is the first call to setConfig or
     * recordStatus().
     */
    private val mRecorder: RecordManager by lazy {
        RecordManager.getInstance().also {
            initRecorder(it)
            setRecordEvent(it)
        }
    }

    var interreview: InterReviewEntity? = null

    var title: String = InterReviewUtil.getDefaultReviewName()

    /**
     * Set by the limit listener so that the result callback following an automatic stop does not
     * emit recordFinishedLiveData; cleared on every start.
     */
    var forceStopped = false

    /**
     * Written by the sound size listener and only read by the animator, so the view sees it at the
     * animator's pace.
     */
    var mLastDf = 0

    // 录音结果文件
    var recordAudioFile: File? = null

    // 用户放弃了录音
    var cancled = false

    /**
     * Serves as a 100 ms timer; the 0 to 1 values are unused, and only the repeat callback
     * matters.
     */
    private val audioWaveAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0F, 1F).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 100
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                    dfChangedLiveData.value = mLastDf
                }

            })
        }
    }

    override fun processLogic() {
        getRecordConfig()
    }

    override fun buildView() {
        refreshViewLiveData.value = null
        timeTickLiveData.value = "00:00:00"
    }

    fun recordStatus(): RecordHelper.RecordState {
        return mRecorder.state
    }

    /**
     * True when a result file exists or the recorder is recording or paused, meaning that leaving
     * now would drop the work.
     */
    fun isReminderExit(): Boolean {
        return recordAudioFile != null || recordStatus() != IDLE
    }

    private fun deleteAndExit() {
        InterReViewManager.deleteAudioRecord(recordAudioFile?.absolutePath)
        finish()
    }


    /**
     * Uses the cached config at once if present; otherwise it refreshes it and calls setConfig in
     * the callback, passing autoStart through so a start waits for the config.
     */
    private fun getRecordConfig(showLoading: Boolean = false, autoStart: Boolean = false) {
        if (InterReViewManager.recordConfig != null) {
            setConfig(InterReViewManager.recordConfig, autoStart)
        } else {
            // Pair compares by value, so only a config load started here with no message blocks a
            // second request; a loading state with a message does not.
            if (loadingLiveData.value == Pair(true, null)) {
                ToastUtils.showToast("正在进行初始化")
                return
            }
            if (showLoading) {
                loadingLiveData.value = Pair(true, null)
            }
            InterReViewManager.refreshRecordConfig {
                if (showLoading) {
                    loadingLiveData.value = Pair(false, null)
                }
                if (it != null) {
                    setConfig(it, autoStart)
                } else {
                    ToastUtils.showToast("初始化失败")
                }
            }
        }
    }


    /*
     *  @param startIfNecessary 如果为true，则设置完成后立即启动录音。否则不会改动录音状态
     */
    internal fun setConfig(config: InterReviewRecordConfig?, startIfNecessary: Boolean) {
        if (config == null) return

        // Zero or negative limits leave the recorder's current setting unchanged.
        if (config.maxDuration > 0) {
            mRecorder.changeRecordConfig(mRecorder.recordConfig.setMaxDuration(config.maxDuration))
        }

        if (config.maxSize > 0) {
            // The configured size is multiplied by 1024 before it reaches the recorder, so a
            // maxSize of 2048 is passed as 2,097,152.
            mRecorder.changeRecordConfig(mRecorder.recordConfig.setMaxSize(config.maxSize * 1024))
        }

        // 强制设定采样率为44100Hz
        mRecorder.changeRecordConfig(mRecorder.recordConfig.setSampleRate(44100))

        if (startIfNecessary) {
            startRecord()
        } else {
            // Without a start, this only brings the waveform animation in line with a recorder
            // that is already recording.
            if (mRecorder.state === RecordHelper.RecordState.RECORDING) {
                toggleAnim(true)
            }
        }
    }

    private fun initRecorder(recorder: RecordManager) {
        recorder.init(MobileApplication.myApplication, false)
        recorder.changeFormat(RecordConfig.RecordFormat.MP3)
        recorder.changeRecordDir(InterReviewUtil.interReviewAudioFileRoot())
        // Names follow "yyyyMMdd_HHmm_" plus a random UUID, so two recordings in the same minute
        // still get different names.
        recorder.setFileNameCreator {
            val createTime = DateUtil.getNowString(SimpleDateFormat("yyyyMMdd_HHmm", Locale.SIMPLIFIED_CHINESE))
            return@setFileNameCreator String.format(Locale.getDefault(), "%s_%s", createTime, UUID.randomUUID().toString())
        }
    }


    private fun setRecordEvent(recorder: RecordManager) {
        // Runs after every stop, whether from finishRecord, cancelRecord or a limit, and stores
        // the file before deciding what to emit.
        recorder.setRecordResultListener { result ->
            recordAudioFile = result
            if (cancled) {
                deleteAndExit()
            } else if (!forceStopped) {
                recordFinishedLiveData.value = null
            }
        }

        recorder.setRecordStateListener(object : RecordStateListener {
            override fun onError(error: String?) {
                ToastUtils.showToast(StringUtil.check(error))
            }

            override fun onStateChange(state: RecordHelper.RecordState?) {
                refreshViewLiveData.value = null
            }
        })

        recorder.setRecordSoundSizeListener { dbValue ->
            mLastDf = dbValue
        }

        recorder.setRecordTimeTickListener { tickValue ->
            PalLog.printD(TAG, "TimeTick:$tickValue")
            timeTickLiveData.value = InterReviewUtil.convertRecordTime(tickValue)
        }

        // The recorder stops by itself here; the view gets the limit type and is expected to
        // handle the ending, since the result callback emits nothing.
        recorder.setRecordLimitListener { limitType ->
            forceStopped = true
            forceStoppedLiveData.value = limitType
        }
    }

    /**
     * Pressing the single record button starts, pauses or resumes according to the current state.
     */
    fun toggleRecordStatus() {
        when (recordStatus()) {
            IDLE -> startRecord()
            RECORDING -> pauseRecord()
            PAUSE -> resumeRecord()
            else -> {}
        }
    }

    private fun startRecord() {
        RecordFloatWindow.removeView()

        // Without the permission only a request is emitted and nothing starts; the view has to
        // call again once the permission is granted.
        if (ContextCompat.checkSelfPermission(MobileApplication.myApplication, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionLiveData.value = arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            if (InterReViewManager.recordConfig == null) {
                // Shows the loading indicator and starts recording from the config callback if the
                // load succeeds.
                getRecordConfig(true, true)
            } else {
                forceStopped = false
                mRecorder.start()
                toggleAnim(true)
            }
        }
    }

    fun finishRecord() {
        // Stopping an idle recorder is skipped; otherwise the result arrives later through the
        // result listener.
        if (recordStatus() === IDLE) {
            return
        }

        mRecorder.stop()
        toggleAnim(false)
    }

    /**
     * The flag must be set before stopping so that the result callback deletes the file and exits;
     * when idle, any existing file is deleted right away.
     */
    fun cancelRecord() {
        cancled = true
        if (recordStatus() === RECORDING || recordStatus() === PAUSE) {
            finishRecord()
        } else {
            deleteAndExit()
        }
    }

    private fun resumeRecord() {
        if (recordStatus() === PAUSE) {
            mRecorder.resume()
            toggleAnim(true)
        }
    }

    private fun pauseRecord() {
        if (recordStatus() === RECORDING) {
            mRecorder.pause()
            toggleAnim(false)
        }
    }

    // anim: 是否需要开动画，否则则只是暂停动画
    private fun toggleAnim(anim: Boolean) {
        // A paused ValueAnimator still reports isRunning as true, so isPaused decides between
        // resume and start.
        if (anim && (!audioWaveAnim.isRunning || audioWaveAnim.isPaused)) {
            if (audioWaveAnim.isPaused) {
                audioWaveAnim.resume()
            } else {
                audioWaveAnim.start()
            }
        } else if (!anim && audioWaveAnim.isRunning) {
            audioWaveAnim.pause()
        }
    }

    /**
     * The entity is built only once, so a retry after a failed save reuses the same title, time
     * and duration; recordAudioFile must not be null here.
     */
    fun submit() {
        if (interreview == null) {
            interreview = InterReviewEntity(
                title = title,
                timeStamp = System.currentTimeMillis(),
                url = recordAudioFile!!.absolutePath,
                duration = try {
                    MediaMetadataRetriever().let {
                        it.setDataSource(recordAudioFile!!.absolutePath)
                        // The duration is read in milliseconds and cut to whole seconds, so
                        // "125400" becomes 125; a missing value gives 0 and a read error also
                        // gives 0.
                        val duraString = it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        val duraMillis = duraString?.toLong() ?: 0L
                        duraMillis / 1000
                    }
                } catch (e: Exception) {
                    0L
                }
            )
        }
        loadingLiveData.value = Pair(true, "录音正在保存")
        // The callback hides the loading indicator and forwards the save result to the view.
        InterReViewManager.addInterReview(interreview) {
            loadingLiveData.value = Pair(false, null)
            submitResultLiveData.value = it
        }
    }

    /**
     * Reading audioWaveAnim here creates the animator if it was never used; only a running one
     * needs cancelling.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (audioWaveAnim.isRunning) {
            audioWaveAnim.cancel()
        }
    }

    /**
     * Used on the way out, so a screen without a recording file leaves without saving.
     */
    fun submitIfNecessary() {
        if (recordAudioFile == null) {
            return
        } else {
            submit()
        }
    }

    /**
     * Takes an audio file picked on the device as the recording: it is copied into the recording
     * folder and the page goes on as after a finished recording.
     */
    fun importLocal(uri: Uri) {
        val resolver = MobileApplication.myApplication.contentResolver
        // The extension comes from the content's MIME type and falls back to mp3 when the type is
        // unknown or has no mapping.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "mp3"
        val target = File(InterReviewUtil.interReviewAudioFileRoot(), "${UUID.randomUUID()}.$extension")
        try {
            target.parentFile?.mkdirs()
            // Any failure in opening or copying shows a toast and returns before recordAudioFile
            // changes.
            resolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            ToastUtils.showToast("导入失败")
            return
        }
        recordAudioFile = target
        // Emits the same event as a finished recording, so the view handles an imported file just
        // like one it recorded.
        recordFinishedLiveData.value = null
    }
}
