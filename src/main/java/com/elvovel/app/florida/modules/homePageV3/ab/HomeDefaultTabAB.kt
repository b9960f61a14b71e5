/*
 * Decides whether the home page should land on the job tab: the experiment group must read as true
 * and the user SP must lack the consumed marker. The marker is then written, so later calls return
 * false.
 */
package com.elvovel.app.florida.modules.homePageV3.ab

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.putData
import unnamed.AbTest

import unnamed.getUserCommonSP

/**
 * 首页默认落地 Tab AB 实验（实验组名：`app_landingpage`）。
 * 实验组命中且本地未消费过时，落地到求职 Tab，且只生效一次。
 */
class HomeDefaultTabAB : AbTest.Experiment() {

    override val abGroupName: String = "app_landingpage"

    /**
     * 本地是否已写入 consumed 标记。
     */
    private fun consumedLocal(): Boolean {
        // With no user SP this reports unconsumed, and markResumedLocal cannot write either, so
        // toJobTab keeps returning the AB result.
        val sp = SPUtils.getUserCommonSP() ?: return false
        return !sp.getString(CACHE_KEY_HOME_DEFAULT_TAB_CONSUMED, null).isNullOrEmpty()
    }

    private fun markResumedLocal() {
        SPUtils.getUserCommonSP()?.putData(CACHE_KEY_HOME_DEFAULT_TAB_CONSUMED, "1")
    }

    /**
     * AB 组为 true 且本地未消费过时返回 true，并立即写入 consumed 标记。
     */
    fun toJobTab(): Boolean {
        // A null group, or any text other than "true" in any case, gives false.
        val abGroup = this.abGroup?.toBoolean() == true
        return (abGroup && !consumedLocal()).also { isJob ->
            if (isJob) {
                markResumedLocal()
            }
        }
    }

    companion object {
        /** 本地 SP 键：首次 AB 命中已消费标记。 */
        const val CACHE_KEY_HOME_DEFAULT_TAB_CONSUMED = "cache_key_home_default_tab_consumed"
    }
}
