package unnamed

import androidx.lifecycle.LifecycleOwner

/** Registration of the router's command actions; an action with an owner is dropped when the owner is destroyed. */
interface RouterActions {
    fun register2Processor(action: BizAction)

    fun registerBizAction(action: BizAction?, owner: LifecycleOwner? = null)

    /**
     * A null list does nothing; actions are registered in list order, all with the same owner.
     */
    fun registerBizActions(list: List<BizAction>?, owner: LifecycleOwner? = null) {
        list?.forEach { registerBizAction(it, owner) }
    }

    fun unRegisterBizAction(action: BizAction?)
}
