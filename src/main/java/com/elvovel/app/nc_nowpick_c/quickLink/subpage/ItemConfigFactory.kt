/*
 * Builds per-item configuration for feed beans: each of the three job bean types gets its own item
 * model's config, and that config is given the view model's terminalExtraParams function. Every
 * other bean gets null. The function itself is stored, not its result, so the channel it adds
 * follows expendMode at the moment it is called.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.subpage

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_nowpick_c.item_model.JobItemModel
import com.elvovel.app.nc_nowpick_c.item_model.JobUIV2ItemModel
import com.elvovel.app.nc_nowpick_c.item_model.OfficialJobItemModel
import unnamed.DefaultFeedTypeConverter
import unnamed.FeedItemWrapper

class ItemConfigFactory(private val model: QuickLinkListViewModel) :
    DefaultFeedTypeConverter.ItemConfigCallback {
    override fun createConfig(data: NCCommonItemBean): FeedItemWrapper.ItemConfig? {
        // Branches are tried from top to bottom, so a bean that is an instance of more than one of
        // these types gets the config of the first match.
        return when (data) {
            is JobUIV2 -> {
                JobUIV2ItemModel.TerminalConfig().apply {
                    terminalExtraParams = model.terminalExtraParams
                }
            }

            is OfficialJob -> {
                OfficialJobItemModel.ExtraParamsConfig().apply {
                    terminalExtraParams = model.terminalExtraParams
                }
            }

            is Job -> {
                JobItemModel.JobItemConfig().apply {
                    terminalExtraParams = model.terminalExtraParams
                }
            }

            else -> {
                null
            }
        }
    }
}
