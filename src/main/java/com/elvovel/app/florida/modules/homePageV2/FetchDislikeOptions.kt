/*
 * Requests the server's dislike options for one feed item, identified by id and type, and passes
 * the response to DislikeBottomSheetUpdate on the main thread. Only the sheet update switches to
 * Main. feedBackList comes in as a Ref.ObjectRef, a mutable holder, so the list it holds can be
 * swapped as well as edited.
 */
package com.elvovel.app.florida.modules.homePageV2

import android.content.Context
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BottomSheetItem

suspend fun fetchDislikeOptions(
    id: Long,
    type: Int,
    activity: BaseActivity,
    feedBackList: Ref.ObjectRef<ArrayList<BottomSheetItem>>,
    viewModel: HomeV2ViewModel,
    item: NCCommonItemBean,
    itemPosition: Int,
    context: Context
) {
    val request = KcHttpRequest()
        .path("/api/sparta/opinionBack/get-option-by-content")
        .setIsMainV2(true)
        .params(hashMapOf("id" to id.toString(), "type" to  type.toString()))
    // FeedBackCallMapper shapes the raw response. The result goes to the sheet even if the request
    // failed, because this function checks no errors itself.
    val result = request.doRequest(FeedBackCallMapper(request))
    // The options are shown on the main thread
    withContext(Dispatchers.Main) {
        DislikeBottomSheetUpdate(
            result = result,
            activity = activity,
            feedBackList = feedBackList,
            model = viewModel,
            item = item,
            itemPosition = itemPosition,
            context = context
        ).update()
    }
}
