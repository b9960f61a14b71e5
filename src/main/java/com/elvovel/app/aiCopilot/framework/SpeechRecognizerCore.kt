/*
 * Wraps a speech-engine SDK as a process-wide singleton for recognizing speech from the
 * microphone. Callers pass the Application to prepareSpeechRecognizer, set a config with
 * setEngineConfig, and call initEngine, which creates the engine, applies options taken from the
 * config and initialises it. startSpeeching and finishSpeeching then send directives to the
 * engine. Engine callbacks arrive as a numeric type plus a byte payload, and each known type is
 * posted through MainHandler2, parsed and fanned out to every registered ResultHandler. All
 * handlers share one list, which ignores duplicates and drops a handler when its Lifecycle is
 * destroyed.
 */
package com.elvovel.app.aiCopilot.framework

import android.annotation.SuppressLint
import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.elvovel.app.florida.commonlib.ability.Logger
import unnamed.DeviceInfo
import unnamed.DomainConfig
import unnamed.MainHandler2
import unnamed.UserInfoManager2

@SuppressLint("StaticFieldLeak")
object SpeechRecognizerCore {

    /**
     * Shared by addResultHandler, the lifecycle observers and every notify method; it is created
     * on first use.
     */
    private val handlers by lazy { createHandlerList() }

    /**
     * Stays null until setEngineConfig is called. The engine options are read from it only during
     * initEngine, but notifyPartialResult reads the current value each time it runs.
     */
    private var config: VolcEngineSpeechConfig? = null

    /**
     * Non-null only between a successful initEngine and destroyEngine; the directive methods do
     * nothing while it is null.
     */
    private var engine: SpeechEngine? = null

    /**
     * Set by prepareSpeechRecognizer; if that has not run, configureEngine passes a null context
     * to the engine.
     */
    private var application: Application? = null

    /**
     * Only the two result callbacks must be implemented; the others default to doing nothing.
     */
    interface ResultHandler {
        /**
         * model is the config's recognizeModel at delivery time, or APPENDED when no config is
         * set.
         */
        fun onRecognizingResult(result: String, model: VolcEngineSpeechConfig.RecognizeModel)
        fun onRecognizedResult(result: String)
        fun onVolumeChanged(volume: Float) {}
        fun onEngineStarted() {}
        fun onEngineStopped() {}
        fun onError(code: Int, msg: String) {}
    }

    fun setEngineConfig(config: VolcEngineSpeechConfig?) { this.config = config }

    /**
     * Must run after createEngine and before initEngine. If config is null it returns before
     * setting any option, including the listener, so no events would ever be delivered.
     */
    private fun configureEngine(engine: SpeechEngine) {
        val config = config ?: return

        // ASR
        engine.setOptionString("engine_name", "asr")

        // USER LOGIN INFO
        if (UserInfoManager2.isLogin()) {
            // uid is sent only for a logged-in user, while device_id is always sent.
            engine.setOptionString("uid", UserInfoManager2.getUserId().toString())
        }
        engine.setOptionString("device_id", DeviceInfo.getDeviceId())

        // Logger level
        val logLevel = if (DomainConfig.isDebuggable()) "DEBUG" else "WARN"
        engine.setOptionString("log_level", logLevel)

        // App ID
        engine.setOptionString("appid", config.appID)

        // Token
        engine.setOptionString("token", "Bearer;" + config.accessToken)

        // secret key
        engine.setOptionString("authenticate_secret", config.secretKey)

        // ASR params
        engine.setOptionString("asr_address", config.asraddress)
        engine.setOptionString("asr_uri", config.asruri)
        engine.setOptionString("asr_cluster", config.asrcluster)
        engine.setOptionInt("asr_max_retry_times", 3)

        // record audio from microphone
        engine.setOptionString("recorder_data_source_type", "Recorder")
        engine.setOptionBoolean("enable_get_volume", true)
        engine.setOptionInt("vad_max_speech_duration", 300000)
        engine.setOptionBoolean("asr_show_nlu_punctuation", true)
        engine.setOptionString(
            "asr_result_type",
            when(config.recognizeModel) {
                VolcEngineSpeechConfig.RecognizeModel.FULL -> "full"
                VolcEngineSpeechConfig.RecognizeModel.APPENDED -> "single"
            })

        // set context / listener
        engine.setContext(application?.applicationContext)
        // This listener is the only route by which engine messages reach dispatchEvent.
        engine.setListener { i, bytes, i2 -> onEngineMessage(i, bytes, i2)}
    }

