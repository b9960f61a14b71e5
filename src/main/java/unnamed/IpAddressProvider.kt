package unnamed

/** 公网 IP 查询，即 [IPAddressUtil] */
typealias IpAddressProvider = IPAddressUtil
