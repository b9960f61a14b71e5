package unnamed

import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.utils.PrefUtils

/**
 * 设备标识：clientId（本机生成并持久化的唯一 id）与服务端下发的用户编号 nid。
 */
object DeviceInfo {

    @JvmStatic
    fun getDeviceId(): String = DeviceIds.getImei(AppKit.context)

    val deviceId: String @JvmName("deviceIdValue") get() = getDeviceId()

    /** 未保存过时为空串 */
    @JvmStatic
    fun getNowcoderId(): String = PrefUtils.geNowcoderId()
}
