/*
 * Routes command strings to registered handlers: dispatch accepts only route-scheme URLs and reads
 * their commandInfo query parameter, and handle accepts that text as an HTTP URL, a JSON object or
 * a JSON array. handleCommand reports a command's track data, then passes its commandKey and
 * commandValue to the shared processor. GotoCommandHandler and bizAction are registered with the
 * processor when the object initializes. Business actions added later go to bizAction, optionally
 * tied to a lifecycle owner.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_router.action.BizAction

object BizActionRegistry : RouterActions {

    private const val KEY_COMMAND_INFO = "commandInfo"

    /**
     * 请求关键字
     */
    private const val KEY_COMMAND_KEY = "commandKey"

    /**
     * 请求参数
     */
    private const val KEY_COMMAND_VALUE = "commandValue"

    /**
     * 埋点信息
     */
    private const val KEY_COMMAND_TRACK = "commandTrack"

    private val processor: CommandProcessor by lazy { CommandProcessor() }

    private val bizAction = BizAction()

    /**
     * Runs after the property initializers above, so bizAction is already built when
     * registerDefaults passes it on; moving this block above that declaration would pass an
     * uninitialized value.
     */
    init {
        registerDefaults()
    }

    /**
     * 注册系统默认的command
     */
    private fun registerDefaults() {
        // register goto command
        register2Processor(GotoCommandHandler())
        register2Processor(bizAction)
    }


    override fun register2Processor(action: BaseAction) {
        processor.register(action)
    }

    /**
     * A null action is ignored without error, and unRegisterBizAction does the same.
     */
    override fun registerBizAction(action: BaseAction?, owner: LifecycleOwner?) {
        if (action != null) {
            bizAction.registerBizAction(action, owner)
        }
    }

    override fun unRegisterBizAction(action: BaseAction?) {
        if (action != null) {
            bizAction.unRegisterBizAction(action)
        }
    }

    /**
     * 上报埋点
     */
    private fun reportTrack(commandTrack: JSONObject?, md5: String) {
        // Any failure while reading or sending track data is logged with the given URL and
        // swallowed, so tracking never stops command handling; md5 is used only in that log line.
        try {
            val eventName = commandTrack?.getString("eventName")?.toString()
            val eventVariable = commandTrack?.getJSONObject("eventVariable")
            if (eventName != null) {
                // A track without eventVariable is sent with an empty object; a track without
                // eventName sends nothing.
                AppContextHolder.trackProcessor?.track(eventName, eventVariable ?: JSONObject())
            }
        } catch (e: Exception) {
            NcLogger.logE("ALinkDispatcher-reportTrack：$e  | path = $md5")
        }
    }

    fun dispatch(supplement: Supplement): Boolean {
        // A URL outside the route scheme returns false without calling onLost; only an exception
        // reaches onLost. A missing commandInfo parameter gives null, which handle rejects.
        try {
            val isMyScheme: Boolean = NcLogger.isRouteSchema(supplement.url)
            if (!isMyScheme) {
                return false
            }
            val uri = Uri.parse(supplement.url)
            val alinkCommand: String? = uri.getQueryParameter(KEY_COMMAND_INFO)
            return handle(baseAlinkCommand = alinkCommand, supplement = supplement)
        } catch (e: Exception) {
            supplement.gotoCallBack?.onLost(supplement)
            NcLogger.logE(e.toString())
            return false
        }
    }

    /**
     * 采用baseAlinkCommand处理
     */
    fun handle(
        baseAlinkCommand: String?,
        supplement: Supplement = Supplement.emptySupplement,
    ): Boolean {
        if (baseAlinkCommand.isNullOrEmpty()) {
            return false
        }
        // Example: "{...}" is handled as one command and "[...]" as a list, while text such as
        // "abc" returns false.
        if (NcLogger.isHttpUrl(baseAlinkCommand) || baseAlinkCommand.startsWith("[") || baseAlinkCommand.startsWith("{")) {
            if (NcLogger.isHttpUrl(baseAlinkCommand)) {
                // The nested dispatch gets a fresh Supplement holding only the URL, so the
                // caller's supplement and its callback are not passed on.
                return dispatch(Supplement(url = baseAlinkCommand))
            }
            if (baseAlinkCommand.startsWith("{")) {
                val aLinkCommand = JsonUtils.fromJson(baseAlinkCommand, JSONObject::class.java)
                return handleCommand(aLinkCommand, supplement)
            } else {
                val aLinkCommands = JsonUtils.fromJson(baseAlinkCommand, JSONArray::class.java)
                if (aLinkCommands != null) {
                    return handleCommandArray(aLinkCommands, supplement)
                }
            }
        }
        return false
    }

    fun handleCommand(
        commandObj: JSONObject?,
        supplement: Supplement = Supplement.emptySupplement,
    ): Boolean {
        if (commandObj == null) {
            return false
        }

        // Tracking happens before validation, so a command with no key or an empty value is still
        // reported.
        val commandTrack = commandObj.getJSONObject(KEY_COMMAND_TRACK)
        reportTrack(commandTrack, supplement.urlSafely)

        val commandKey = commandObj.getString(KEY_COMMAND_KEY)
        val commandValue = commandObj.getJSONObject(KEY_COMMAND_VALUE)
        // An empty commandValue object such as {} is rejected just like a missing one.
        if (commandKey.isNullOrEmpty() || commandValue.isNullOrEmpty()) {
            return false
        }

        return processor.proceed(commandKey, commandValue, supplement)
    }

    fun handleCommandArray(
        jsonArray: JSONArray,
        supplement: Supplement = Supplement.emptySupplement,
    ): Boolean {
        // Example: for [A, B], if A returns false then B runs and its result is returned; null
        // elements are skipped, and an empty array returns false.
        var handleResult = false
        for (i in 0 until jsonArray.size) {
            val nObj = jsonArray.getJSONObject(i)
            if (nObj != null) {
                // stops running further commands once one has been handled
                handleResult = handleResult || handleCommand(nObj, supplement)
            }
        }
        return handleResult
    }

}
