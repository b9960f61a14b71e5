package com.elvovel.app.florida.modules.message.viewmodel

import android.app.Application
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

/**
 * Base of the message list pages; msgType names the unread counter of the page, which
 * clearUnreadMsg resets once the page has shown its messages.
 */
open class MsgBasicViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Subclasses set this to their own page's type; UNKNOWN is used when they don't.
     */
    protected open var msgType: MsgType = MsgType.UNKNOWN

    fun clearUnreadMsg() {
        // This resets the counter named by msgType at the time of the call, so msgType must
        // already hold the page's type.
        UnreadMsgManager.get().clear(msgType)
    }
}
