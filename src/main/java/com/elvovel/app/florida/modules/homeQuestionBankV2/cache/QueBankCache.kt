/*
 * Keeps a per-user JSON cache of a question-bank menu for each job id and of the user's
 * intelligent-setting list, stored through SPUtils in the QUE_BANK_CACHE store. The save methods
 * serialize with one shared Gson instance and skip null input. The read methods parse the stored
 * string and return null when parsing throws. Every key contains LoginStateManager.userId, so a
 * read finds only data written while the same user id was current.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.PaperMenuLevel3
import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.UserIntelligent
import unnamed.LoginStateManager

object QueBankCache {

    const val QUE_BANK_CACHE = "que_bank_cache"
    private val GSON = Gson()

    fun cacheBank(queJobId: Int, bean: PaperMenuLevel3?) {
        if (bean == null) {
            return
        }
        val json = GSON.toJson(bean)
        SPUtils.putData(getCategoryDetailKey(queJobId), json, QUE_BANK_CACHE)
    }

    fun cacheIntelligentSettings(bean: List<UserIntelligent>?) {
        if (bean == null) {
            return
        }
        val json = GSON.toJson(bean)
        SPUtils.putData(queIntelligentKey, json, QUE_BANK_CACHE)
    }


    fun getBankCache(queJobId: Int): PaperMenuLevel3? {
        val bean: PaperMenuLevel3?
        val str = SPUtils.getData(getCategoryDetailKey(queJobId), "", QUE_BANK_CACHE)
        bean = try {
            // When nothing is stored, the "" default reaches Gson, and any parse exception is
            // turned into a null result.
            GSON.fromJson(str, PaperMenuLevel3::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return bean
    }

    fun getIntelligentSettingsCache(): List<UserIntelligent>? {
        var bean: List<UserIntelligent>? = null
        val str = SPUtils.getData(queIntelligentKey, "", QUE_BANK_CACHE)
        try {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // UserIntelligent objects rather than generic maps.
            bean = GSON.fromJson(str, object : TypeToken<List<UserIntelligent>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bean
    }

    private fun getCategoryDetailKey(queJobId: Int): String {
        // For example, job id 12 and user id 5 give
        // "/api/sparta/intelligent/getIntelligentList-12-5".
        return "/api/sparta/intelligent/getIntelligentList-$queJobId-${LoginStateManager.userId}"
    }

    /**
     * This is a getter rather than a stored value, so each access reads the user id current at
     * that moment.
     */
    private val queIntelligentKey: String
        get() = "/newjob/queryUserIntelligentSetting-${LoginStateManager.userId}"
}
