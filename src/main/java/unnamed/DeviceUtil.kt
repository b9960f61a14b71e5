package unnamed

/** 设备标识，同 [DeviceInfo] */
typealias DeviceUtil = DeviceInfo
