package unnamed

import com.alibaba.fastjson.JSONObject

/**
 * 业务路由动作：按 key() 注册到路由，命中时由 act() 处理，返回是否已处理。
 */
interface BizAction {
    fun key(): String

    /**
     * Returns true only when this action handled the command; false leaves it unhandled.
     */
    fun act(commandInfo: JSONObject, supplement: Supplement): Boolean
}

/** The router's name for a command action: the same contract as BizAction. */
typealias RouterAction = BizAction

/** The command registries' name for an action: the same contract as BizAction. */
typealias BaseAction = BizAction
