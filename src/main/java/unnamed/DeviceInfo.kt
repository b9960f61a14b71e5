package unnamed

import android.content.Context
import android.provider.Settings
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.utils.OaidSupplier
import com.elvovel.app.florida.utils.PrefUtils

/**
 * 设备标识：clientId（本机生成并持久化的唯一 id）与服务端下发的用户编号 nid。
 */
object DeviceInfo {

    /**
     * Returns the same value as getIMEI given the application context.
     */
    @JvmStatic
    fun getDeviceId(): String = DeviceIds.getImei(AppKit.context)

    /**
     * The JvmName stops this getter from clashing with getDeviceId() on the JVM.
     */
    val deviceId: String @JvmName("deviceIdValue") get() = getDeviceId()

    /** 未保存过时为空串 */
    @JvmStatic
    fun getNowcoderId(): String = PrefUtils.geNowcoderId()

    /** 设备 IMEI，读不到时为 DeviceIds 在本机生成并保存的 id */
    @JvmStatic
    fun getIMEI(context: Context?): String = DeviceIds.getImei(context ?: AppKit.context) ?: ""

    /** 系统的 ANDROID_ID，读不到时为空串 */
    @JvmStatic
    fun getAndroidId(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    /** 设备的广告标识 OAID，没有时为空串 */
    @JvmStatic
    fun getOAID(context: Context?): String = OaidSupplier.getOaidSync()

    /** wlan0 网卡的 MAC 地址（大写、冒号分隔），读不到时为空串 */
    @JvmStatic
    fun getMacAddress(): String = try {
        // Any failure yields an empty string. Each byte becomes two upper-case hex digits, e.g.
        // 0x0a becomes "0A".
        java.net.NetworkInterface.getByName("wlan0")?.hardwareAddress
            ?.joinToString(":") { String.format("%02X", it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}
