/*
 * Routes the app-level search service to the big-search screen. Other modules look the provider up
 * by its route path, and each launchSearchPage call opens BigSearchV2Activity with the given
 * keyword, source and tab.
 */
package com.elvovel.app.florida.modules.bigSearch.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.router.app.service.AppSearchService

/**
 * This ARouter path is the key that other modules use to find this implementation of
 * AppSearchService.
 */
@Route(path = "/appService/search")
class AppSearchProvider : AppSearchService {

    override fun init(context: Context?) {

    }

    override fun launchSearchPage(
        context: Context?,
        keyword: String?,
        source: String?,
        trackId: String?,
        extra: String?,
        tab: AppSearchService.ResultTab?
    ) {
        BigSearchV2Activity.launch(
            context = context,
            defaultSearchValue = keyword,
            entrySource = source,
            tab = tab
        )
    }

}
