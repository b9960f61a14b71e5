package com.elvovel.app.florida.modules.chat.entity

/** The option message of the message kit, under the name the conversation page uses. */
typealias INCOptionHeaderMessage = unnamed.OptionMessage
