package com.elvovel.app.florida.modules.message.adapter

import android.content.Context
import android.view.LayoutInflater

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv
import com.elvovel.app.florida.modules.message.bean.Conversation
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.modules.message.holder.MessageHeaderView
import com.elvovel.app.florida.modules.message.holder.MessageSkeletonItemProvider
import com.elvovel.app.florida.modules.message.holder.NCBossMsgSummaryEntranceProvider
import com.elvovel.app.florida.modules.message.holder.NCMsgItemProvider
import com.elvovel.app.florida.modules.message.holder.NCNowpickEntranceProvider
import com.elvovel.app.nc_core.entity.feed.common.Skeleton

/**
 * Items are bound by their runtime class, so entrance beans, Conversation rows and Skeleton
 * placeholders can share one list. Each of these classes needs a binder registered here.
 */
class MsgAdapter(context: Context?, headerView: MessageHeaderView?) : BaseBinderAdapter(), LoadMoreModule {
    init {
        headerView?.let {
            // Index 0 keeps the header above every item. When headerView is null, no header is
            // added.
            addHeaderView(it, 0)
        }

        addItemBinder(NowpickLastConv::class.java, NCNowpickEntranceProvider())
        addItemBinder(BossMsgLastConv::class.java, NCBossMsgSummaryEntranceProvider())
        addItemBinder(Conversation::class.java, NCMsgItemProvider())
        addItemBinder(Skeleton::class.java, MessageSkeletonItemProvider())

        // The empty view is shown when the item list is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_message_empty, null, false)
        setEmptyView(emptyView!!)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        val loadMoreModule = super.addLoadMoreModule(baseQuickAdapter)
        // Load more starts once the user is within 15 items of the end.
        loadMoreModule.preLoadNumber = 15
        return loadMoreModule
    }
}
