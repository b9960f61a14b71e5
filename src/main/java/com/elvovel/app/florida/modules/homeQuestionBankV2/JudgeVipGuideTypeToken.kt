/*
 * Subclass of Gson's TypeToken that captures Boolean as its runtime type.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import com.google.gson.reflect.TypeToken

class JudgeVipGuideTypeToken : TypeToken<Boolean>()
