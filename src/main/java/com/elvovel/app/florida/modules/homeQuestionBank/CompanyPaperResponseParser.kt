package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyPaperBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Parser handed to a request. It turns an Response<String> into a KcHttpResponse carrying
 * CompanyPaperBean, using the request's Gson and GIO map.
 */
class CompanyPaperResponseParser(
	private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<CompanyPaperBean> {
	
	override fun invoke(it: Response<String>): KcHttpResponse<CompanyPaperBean> {
		val type = KcHttpRequest.ParameterizedTypeImpl(
			NCResponseBean::class.java,
			arrayOf<Type>(CompanyPaperBean::class.java)
		)
		
		return KcHttpResponse.parseKcHttpResponseByObject<CompanyPaperBean>(
			it,
			request.getGioMap(),
			{
				// The anonymous TypeToken keeps the generic argument at runtime, so Gson builds a
				// CompanyPaperBean inside NCResponseBean rather than a map.
				request.gson.fromJson(it, object : TypeToken<NCResponseBean<CompanyPaperBean>>() {}.type)
			})
	}
}
