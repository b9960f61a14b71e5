/*
 * Backs a list of new-follower messages: it builds a CementListController that pages follow
 * records from MsgAPI, using the last record's id as the cursor, and turns each record that
 * carries a user into a UserFollowListItemModel row, with skeleton, empty and error items around
 * it. One click hook per row either opens the user's page, follows the user, or posts the user's
 * id to unFollowDialogLiveData so the screen can ask before unFollow runs. follow and unFollow go
 * through CollectionService, and their success callback flips the matching rows' followed flag,
 * sends one tracking event and redraws the list. Exposure tracking runs after the first page loads
 * and on every scroll, with PitManager keeping count of the positions already reported.
 * initListController must run before onResume, the click hooks or any tracking call, because each
 * of them reads the lateinit listController.
 */
package com.elvovel.app.florida.modules.message.follow

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.common.message.MsgType
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemNcCommonFollowUserBinding
import com.elvovel.app.florida.modules.message.MsgAPI
import com.elvovel.app.florida.modules.message.bean.Follow
import com.elvovel.app.florida.modules.message.itemmodel.FollowListEmptyViewItemModel
import com.elvovel.app.florida.modules.message.itemmodel.UserFollowListItemModel
import com.elvovel.app.florida.modules.message.itemmodel.UserFollowSkeletonItemModel
import com.elvovel.app.florida.modules.message.viewmodel.MsgBasicViewModel
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.getAdapter
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.router.collection.service.CollectionService
import unnamed.PageStackTracker
import unnamed.RouterServiceHolder
import unnamed.UserInfoManager2
import com.immomo.framework.cement.eventhook.OnClickEventHook

class FollowViewModel(app: Application): MsgBasicViewModel(app) {
    override var msgType : MsgType = MsgType.FOLLOW
    /**
     * Set only by initListController; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  listController: CementListController<Follow>
    /**
     * Paging cursor: the id of the last record of the previous page, sent with the next request.
     * It is reset to empty on page 1 and whenever a page comes back without records.
     */
    private var lastUserId: String = ""
    /**
     * Receives the user id of a row whose followed or each-followed button was tapped. unFollow
     * sets it back to 0 before it sends its request.
     */
    val unFollowDialogLiveData = MutableLiveData<Int>()

