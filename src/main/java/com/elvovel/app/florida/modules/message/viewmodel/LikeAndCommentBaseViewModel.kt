/*
 * Drives a paged message list in a RecyclerView through a CementListController. Each
 * MessageReplyRecordItem becomes a PraiseAndCollectItemModel, and pages are fetched through the
 * overridable getListData with a cursor taken from the last loaded item's id. initListController
 * must run first, because gioExposure, gioClick and getGioParams all read listController's
 * dataList and do nothing useful while it is null. Exposure tracking shares state with PitManager,
 * keyed by pageType: only positions after the PitManager mark, up to the last fully visible item,
 * are reported. Subclasses override getListData, transModels, configAdapter, emptyMsg, pageType
 * and trackMessageType to change the source, rows and reporting.
 */
package com.elvovel.app.florida.modules.message.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.message.EntityTypeStringUtil
import com.elvovel.app.florida.modules.message.itemmodel.PraiseAndCollectItemModel
import com.elvovel.app.florida.modules.message.itemmodel.PraiseCommentSkeletonItemModel
import com.elvovel.app.florida.modules.message.praiseCollect.MessageReplyRecordItem
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import unnamed.PageRecords

open class LikeAndCommentBaseViewModel(app: Application) : MsgBasicViewModel(app) {

    /**
     * Stays null until initListController builds it; getGioParams returns an empty map and
     * gioExposure skips while it is null.
     */
    open var listController: CementListController<MessageReplyRecordItem>? = null

    open var emptyMsg = "暂无消息"

    open var pageType: Gio.PageType = Gio.PageType.PRAISE_COLLECTION

    var gotoUserPageLiveData = MutableLiveData<Long>() //目标user id
    var gotoHybridPageLiveData = MutableLiveData<String>() //目标h5 跳转url

    /**
     * cementAdapter 配置
     */
    open fun configAdapter(adapter: CementAdapter?) = Unit