    /**
     * ii is the payload length; only the volume path uses it.
     */
    private fun onEngineMessage(type: Int, data: ByteArray?, ii: Int) {
        dispatchEvent(type, data, ii)
    }

    private fun createHandlerList() = mutableListOf<ResultHandler>()

    /**
     * Message types not listed here are ignored. Each handled type is posted rather than handled
     * inline, so handler callbacks run later through MainHandler2 instead of inside the engine's
     * listener call.
     */
    private fun dispatchEvent(type: Int, data: ByteArray?, ii: Int) {
        when(type) {
            // partial recognition result
            1201 -> {
                MainHandler2.INSTANCE.post { notifyPartialResult(data) }
            }
            // final recognition result
            1204 -> {
                MainHandler2.INSTANCE.post { notifyFinalResult(data) }
            }
            // volume level
            1600 -> {
                MainHandler2.INSTANCE.post { notifyVolumeLevel(data, ii) }
            }
            // Start and stop are logged at once, before the handler notification is posted.
            1001 -> {
                Logger.logD("SpeechRecognizerCore", "Engine Started")
                MainHandler2.INSTANCE.post { notifyEngineStarted() }
            }
            1002 -> {
                Logger.logD("SpeechRecognizerCore", "Engine Stopped")
                MainHandler2.INSTANCE.post { notifyEngineStopped() }
            }
            // engine error
            1003 -> {
                MainHandler2.INSTANCE.post { notifyEngineError(data) }
            }
        }
    }

    /**
     * A partial result whose text is null or empty is dropped without calling any handler.
     */
    private fun notifyPartialResult(data: ByteArray?) {
        val response = parseResponse(data) ?: return
        val text = extractResultText(response)
        if (text.isNullOrEmpty()) {
            return
        }
        Logger.logD("SpeechRecognizerCore", "Partial Result: $text")
        handlers.forEach {
            it.onRecognizingResult(
                text,
                config?.recognizeModel ?: VolcEngineSpeechConfig.RecognizeModel.APPENDED
            )
        }
    }

    /**
     * Unlike partial results, a parsed final result always reaches handlers, with null text turned
     * into "".
     */
    private fun notifyFinalResult(data: ByteArray?) {
        val response = parseResponse(data) ?: return
        val text = extractResultText(response)
        Logger.logD("SpeechRecognizerCore", "Final Result: $text")
        handlers.forEach { it.onRecognizedResult(text ?: "") }
    }

    /**
     * The payload's first ii bytes are read as UTF-8 number text. For example, "0.25" is delivered
     * as 1.0, while a null or unparsable payload gives 0.
     */
    private fun notifyVolumeLevel(data: ByteArray?, ii: Int) {
        val volumeStr = data?.let { String(it, 0, ii, Charsets.UTF_8) } ?: ""
        Logger.logD("SpeechRecognizerCore", "Volume Level: $volumeStr")
        // handlers receive the engine's level scaled by 4
        handlers.forEach { it.onVolumeChanged((volumeStr.toFloatOrNull() ?: 0F) * 4) }
    }

    private fun notifyEngineStarted() {
        handlers.forEach { it.onEngineStarted() }
    }

    private fun notifyEngineStopped() {
        handlers.forEach { it.onEngineStopped() }
    }

    /**
     * If the payload does not parse, no handler hears about the error. A missing err_code reads as
     * 0 through fastjson's getIntValue.
     */
    private fun notifyEngineError(data: ByteArray?) {
        val response = parseResponse(data) ?: return
        val code = response.getIntValue("err_code")
        val msg = response.getString("err_msg")
        Logger.logD("SpeechRecognizerCore", "Engine Error: $code, $msg")
        handlers.forEach { it.onError(code, msg!!) }
    }

