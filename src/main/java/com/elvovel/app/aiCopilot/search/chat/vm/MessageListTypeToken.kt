/*
 * Gson type token for parsing pushed List<CommonAIChatMessage> payloads.
 */
package com.elvovel.app.aiCopilot.search.chat.vm

import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.google.gson.reflect.TypeToken

internal object MessageListTypeToken: TypeToken<List<CommonAIChatMessage>>()
