package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

// The unread state arrives as the string "true" or something else
fun HomeV2ViewModel.applyHasUnreadFeed(
    result: KcHttpResponse<String>
) {
    result.success?.data?.let {
        // Any value other than exactly "true", including "True", counts as no unread feed.
        feedHasUnreadLiveData.value = it == "true"
    }
}
