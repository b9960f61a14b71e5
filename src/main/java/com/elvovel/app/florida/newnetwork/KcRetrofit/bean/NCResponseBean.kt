package com.elvovel.app.florida.newnetwork.KcRetrofit.bean

import com.elvovel.app.netbusiness.model.AOPData

/**
 * The server's response envelope: code 0 means success, msg explains a failure, data is the
 * payload and aopData an optional dialog or toast to show along with it.
 */
class NCResponseBean<T>(
    val msg: String? = null,
    val code: Int = 0,
    val data: T? = null,
    val aopData: AOPData? = null,
)
