package unnamed

import com.alibaba.fastjson.JSONObject

/** Runs router commands: a command goes to the action registered under its key. */
class CommandProcessor {
    private val actions = LinkedHashMap<String, BizAction>()

    /** Registering another action under the same key replaces the earlier one. */
    fun register(action: BizAction) {
        synchronized(actions) { actions[action.key()] = action }
    }

    fun proceed(commandKey: String, commandValue: JSONObject, supplement: Supplement): Boolean {
        // Only the lookup holds the lock, so the action runs outside it and may register other
        // actions.
        val action = synchronized(actions) { actions[commandKey] }
        if (action == null) {
            NcLogger.logE("no action for command: $commandKey")
            // An unknown key reports onLost to the caller's callback before returning false.
            supplement.gotoCallBack?.onLost(supplement)
            return false
        }
        return action.act(commandValue, supplement)
    }
}
