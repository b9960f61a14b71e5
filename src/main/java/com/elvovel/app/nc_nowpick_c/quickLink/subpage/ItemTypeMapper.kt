/*
 * Adds two bean-to-item-model pairs to the default feed type converter: the job empty-tip bean and
 * the skeleton bean. It also passes the config factory to the base converter as its item config
 * callback.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.subpage

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_nowpick_c.item_model.JobSearchEmptyTipItemModel
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobEmptyTip
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper

class ItemTypeMapper(configFactory: ItemConfigFactory) : DefaultFeedTypeConverter(configFactory) {
    override fun customSomeTypeToListItemMap():  Map<Class<out NCCommonItemBean>, Class<out FeedItemWrapper<out NCCommonItemBean, *>>> {
        // JobEmptyTip is the marker the view model inserts at the top of a non-empty expanded
        // first page. These two pairs are the only mappings this class adds on top of the base
        // converter.
        return mapOf(
            JobEmptyTip::class.java to JobSearchEmptyTipItemModel::class.java,
            Skeleton::class.java to SkeletonJobItemModel::class.java,
        )
    }
}
