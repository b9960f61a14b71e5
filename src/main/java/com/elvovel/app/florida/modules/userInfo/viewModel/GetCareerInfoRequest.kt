package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.CareerInfoBean
import com.elvovel.app.florida.modules.userInfo.bean.CareerInfoRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

/** Fetches the career info (job intention, salary, cities) of the user [uid]. */
suspend fun getCareerInfoRequest(uid: Long): KcHttpResponse<CareerInfoBean> =
    KcHttpRequest(CareerInfoRequestBean(uid)).executeAsObject<CareerInfoBean>()
