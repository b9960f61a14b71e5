/*
 * Helpers for the VIP flow: opening the membership H5 page on the server domain, formatting dates
 * as year-month-day, and announcing a VIP payment. After one second the payment path re-syncs the
 * user's info. It then posts an EventBus notification if isCurrentUserCVip is true, and otherwise
 * shows a toast asking the user to wait briefly.
 */
package com.elvovel.app.florida.modules.vip

import android.app.Activity
import unnamed.LoginStateManager
import unnamed.ServerConfig
import com.elvovel.app.florida.common.UrlDispatcher
import org.greenrobot.eventbus.EventBus
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import unnamed.NotificationEvent
import com.elvovel.app.florida.commonlib.ability.Toaster
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VIPUtils {
    companion object {

        const val EVENT_PAY_VIP_SUCCESS = "ncPayVIPSuccess"

        fun openVIPH5Page(ac: Activity, pageSource: String) {
            UrlDispatcher.openUrl(ac, "${ServerConfig.getServerDomain()}/member/h5/home?_nc_param_full_screen=1&pageSource_var=$pageSource")
        }

        fun formatYMD(date: Date): String {
            // Each call builds a new SimpleDateFormat, so no single instance is shared across
            // threads, because the class is not thread-safe; the output uses the device's default
            // locale.
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }

        fun sendPayVIPSuccessEvent() {

            MainThreadExecutor.postDelayed(EVENT_PAY_VIP_SUCCESS, {
                LoginStateManager.syncUserInfo{
                    if (LoginStateManager.isCurrentUserCVip()) {
                        EventBus.getDefault().post(NotificationEvent(EVENT_PAY_VIP_SUCCESS))
                    } else {
                        Toaster.showToast("稍等片刻，会员马上开通～")
                    }
                }
            }, 1000)

        }
    }
}