    /**
     * 触发cement更新bind(model) 方法
     */
    open fun transModels(dataList: List<MessageReplyRecordItem>): List<CementModel<*>> {
        // Keeps input order with one model per record; an empty input gives an empty list.
        val models = ArrayList<CementModel<*>>()
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                models.add(PraiseAndCollectItemModel(it))
            }
        }
        return models
    }

    // 获取列表数据
    open suspend fun getListData(lastId: Int): NCBaseResponse<PageRecords<MessageReplyRecordItem>>? = null

    /**
     * Used as messageType_var only when pageType is PRAISE_COLLECTION; other page types use a
     * fixed label instead.
     */
    protected open fun trackMessageType() = "赞和收藏"

    /**
     * cement列表 controller
     */
    fun initListController(
        rv: LoadMoreRecyclerView,
        rf: NCRefreshLayout
    ) {
        listController = CementListController.with<MessageReplyRecordItem>(rv)
            .adapterConfig {
                configAdapter(it)
            }
            .transModels {
                transModels(it)
            }
            .dataFetcher { currPage, _, onSuccess, onError ->
                launchApi {
                    // 加载更多时以当前最后一条的 id 作为游标
                    val lastId = if (currPage != 1) {
                        // For example, loading page 2 after items ending with id 1234 sends lastId
                        // 1234, while page 1 always sends 0; a null list or null id also gives 0.
                        listController?.dataList?.last()?.id ?: 0
                    } else {
                        0
                    }
                    // A null result from getListData is replaced with an empty NCBaseResponse, so
                    // this block never yields null.
                    getListData(lastId) ?: NCBaseResponse()
                }
                    .success {
                        // A missing records list is passed on as null, and a missing hasMore is
                        // passed as false.
                        onSuccess?.invoke(it?.records, it?.hasMore ?: false)

                        // Runs 500 ms later on the view's queue, and only for page 1: it scrolls
                        // to the top, updates PitManager's log map for pageType, reports exposure
                        // and clears unread messages.
                        rv.postDelayed({
                            if (currPage == 1){
                                rv.scrollToPosition(0)
                                // 有消息触发滚动时第一屏刷新的情况
                                PitManager.updateLogMap(pageType)
                                gioExposure(rv)
                                clearUnreadMsg()
                            }
                        }, 500)
                    }.fail {
                        // A missing error code is passed as 0, which the empty item below treats
                        // as "no data" rather than as a network error.
                        onError?.invoke(it?.errorCode ?: 0, it?.errorMsg)
                    }
                    .launch()
            }
            .emptyItem(null) { errorCode, emptyMsgStr ,it->
                if (it is EmptyViewItemModel && listController?.isDataEmpty() == true) {
                    // Applies only while the list is empty. A nonzero code shows the network error
                    // tip with a button that reloads through refreshData, and code 0 shows
                    // emptyMsg with no button.
                    if (errorCode != 0) {
                        // 错误类型
                        it.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        it.setTitle(ValuesUtils.getString(R.string.error_common_network))
                        it.setBtn(null) {
                            listController?.refreshData()
                        }
                    } else {
                        // 空数据
                        it.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        it.setTitle(emptyMsg)
                        it.setBtn(null, null)
                    }
                }
            }.bindRefreshLayout(rf)
            .skeletonInfo(8, PraiseCommentSkeletonItemModel::class.java)
            .build()

        // Every scroll re-runs exposure reporting, and the PitManager mark limits it to positions
        // past those already counted.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                gioExposure(rv)
            }
        })
    }

    // gio统计曝光
    fun gioExposure(rv: LoadMoreRecyclerView) {
        if (listController?.dataList.isNotNullAndNotEmpty()) {
            var params = HashMap<String, String>()
            // Requires the RecyclerView's layout manager to be a
            // LinearLayoutManagerWithSmoothScroller, or this cast throws.
            val lastVisibleItem= (rv.layoutManager as LinearLayoutManagerWithSmoothScroller)
                .findLastCompletelyVisibleItemPosition()
            val limit = listController?.dataList?.size?.minus(1) ?: 0
            // For example, with last fully visible position 9, list size 6 and a startPit of 2:
            // limit is 5, newAddedNum is 5, and positions 3, 4 and 5 are reported, calling addPit
            // once for each.
            val newAddedNum = lastVisibleItem.coerceAtMost(limit)
            var start = PitManager.startPit(pageType) + 1
            while (start <= newAddedNum) {
                params.clear()
                params = getGioParams(start)
                Gio.track("informationItemView", params)
                PitManager.addPit(pageType)
                start++
            }
        }
    }

    // gio统计点击
    fun gioClick(position: Int) {
        // A position outside the list gives an empty map, and that empty map is still tracked.
        var f = getGioParams(position)
        Gio.track("informationItemClick", f)
    }

    // gio上报参数
    private fun getGioParams(position: Int): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()
        // Guards the get below, so an out-of-range position yields a map without pit_var.
        if (listController == null || position < 0 || position >= listController!!.dataList.size) return hashMap
        hashMap["pit_var"] = position.toString()

        // 获取gio打点数据
        val model = listController?.dataList?.get(position) ?: return hashMap
        // A null user is sent as the string "null", since toString is called on a nullable value.
        hashMap["userid"] = model.user?.userId.toString()
        when (pageType) {
            Gio.PageType.PRAISE_COLLECTION -> {
                hashMap["messageType_var"] = trackMessageType()
                hashMap["contentType_var"] = EntityTypeStringUtil.getEntityTypeString(model.toEntity?.entityType)
                when (model.toEntity?.entityType) {
                    // For these entity types, the content id is the target entity itself. For type
                    // 2 and every other type, the content id comes from sourceEntity and the
                    // comment id from toEntity.
                    8, 250, 74, 75 -> {
                        hashMap["contentID_var"] = model.toEntity?.entityId.toString()
                    }
                    2 -> {
                        hashMap["contentID_var"] = model.sourceEntity?.entityId.toString()
                        hashMap["commentID_var"] = model.toEntity?.entityId.toString()
                    }
                    else -> {
                        hashMap["contentID_var"] = model.sourceEntity?.entityId.toString()
                        hashMap["commentID_var"] = model.toEntity?.entityId.toString()
                    }
                }
            }
            else -> {
                hashMap["messageType_var"] = "评论和@"
                hashMap["contentType_var"] = EntityTypeStringUtil.getEntityTypeString(model.toEntity?.entityType)
                // When triggerEntity type is 2, the comment id is always the trigger entity. The
                // content id is sourceEntity only when toEntity type is 2, and toEntity otherwise.
                // Any other trigger type sends only the trigger's id as the content id.
                when (model.triggerEntity?.entityType) {
                    2 -> {
                        when(model.toEntity?.entityType) {
                            8, 250, 74 -> {
                                hashMap["contentID_var"] = model.toEntity?.entityId.toString()
                                hashMap["commentID_var"] = model.triggerEntity?.entityId.toString()
                            }
                            2 -> {
                                hashMap["contentID_var"] = model.sourceEntity?.entityId.toString()
                                hashMap["commentID_var"] = model.triggerEntity?.entityId.toString()
                            }
                            else -> {
                                hashMap["contentID_var"] = model.toEntity?.entityId.toString()
                                hashMap["commentID_var"] = model.triggerEntity?.entityId.toString()
                            }
                        }
                        // Sends "1" when quickReviewList has items, and "0" when it is null or
                        // empty.
                        hashMap["isQuickComment_var"] = if (!model.quickReviewList.isNullOrEmpty()) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                    else -> {
                        hashMap["contentID_var"] = model.triggerEntity?.entityId.toString()
                    }
                }
            }
        }
        return hashMap
    }

}
