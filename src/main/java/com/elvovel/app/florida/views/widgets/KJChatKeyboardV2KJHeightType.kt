/*
 * Captures the Int type as a Gson type token, for deserializing values whose static type is Int.
 */
package com.elvovel.app.florida.views.widgets

import com.google.gson.reflect.TypeToken

class KJChatKeyboardV2KJHeightType : TypeToken<Int>()