    /**
     * Any exception while decoding or parsing becomes null, and every caller stops when it gets
     * null.
     */
    private fun parseResponse(data: ByteArray?): JSONObject? {
        return try {
            JSON.parseObject(data?.toString(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes the text of the first element of "result". For example, {"result":[{"text":"hi"}]}
     * gives "hi", while a missing key or an empty array gives null.
     */
    private fun extractResultText(response: JSONObject): String? {
        if (response.containsKey("result") &&
            response.getJSONArray("result").isNotEmpty()) {
            return response.getJSONArray("result").getJSONObject(0)?.getString("text")
        }
        return null
    }

    /**
     * Adding a handler that is already registered does nothing, and no second observer is
     * attached. With a null lifecycle, nothing in this object ever removes the handler.
     */
    fun addResultHandler(handler: ResultHandler, lifecycle: Lifecycle?) {
        if (!handlers.contains(handler)) {
            handlers.add(handler)
            lifecycle?.apply {
                addObserver(object: DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        handlers.remove(handler)
                        super.onDestroy(owner)
                    }
                })
            }
        }

    }

    /**
     * Clearing the reference lets the next initEngine build a new engine and turns the directive
     * methods into no-ops.
     */
    fun destroyEngine() {
        engine?.destroyEngine()
        engine = null
    }

    /**
     * Sends directive 1100 with an empty payload, but only if an engine exists.
     */
    fun finishSpeeching() {
        engine?.sendDirective(1100, "")
    }

    /**
     * Returns true for any negative code or for 4000 through 4004. For example, -1 and 4002 give
     * true, and 4005 gives false.
     */
    fun handleError(code: Int): Boolean {
        val handleCode = listOf(
            4000,
            4001,
            4002,
            4003,
            4004
        )
        return code < 0 || code in handleCode
    }

    /**
     * Returns false when the config is missing or invalid. When an engine already exists and force
     * is false, it returns true without reconfiguring. With force, the old engine is destroyed and
     * rebuilt with the current config.
     */
    fun initEngine(force: Boolean = false): Boolean {
        if (config == null) {
            Logger.logD("SpeechRecognizerCore", "try start Engine but not configured yet.")
            return false
        }
        if (config?.isValid != true) {
            Logger.logD("SpeechRecognizerCore", "try start Engine with invalid config.")
            return false
        }
        if (!force && engine != null) {
            Logger.logD("SpeechRecognizerCore", "Engine already started in unforced model.")
            return true
        }
        if (engine != null) {
            destroyEngine()
            Logger.logD("SpeechRecognizerCore", "recreate Engine and destroy first.")
        }

        engine = SpeechEngineGenerator.getInstance()
        engine?.let {
            it.createEngine()
            configureEngine(it)
            // A nonzero result counts as a failure; the half-built engine is destroyed, so engine
            // is null again.
            val ret = it.initEngine()
            if (ret != 0) {
                Logger.logD("SpeechRecognizerCore", "Init Engine Faile: $ret")
                destroyEngine()
                return false
            }
        }
        return true
    }

    /**
     * Must run before initEngine so that configureEngine has a context to give the engine.
     */
    fun prepareSpeechRecognizer(app: Application) {
        application = app
        SpeechEngineGenerator.PrepareEnvironment(app.applicationContext, app)
    }

    /**
     * Directives 2001 and then 1000 are sent in that order, and only if an engine exists.
     */
    fun startSpeeching() {
        engine?.apply {
            sendDirective(2001, "")
            sendDirective(1000, "")
        }
    }

    /**
     * Parcelable; writeToParcel and the Parcel constructor must keep the same field order.
     */
    data class VolcEngineSpeechConfig(
        val appID: String? = null,
        val accessToken: String? = null,
        val secretKey: String? = null,
        val asraddress: String? = null,
        val asruri: String? = null,
        val asrcluster: String? = null,
        val recognizeModel: RecognizeModel = RecognizeModel.FULL,
        val enableRecognize: Boolean = false
    ) : Parcelable {

        /**
         * The model is read back by name through valueOf, and the boolean is rebuilt from the int
         * written as 1 or 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            RecognizeModel.valueOf(parcel.readString()!!),
            parcel.readInt() != 0) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appID)
            parcel.writeString(accessToken)
            parcel.writeString(secretKey)
            parcel.writeString(asraddress)
            parcel.writeString(asruri)
            parcel.writeString(asrcluster)
            parcel.writeString(recognizeModel.name)
            parcel.writeInt(if (enableRecognize) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * True only when all six strings are non-empty and enableRecognize is true, so a complete
         * config with enableRecognize false still makes initEngine return false.
         */
        val isValid: Boolean
            get() = !(appID.isNullOrEmpty() ||
                    accessToken.isNullOrEmpty() ||
                    secretKey.isNullOrEmpty() ||
                    asraddress.isNullOrEmpty() ||
                    asruri.isNullOrEmpty() ||
                    asrcluster.isNullOrEmpty()) &&
                    enableRecognize

        enum class RecognizeModel {
            // FULL requests result type "full", APPENDED requests "single"
            FULL,
            APPENDED,
        }

        /**
         * Gives Android the Parcelable.Creator it looks up under the name CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<VolcEngineSpeechConfig> {
            override fun createFromParcel(parcel: Parcel): VolcEngineSpeechConfig {
                return VolcEngineSpeechConfig(parcel)
            }

            override fun newArray(size: Int): Array<VolcEngineSpeechConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
