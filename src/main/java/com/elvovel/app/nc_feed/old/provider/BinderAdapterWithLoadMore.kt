/*
 * Binder adapter with the load-more module mixed in for paged lists.
 */
package com.elvovel.app.nc_feed.old.provider

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

internal class BinderAdapterWithLoadMore : BaseBinderAdapter(), LoadMoreModule {
}
