package unnamed

/** The device id, as DeviceInfo gives it. */
fun getDeviceId(): String = DeviceInfo.getDeviceId()