    /**
     * Loads only when the list holds nothing, so coming back to the screen does not reload a list
     * that is already filled.
     */
    private fun checkData(){
        if (listController.isDataEmpty()){
            listController.refreshData()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkData()
    }

    /**
     * Registers one click hook that covers four views in each follow row and dispatches on which
     * of them was tapped.
     */
    private fun configAdapter(adapter: CementAdapter) {
        adapter.addEventHook(
            object :
                OnClickEventHook<UserFollowListItemModel.ViewHolder>(UserFollowListItemModel.ViewHolder::class.java) {

                // The root view plus the three follow-state buttons. The cast assumes every row of
                // this type is bound with ItemNcCommonFollowUserBinding.
                override fun onBindMany(viewHolder: UserFollowListItemModel.ViewHolder): MutableList<View> {
                    return mutableListOf<View>(
                        viewHolder.mBinding.root,
                        (viewHolder.mBinding as ItemNcCommonFollowUserBinding).tvItemCommonUserFollow,
                        (viewHolder.mBinding as ItemNcCommonFollowUserBinding).tvItemCommonUserFollowed,
                        (viewHolder.mBinding as ItemNcCommonFollowUserBinding).tvItemCommonEachFollowed
                    )
                }

                override fun onClick(
                    view: View,
                    viewHolder: UserFollowListItemModel.ViewHolder,
                    position: Int,
                    model: CementModel<*>
                ) {
                    if (model is UserFollowListItemModel) {
                        // Views are matched by identity against this holder's own binding, so each
                        // branch fires only for its own button.
                        when (view) {
                            viewHolder.mBinding.root -> {
                                // A row whose user has no id does not open the user page, so
                                // the later !! is reached only when an id is present.
                                if (model.user.userId != null) {
                                    // Only opening the page waits on the login check. The tracking
                                    // event below sits outside that block and is sent on every
                                    // root click that has an id.
                                    LoginUtils.ensureLoginDo {
                                        val bundle = Bundle().apply {
                                            putLong("uid", model.user.userId!!.toLong())
                                        }
                                        startActivity(UserPageActivity::class.java, bundle)
                                    }
                                    var params =
                                        GIOParams().put("messageType_var", "新增关注")
                                            .put("pit_var", "${position}")
                                            .put(
                                                "userid",
                                                "${model.user.userId.toString()}"
                                            ).get()


                                        Gio.instance.track("informationItemClick", params)
                                    // Ends the handler once the page open and tracking are done.
                                    return
                                }
                            }

                            viewHolder.mBinding.tvItemCommonUserFollow -> {
                                LoginUtils.ensureLoginDo {
                                    follow(model.user.userId!!)
                                }
                            }

                            viewHolder.mBinding.tvItemCommonUserFollowed,
                            viewHolder.mBinding.tvItemCommonEachFollowed -> {
                                // The id is posted rather than unfollowed here, which leaves
                                // confirmation to whoever observes the LiveData.
                                unFollowDialogLiveData.value = model.user.userId!!
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Walks every adapter row and sends one followUserClick event for each row whose user id
     * matches. It sends nothing when no row matches.
     */
    fun sendGioInfo(userId: Int) {
        var dataList = (listController.getAdapter() as SimpleCementAdapter).getDataList()
        dataList.forEach {
            if (it is UserFollowListItemModel && it.user.userId == userId) {
                val params = mapOf(
                    "platform_var" to "安卓",
                    "beVisitedUserID_var" to "${it.user.userId.toString()}",
                    "pageName_var" to "消息-新增关注",
                    "followState_var" to if (it.user.followed) "未关注" else "已关注",
                    "action_var" to if (it.followingMe) "互相关注" else "已关注",
                    "entranceType_var" to "关注按钮"
                    )

                Gio.instance.track("followUserClick", params)
            }
        }
    }

    /**
     * Does nothing when no CollectionService provider is registered. On success, the returned
     * followType drives the row update.
     */
    fun follow(userId:Int){
        val service = RouterServiceHolder.getServiceProvider(
            CollectionService::class.java
        )
        service?.also {
            it.follow(userId.toString(), EntityTypeEnum.USER.value.toString(), onSuccess = { result ->
                updateFollowStatus(result?.followType, userId)
            })
        }

    }

    /**
     * Clears the dialog value to 0 first, then unfollows through the same service and success path
     * as follow.
     */
    fun unFollow(userId: Int) {
        unFollowDialogLiveData.value = 0
        val service = RouterServiceHolder.getServiceProvider(CollectionService::class.java)
        service?.also {
            it.unfollow(userId.toString(), EntityTypeEnum.USER.value.toString(), onSuccess = { result ->
                updateFollowStatus(result?.followType, userId)
            })
        }
    }
    /**
     * Applies a server follow type to every row of that user, then redraws. For example, type 0
     * sets followed to false with action "已关注", type 3 sets it to true with "关注", and null or any
     * other value leaves the flag untouched with "无".
     */
    private fun updateFollowStatus(type: Int?, userId: Int) {
        val dataList = (listController.getAdapter() as SimpleCementAdapter).getDataList()
        // Ensures that only the first matching row produces a tracking event, even when the same
        // user appears in several rows.
        var sendGio = false
        dataList.forEach model@ {
            // Elvis binds tighter than ==, so a row whose userId is null jumps to the next element
            // through return@model, much as continue would.
            if (it is UserFollowListItemModel && it.user.userId ?: return@model == userId) {
                // 2 and 0 leave the user not followed, 3 and 1 followed
                val status: String = when (type) {
                    2, 0 -> {
                        (if (type == 0) "已关注" else "互相关注").apply {
                            it.user.followed = false
                        }
                    }

                    3, 1 -> {
                        it.user.followed = true
                        "关注"
                    }

                    else -> "无"
                }
                // Read after the when, so it reflects the flag as just updated, or the old flag
                // for unknown types.
                val statusCheck: String = if (it.user.followed) "已关注" else "未关注"
                if (!sendGio) {

                    val params = mapOf(
                        "platform_var" to "安卓",
                        "beVisitedUserID_var" to "${it.user.userId.toString()}",
                        "pageName_var" to "消息-新增关注",
                        "followState_var" to statusCheck,
                        "action_var" to status,
                        "entranceType_var" to "关注按钮",
                        "userid" to "${UserInfoManager2.getUserInfo()?.userId}",
                        "pageName_var" to PageStackTracker.instance.getThisPathName()
                    )
                    Gio.instance.track("followUserClick", params)
                    sendGio = true
                }
            }
        }
        (listController.getAdapter() as SimpleCementAdapter).notifyDataSetChanged()


    }

    /**
     * Reports each row from the position after PitManager's start pit up to the last completely
     * visible row, clamped to the data size. For example, with 5 records, last visible 7 and start
     * pit 1, it reports 2..4 and adds three pits. When no row is completely visible, the position
     * is -1 and nothing is reported.
     */
    fun gioExposure(rv: LoadMoreRecyclerView){
        if (listController.dataList.isNotNullAndNotEmpty()){
            // Assumes the list uses this layout manager; any other one makes the cast throw.
            val layoutManager = rv.layoutManager as LinearLayoutManagerWithSmoothScroller
            val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val maxIndex = listController.dataList?.size?.minus(1) ?: 0
            val endIndex = if (lastPosition <= maxIndex) lastPosition else maxIndex
            val startIndex = PitManager.instance.startPit(Gio.PageType.USER_FOLLOW) + 1
            for(i in startIndex..endIndex) {
                listController.dataList?.get(i)?.let { follow ->
                    val params = GIOParams().put("messageType_var", "新增关注")
                        .put("pit_var", "$i")
                        .put(
                            "userid",
                            "${follow.user?.userId.toString()}"
                        ).get()
                    Gio.instance.track("informationItemView", params)
                }
                // Counted even when the entry at i is null, so the pit count moves forward by one
                // per position covered.
                PitManager.instance.addPit(Gio.PageType.USER_FOLLOW)
            }
        }
    }

    /**
     * Builds the controller and adds the scroll listener. It should run once per list, because
     * each call adds another listener.
     */
    fun initListController(rv: LoadMoreRecyclerView, rl: NCRefreshLayout){
        listController = CementListController.with<Follow>(rv)
            .dataFetcher { page, limit, success, fail ->

                if (page == 1) lastUserId = ""
                launchApi { MsgAPI.service().getMessageFollowList(lastUserId) }
                    .success {
                        // Takes the id of the last record. An empty or null page yields an empty
                        // cursor.
                        lastUserId = it?.records?.takeIf { it.size > 0 }?.run {
                            this[this.size - 1].id.toString()
                        } ?: ""
                        // A response without hasMore is treated as the final page.
                        success?.invoke(it?.records, it?.hasMore ?: false)
                        // The first page alone clears unread state and resets exposure logging.
                        // Exposure is reported only after the records have been handed to the
                        // controller through success.
                        if (page == 1) {
                            clearUnreadMsg()
                            PitManager.instance.updateLogMap(Gio.PageType.USER_FOLLOW)
                            gioExposure(rv)
                        }
                    }.fail { errorInfo ->
                        fail?.invoke(errorInfo?.errorCode ?: 0, errorInfo?.errorMsg)
                    }.launch()
            }
            .adapterConfig {
                if (it != null) configAdapter(it)
            }
            .transModels {list ->
                val listNew = mutableListOf<UserFollowListItemModel>()
                // Records without a user are dropped, so the model list can be shorter than the
                // page.
                if (list.isNotEmpty()) list.forEach {
                    it.user?.let { user ->
                        listNew.add(
                            UserFollowListItemModel(
                                user,
                                UserFollowListItemModel.ShowType.FOLLOW,
                                it.createTime,
                                it.followingMe,
                                ""
                            )
                        )
                    }
                }
                listNew
            }
            .emptyItem(FollowListEmptyViewItemModel()) { errorFlag, _, itemModel ->
                (itemModel as? FollowListEmptyViewItemModel)?.run {
                    // Applies only while the list holds no data. A non-zero error flag shows the
                    // network-error state with a retry button that refreshes, and zero shows the
                    // no-data state with no button. Either way, the empty item is redrawn
                    // afterwards.
                    if (this@FollowViewModel.listController.isDataEmpty()) {
                        if (errorFlag != 0) {
                            this.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                            this.setTitle(ValuesUtils.getString(R.string.error_common_network))
                            this.setBtn(null) { this@FollowViewModel.listController.refreshData() }
                        } else {
                            this.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                            this.setBtn(null, null)
                        }
                        (this@FollowViewModel.listController.getAdapter() as SimpleCementAdapter).notifyDataChanged(this)
                    }
                }
            }
            .skeletonInfo(10, UserFollowSkeletonItemModel::class.java)
            .bindRefreshLayout(rl)
            .build()

        // Every scroll callback runs exposure tracking. Each pass starts from the position after
        // the current start pit, so it covers rows newly scrolled into view.
        rv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                gioExposure(rv)
            }
        })
    }

    object initRunnable: Runnable{
        override fun run() {
            {}
        }
    }
}
