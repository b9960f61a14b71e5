/*
 * List adapter that renders NPJobAssistantMsg items through NPConvItemProvider and enables the
 * library's load-more paging.
 */
package com.elvovel.app.florida.modules.nowpick.chat.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.modules.nowpick.chat.NPConvViewModel
import com.elvovel.app.florida.modules.nowpick.chat.bean.NPJobAssistantMsg
import com.elvovel.app.florida.modules.nowpick.chat.holder.NPConvItemProvider

class NPConvAdapter : BaseBinderAdapter(), LoadMoreModule {
    private var containerViewModel: NPConvViewModel? = null

    var currentConversationId = ""

    init {
        addItemBinder(NPJobAssistantMsg::class.java, NPConvItemProvider())
    }

    /**
     * Wraps the default load-more module and sets preLoadNumber to 15, so the next page is
     * requested while 15 items are still left to scroll rather than only at the last item.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        val put = super.addLoadMoreModule(baseQuickAdapter)
        put.preLoadNumber = 15
        return put
    }

    fun bindVM(containerViewModel: NPConvViewModel) {
        this.containerViewModel = containerViewModel
    }
}
