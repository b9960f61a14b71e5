/*
 * Handles the result of syncing the user's intended city. A successful sync sends the
 * completeCareCity event through Gio with a page-source property, and every result is written to
 * the debug log.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_core.trace.Gio

fun handleSyncWantJobCity(
    result: KcHttpResponse<String>,
) {
    if (result.isSuccess) {
        //gio事件  完成意向城市设置
        Gio.instance.track(
            "completeCareCity",
            hashMapOf(
                Pair(
                    "pageSource_var",
                    "app城市筛选页",
                ),
            ),
        )
    }
    PalLog.printD("同步用户意向城市 ${result.isSuccess}")
}
