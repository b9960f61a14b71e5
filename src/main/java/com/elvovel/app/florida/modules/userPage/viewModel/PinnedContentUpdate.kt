/*
 * Copies the pinned items from a finished response into the view model's userPinned, which becomes
 * null when success or its data is absent.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2

internal class PinnedContentUpdate(
    private val viewModel: UserCreationV2ViewModel,
    private val result: KcHttpResponse<List<CommonItemDataV2<*>>>,
) {

    fun run() {
        viewModel.userPinned.value = result.success?.data
    }
}
