package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** 基础网络信息：客户端的外网 IP（服务端看到的地址） */
interface NCBaseNetwork {

    companion object {
        /**
         * Builds a new Retrofit proxy from the shared retrofit on every call.
         */
        fun service(): NCBaseNetwork = NetworkManager.get().retrofit.create(NCBaseNetwork::class.java)
    }

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/common/get-ip") // path not given by the code
    suspend fun getIpFromServer(): NCBaseResponse<IpResult>
}
