package com.elvovel.app.aiCopilot.resume.chat.vm

import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import unnamed.TypeCapture

/**
 * Open subclass so the generic List type survives erasure for JSON parsing.
 */
open class ChatMessageListToken : TypeCapture<List<CommonAIChatMessage>>()
