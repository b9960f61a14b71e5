package unnamed

/** 服务端返回的客户端外网 IP */
data class IpResult(val result: String? = null)
