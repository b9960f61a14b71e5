package unnamed

/** 设备标识，同 [DeviceInfo] */
object DeviceInfoUtil {
    /**
     * These are static entry points for Java callers, and they only forward to DeviceInfo.
     */
    @JvmStatic
    fun getDeviceId(): String = DeviceInfo.getDeviceId()

    @JvmStatic
    fun getNowcoderId(): String = DeviceInfo.getNowcoderId()
}
