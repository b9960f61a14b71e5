/*
 * Publishes the page of posts from a finished response to userPublish, which becomes null when the
 * response has no success or no data.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import unnamed.PageResult

internal class PostPublishUpdate(
    private val viewModel: UserCreationV2ViewModel,
    private val result: KcHttpResponse<PageResult<CommonItemDataV2<*>>>,
) {

    fun run() {
        viewModel.userPublish.value = result.success?.data
    }
}
