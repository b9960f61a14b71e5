package com.elvovel.app.florida.modules.chat.itemModel

/** The option card of the message kit, under the name the conversation page uses for its header option message. */
typealias NCOptionHeaderMsgItemModel = com.elvovel.app.messageKit.itemModel.OptionMsgItemModel
