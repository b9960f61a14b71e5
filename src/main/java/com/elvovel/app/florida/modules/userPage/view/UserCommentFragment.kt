/*
 * Shows one user's comments as a paged RecyclerView list, with skeleton placeholders, a manual
 * load-more footer, empty and error tips, and an optional privacy or tip header above the list.
 * refresh resets pageInfo and asks UserCommentViewModel for a page. The result arrives through
 * userCommentPublish and goes into setData, which replaces or appends items and advances the page.
 * The loaded flag makes onResume fetch only until the first page succeeds. buildView must create
 * mAdapter before refresh or any observer touches it, and newInstance's "uid" argument must be
 * read in onCreate before the lazy tips and the adapter check ownership.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.UserComment
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.common.widget.NCCommonCommentItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentUserCommentBinding
import com.elvovel.app.florida.modules.userPage.UserPageConstants
import com.elvovel.app.florida.modules.userPage.UserPageUtil
import com.elvovel.app.florida.modules.userPage.entity.UserAccountPrivacy
import com.elvovel.app.florida.modules.userPage.entity.UserCommentTipVo
import com.elvovel.app.florida.modules.userPage.viewModel.AccountPageViewModel
import com.elvovel.app.florida.modules.userPage.viewModel.UserCommentViewModel
import com.elvovel.app.florida.modules.userPage.viewModel.UserCommentViewModel.CommentListHeaderType
import com.elvovel.app.florida.modules.userPage.viewModel.UserPageViewModel
import com.elvovel.app.florida.modules.userPage.widget.UserCommentTipHeader
import com.elvovel.app.florida.modules.userPage.widget.UserPrivacySettingHeader
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.CommonDialog
import unnamed.LoadMoreView
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.SkeletonItemProvider
import unnamed.UserInfoManager2
import unnamed.generateViewModel
import unnamed.gone
import unnamed.visible

open class UserCommentFragment : NCBaseFragment<FragmentUserCommentBinding, UserCommentViewModel>(){

    companion object {
        @JvmStatic
        fun newInstance(uid: Long): UserCommentFragment {
            // The uid is stored under the same "uid" key that onCreate reads back.
            return UserCommentFragment().also {
                it.arguments = Bundle().also { bd -> bd.putLong("uid", uid) }
            }
        }
    }

    /**
     * Stays 0 until onCreate runs. Comparing it with UserInfoManager2.userId decides whether the
     * viewer owns the page.
     */
    private var mUid: Long = 0
    /**
     * Reset on refresh and advanced after each successful page. Its page number goes to loadData,
     * and isFirstPage decides whether setData replaces or appends.
     */
    private val pageInfo = PagingInfo()
    /**
     * Becomes true on the first non-null result, after which refreshWhenResume no longer reloads
     * on every resume.
     */
    private var loaded = false
    /**
     * Mirrors the items given to setData: it is cleared on the first page and extended on later
     * ones.
     */
    private var dataList = arrayListOf<NCCommonItemBean>()
    private lateinit var mAdapter: SkeletonBaseBinderAdapter
    private val mAcViewModel: UserPageViewModel by lazy {
        generateViewModel(requireActivity(), MobileApplication.myApplication, UserPageViewModel::class.java)
    }
    /**
     * The tip type is chosen once, on first access, so it reflects network state at that moment.
     * While shown it hides rvComment, and its retry button calls refresh.
     */
    private val mErrorTip: ErrorTip by lazy {
        ErrorTip()
            .type(if (!NetUtil.hasNetwork(MobileApplication.myApplication)) ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK else ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR)
            .message("加载失败，重新加载")
            .callback {
                refresh()
            }
            .showRefreshButton(true)
            .into(mBinding.container)
            .hide(arrayListOf(mBinding.rvComment))
    }
    private var privacySettingHeader: UserPrivacySettingHeader? = null
    private var commentTipHeader : UserCommentTipHeader? = null
    /**
     * The message depends on isMySelf at first access, so mUid must already be set. The first
     * message call is overwritten by the second.
     */
    private val mEmptyTip: ErrorTip by lazy {
        ErrorTip()
            .message("")
            .paddingTop(60)
            .showRefreshButton(false)
            .message(if (isMySelf()) "你还没有评论哦" else "这里还没有评论哦")
            .type(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
            .into(mBinding.container)
    }

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one; it also needs ac
     * to be non-null.
     */
    private val mParentViewModel: AccountPageViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac!!.application)
        )[AccountPageViewModel::class.java]
    }

    private fun isMySelf(): Boolean {
        return mUid == UserInfoManager2.userId
    }

    /**
     * Each header view is created once, added to the adapter and afterwards only toggled, so
     * repeated tips never add duplicate headers. A null or unknown type hides both. Without a
     * context, creation is skipped and the later safe calls do nothing.
     */
    private fun refreshHeader(type: CommentListHeaderType?, data: Any?) {
        when (type) {
            CommentListHeaderType.PRIVACY -> {
                if (null == privacySettingHeader && context != null) {
                    privacySettingHeader =  UserPrivacySettingHeader(requireContext())
                    mAdapter.addHeaderView(privacySettingHeader!!)
                    privacySettingHeader!!.setOnClickListener { mAcViewModel.gotoPrivacySetting() }
                }
                privacySettingHeader?.let { it.visible() }
                commentTipHeader?.gone()
                // Scrolling to the top brings the newly shown header at the top of the list into
                // view.
                scroll2Top()
            }
            CommentListHeaderType.COMMENT_TIP -> {
                if (null == commentTipHeader && context != null) {
                    commentTipHeader =  UserCommentTipHeader(requireContext())
                    mAdapter.addHeaderView(commentTipHeader!!)
                    // The 12dp side margins are set only when the header is created; if the params
                    // are not MarginLayoutParams, no margins are applied.
                    val lp = commentTipHeader!!.layoutParams as? ViewGroup.MarginLayoutParams
                    lp?.marginStart = DensityUtils.dp2px(12f, AppKit.getContext())
                    lp?.marginEnd = DensityUtils.dp2px(12f, AppKit.getContext())
                }
                commentTipHeader?.setData(data as? UserCommentTipVo)
                commentTipHeader?.let { it.visible() }
                privacySettingHeader?.gone()
                scroll2Top()
            }
            else -> {
                commentTipHeader?.gone()
                privacySettingHeader?.gone()
            }
        }
    }

    private fun scroll2Top() {
        mBinding.rvComment.scrollToPosition(0)
    }

    /**
     * Only the delete option leads further, to a confirmation dialog. Confirming asks the view
     * model to delete the comment, using id 0 if it has none. The outcome comes back through
     * deleteCommentSuccess with the same position.
     */
    fun showCommentBottomSheet(ac: FragmentActivity, data: UserComment, position: Int) {
        NCBottomSheetV2.showListBottomSheet(ac, UserPageUtil.getDeleteOptions()) {
            if (it.value == UserPageConstants.CreationAction.DELETE.value) {
                CommonDialog.with(ac)
                    .content("确定删除评论吗？")
                    .confirm("删除") {
                        mViewModel.deleteComment(data.comment?.id ?: 0, position)
                    }.cancel("取消")
                    .dismissOnBtnClick(true)
                    .show()
            }
        }
    }

    private fun showEmptyLayout(show: Boolean) {
        if (show) {
            mEmptyTip.show()
        } else {
            mEmptyTip.dismiss()
        }
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            mErrorTip.show()
        } else {
            mErrorTip.dismiss()
        }
    }

    /**
     * Inner class so its binders can read isMySelf and ac. It renders UserComment rows and
     * Skeleton placeholders.
     */
    private inner class CommentAdapter() :
        SkeletonBaseBinderAdapter(), LoadMoreModule {
        init {
            // Only the owner of the page gets the delete menu on their comments
            addItemBinder(UserComment::class.java, NCCommonCommentItemProvider(if (isMySelf()) { d, pos ->
                showCommentBottomSheet(
                    ac!!,
                    d,
                    pos
                )
            } else {
                null
            }))
            addItemBinder(Skeleton::class.java, SkeletonItemProvider())
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Sets the module's preload threshold to 10 items from the end of the list.
                preLoadNumber = 10
            }
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvComment.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NCDividerDecoration.Builder(context).apply {
                    height(12f)
                    color(R.color.transparent)
                }.build()
            )
        }

        mAdapter = CommentAdapter().apply {
            this.loadMoreModule.apply {
                loadMoreView = LoadMoreView(
                    ac!!
                )
                // pageInfo.page has already been advanced by setData, so this requests the page
                // after the last one shown.
                setOnLoadMoreListener {
                    PageStackTracker.setPath(TAG)
                    loadData(pageInfo.page)
                }
                // Loading the next page does not start on its own as the list nears its end.
                isAutoLoadMore = false
                // If the first page does not fill the screen, no load-more footer is offered.
                isEnableLoadMoreIfNotFullPage = false
            }
        }
        mBinding.rvComment.adapter = mAdapter
        mBinding.rvComment.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(ac))

    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null result means the request failed and shows the error tip. Records whose getData
        // returns null are dropped, so a page may list fewer items than were returned.
        mViewModel.userCommentPublish.observe(this) {
            if (it != null) {
                loaded = true
                val temp = arrayListOf<NCCommonItemBean>()
                it.records.forEach { item ->
                    item.getData()?.let { baseItem -> temp.add(baseItem) }
                }
                setData(temp, it.totalPage, it.current)
            } else {
                showErrorLayout(true)
            }
        }
        mViewModel.deleteCommentSuccess.observe(this) {
            // The position is treated as counting header views, so headers are subtracted to get
            // the data index. For example, with one header, position 3 removes data index 2. A
            // negative result is ignored.
            if (it - mAdapter.headerLayoutCount >= 0) {
                mAdapter.removeAt(it - mAdapter.headerLayoutCount)
            }
            // Removing the last comment switches the page to the empty tip.
            if (mAdapter.data.isEmpty()) {
                showEmptyLayout(true)
            }
            // Lets the parent recount this user's published items after a deletion.
            mParentViewModel.checkPublishCount(mUid)
        }

        mViewModel.headerTipLiveData.observe(viewLifecycleOwner) {
            refreshHeader(it?.first, it?.second)
        }

        mAcViewModel.accountPrivacySettingLiveData.observe(viewLifecycleOwner) {
            // A missing key or a non-Boolean value counts as closed.
            mViewModel.commentPrivacyOpen = (it?.get(UserAccountPrivacy.COMMENT.type) as? Boolean) ?: false
        }
    }

    /**
     * Asynchronous; the page arrives later through userCommentPublish.
     */
    fun loadData(page: Int) {
        mViewModel.loadReplyPublishData(mUid, page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the uid at 0.
        mUid = arguments?.getLong("uid") ?: 0L
    }

    override fun onResume() {
        super.onResume()
        refreshWhenResume()
    }

    /**
     * Clears both tips, shows skeleton rows and restarts paging at the first page. The request is
     * sent only while the fragment is resumed; otherwise loaded is still false, so the next
     * onResume calls refresh again.
     */
    fun refresh() {
        mErrorTip.dismiss()
        showErrorLayout(false)
        showEmptyLayout(false)
        mAdapter.showSkeleton(true)

        pageInfo.reset()
        if (this.isResumed) {
            PageStackTracker.setPath(TAG)
            loadData(pageInfo.page)
        }
    }

    fun refreshWhenResume() {
        if (!loaded) {
            refresh()
        }
    }

    /**
     * A null list disables load-more and marks it failed. Otherwise the first page replaces the
     * skeleton rows and later pages append. With totalPage 3, pageNo 2 leaves the footer ready for
     * more, while pageNo 3 ends it. An empty first page shows the empty tip.
     */
    fun setData(data: List<NCCommonItemBean>?, totalPage: Int, pageNo: Int) {
        if (data == null) {
            setEnableLoadMore(false)
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            setEnableLoadMore(true)
            if (pageInfo.isFirstPage()) {
                mAdapter.setList(data)
                dataList.clear()
            } else {
                mAdapter.addData(data)
            }

            if (pageNo < totalPage) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }

            dataList.addAll(data)
            if (pageInfo.isFirstPage() && data.isEmpty()) {
                showEmptyLayout(true)
            }
            // This must stay last, because the isFirstPage checks above rely on the page not yet
            // being advanced.
            pageInfo.nextPage()
        }
    }

    /**
     * Turns the load-more footer on or off for the whole list.
     */
    protected fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

}
