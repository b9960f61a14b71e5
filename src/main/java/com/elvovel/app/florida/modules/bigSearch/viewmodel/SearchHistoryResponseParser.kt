/*
 * Maps a raw string Retrofit response to a KcHttpResponse carrying a list of strings. The generic
 * type is assembled at runtime because Gson cannot read type arguments from class literals alone.
 * parseKcHttpResponseByList receives the response, the request's tracking map from getGioMap(),
 * and a lambda that deserializes with the request's own Gson instance.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

import java.lang.reflect.Type

import retrofit2.Response

class SearchHistoryResponseParser(private val request: KcHttpRequest) :
    Function1<Response<String>, KcHttpResponse<List<String>>> {
    override fun invoke(it: Response<String>): KcHttpResponse<List<String>> {
        // Builds the generic type NCResponseBean<List<String>> for Gson
        val type =
            KcHttpRequest.ParameterizedTypeImpl(List::class.java, arrayOf<Type>(String::class.java))
        val objType: Type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(type))
        return KcHttpResponse.parseKcHttpResponseByList(
            it,
            request.getGioMap(),
            { request.gson.fromJson(it, objType) as NCResponseBean<List<String>> }
        )
    }
}
