/*
 * Sends a my-circle response to one of two LiveData. A non-empty circle list is trimmed, gets a
 * trailing Circle() and goes to myCircleListLiveData; an empty or missing list sends recommendData
 * instead.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.Circle
import com.elvovel.app.florida.modules.homePageV2.bean.MyCircleListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun HomeV2ViewModel.updateMyCircleList(result: KcHttpResponse<MyCircleListBean?>) {
    // A null list counts as size 0 and takes the else branch.
    val data = if (result.success?.data?.data?.size ?: 0 > 0) {
        // keep at most four circles, then append a default Circle entry
        result.success?.data?.data?.let {
             if (it.size > 4) {
                 // The copy into a new ArrayList detaches the kept items from the original list
                 // before the extra Circle is added. Six circles become four plus one; three
                 // become four.
                 it.subList(0, 4).let { outlist ->
                     val list = ArrayList<Circle>()
                     list.addAll(outlist)
                     result.success?.data?.data = list
                 }
            }
            result.success?.data?.data?.add(Circle())
        }
        result.success?.data
    } else {
        null
    }
    if (data == null) {
        recommendCircleListLiveData.value = result.success?.data?.recommendData
    } else {
        myCircleListLiveData.value = data
    }
}
