/*
 * Fetches the corporate-content list for one user with a GET request and parses it into an
 * NCResponseBean of EnterpriseCreatedCollectionVo. On the main thread it then wraps each result in
 * an item model, hands the list to the view model's created-collection adapter and publishes the
 * data to userCollectionLiveData.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.userPage.entity.EnterpriseCreatedCollectionVo
import com.elvovel.app.florida.modules.userPage.itemModel.EnterpriseAccountCreatedCollectionItemModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

internal class CreationCollectionLoader(
    private val userId: Long,
    private val viewModel: UserCreationV2ViewModel,
) {

    suspend fun load() {
        // The user id goes out as a string query parameter, so 42L is sent as "42".
        val kcHttpRequest = KcHttpRequest().apply {
            path("/api/sparta/corporate-content/list")
            type(KcHttpRequest.Companion.RequestType.GET)
            params(hashMapOf("userId" to userId.toString()))
            setIsMainV2(true)
        }
        val res = kcHttpRequest.doRequest {
            // The parameterized type is created but not used; parsing relies on the TypeToken below.
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(EnterpriseCreatedCollectionVo::class.java),
            )
            // The anonymous TypeToken keeps the nested generic argument, so Gson builds
            // EnterpriseCreatedCollectionVo objects inside the bean instead of generic maps.
            KcHttpResponse.parseKcHttpResponseByObject(it, kcHttpRequest.getGioMap()) { body ->
                kcHttpRequest.gson.fromJson<NCResponseBean<EnterpriseCreatedCollectionVo>>(
                    body,
                    object : TypeToken<NCResponseBean<EnterpriseCreatedCollectionVo>>() {}.type,
                )
            }
        }
        // LiveData values may only be set on the main thread, so both the adapter and the LiveData
        // are updated on the main dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.userCollectionLiveData.apply {
                // On a failed response nothing is touched, so the adapter and the LiveData keep
                // their previous contents.
                if (res.isSuccess) {
                    res.success?.data?.let { data ->
                        val models = ArrayList<EnterpriseAccountCreatedCollectionItemModel>()
                        data.result.forEach { model -> models.add(EnterpriseAccountCreatedCollectionItemModel(model)) }
                        // The adapter gets the new list before the LiveData changes, so observers
                        // already find the fresh items in it.
                        viewModel.createdCollectionAdapter.updateDataList(models)
                    }
                    // If success or data is null, the LiveData is set to null while the adapter
                    // keeps its old list.
                    value = res.success?.data
                }
            }

        }
    }
}
