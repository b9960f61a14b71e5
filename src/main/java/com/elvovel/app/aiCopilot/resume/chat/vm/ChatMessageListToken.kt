/*
 * Gson type token holding the generic List<CommonAIChatMessage> type.
 */
package com.elvovel.app.aiCopilot.resume.chat.vm

import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.google.gson.reflect.TypeToken

open class ChatMessageListToken : TypeToken<List<CommonAIChatMessage>>()
