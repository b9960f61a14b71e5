/*
 * Shows the home recommendation feed as a mixed list of posts, feeds, papers, ads, videos, job
 * videos, subject cards and skeleton placeholders. Pages requested through loadData arrive on the
 * view model's homeRecommendLiveData, where items already loaded under the same rc_type are
 * dropped before setData appends them. The inner adapter routes item clicks to analytics through
 * one shared homePageParams object and adds tracking extras to the outgoing Intent. A scroll
 * listener offers a guide once the user scrolls far enough, and at rest it plays the video item
 * nearest the screen's vertical middle. onStop and two quick-open events stop and clear both video
 * managers.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.bean.Ad
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Paper
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.Video
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonAdItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonJobVideoItemProvider
import com.elvovel.app.florida.common.widget.NCCommonListVideoItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPaperItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPostItemProvider
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.florida.modules.homePageV2.HomeV2ViewModel
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.modules.videoTermianl.JobVideoManager
import com.elvovel.app.florida.modules.videoTermianl.ListVideoManager
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LoginStateManager
import java.io.Serializable

class HomeV2RecommendFragment : HomeV2BaseSubFragment() {

    override var pageType = Gio.PageType.HOME_RECOMMEND

    override var homePageParams = HomePageParams(pageType = pageType, pageName = "首页", tabName1 = "推荐")

    /**
     * Adapter that maps each bean class to its item provider and supports load-more; it is inner
     * so the reporter can write the fragment's homePageParams and lastClickPosition.
     */
    inner class HomePageV2RecommendAdapter(
        private val fragment: BaseFragment,
        private val mViewModel: HomeV2ViewModel
    ) : SkeletonBaseBinderAdapter(), LoadMoreModule {

        // Load-more fires while four items still remain below the viewport, so the next page is
        // requested before the list runs out.
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).also {
                it.preLoadNumber = 4
            }
        }

        private val mAc = fragment.ac

        // One reporter is shared by all providers, so every click in the list goes through the
        // same analytics and Intent tagging.
        private val gioReporter = object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                btnClicker: Intent?,
                eventName: String?
            ) {
                // The four-argument form forwards with no extra map, so both forms behave the
                // same.
                gioReport(position, data, btnClicker, eventName, null)
            }

            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                btnClicker: Intent?,
                eventName: String?,
                datas: Map<String, String>?
            ) {
                // homePageParams is a single object reused for every click; position and data are
                // overwritten here before each report reads them.
                homePageParams.apply {
                    this.position = position
                    this.data = data
                }
                // A null or unknown event name falls through to socialDataClick.
                when(eventName) {
                    "imgClick" -> {
                        GioHomeData.imgClick(homePageParams)
                    }

                    "contentSubjectClick" -> {
                        GioHomeData.contentSubjectClick(homePageParams, datas)
                    }

                    "like" -> {
                        GioHomeData.homeDataLike(homePageParams)
                    }

                    "dislike" -> {
                        GioHomeData.homeDataDislike(homePageParams)
                    }
                    "userAreaClick" -> {
                        GioHomeData.userAreaClick(homePageParams)
                    }

                    else -> {
                        GioHomeData.socialDataClick(homePageParams)
                    }
                }
                // Tracking extras are added only when a provider passes an Intent. Feed and Post
                // take trackId, entityId and dolphin from their dolphinExtraInfo, and every other
                // bean type gets empty strings.
                btnClicker?.let {
                    val trackId: String = when (data) {
                        is Feed -> data.dolphinExtraInfo.trackId
                        is Post -> data.dolphinExtraInfo.trackId
                        else -> ""
                    }
                    val entityId: String = when (data) {
                        is Feed -> data.dolphinExtraInfo.entityId
                        is Post -> data.dolphinExtraInfo.entityId
                        else -> ""
                    }
                    val dolphin: String = when (data) {
                        is Feed -> data.dolphinExtraInfo.dolphin
                        is Post -> data.dolphinExtraInfo.dolphin
                        else -> ""
                    }
                    it.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                    it.putExtra("trackId", trackId)
                    it.putExtra("entityId", entityId)
                    it.putExtra("dolphin", dolphin)
                    // When the Intent already carries a "data" extra, it is cast to a fastjson
                    // JSONObject, given the same four keys and put back, so the receiver sees them
                    // both as top-level extras and inside "data".
                    val serializableExtra: Serializable? = it.getSerializableExtra("data")
                    if (serializableExtra != null) {
                        val jsonextData = serializableExtra as JSONObject
                        jsonextData["logId"] = Gio.getLogId(homePageParams.pageType)
                        jsonextData["trackId"] = trackId
                        jsonextData["entityId"] = entityId
                        jsonextData["dolphin"] = dolphin
                        it.putExtra("data", jsonextData)
                    }
                }
                // Keeps the deepest position clicked since the last first-page load; for example,
                // clicks at 3, 9 and then 4 leave 9.
                lastClickPosition = maxOf(lastClickPosition, position)
            }
        }

        // Registers one provider per bean class. Post, Feed, Paper and Ad get a dislike callback
        // that opens the view model's bottom sheet with the item id, entity type and adapter
        // position. Post and Feed also pass the bean itself, while Paper and Ad pass null.
        init {
            addItemBinder(Post::class.java, NCCommonPostItemProviderV2(mAc, gioReporter) { feedData, adapterPosition ->
                mViewModel.showDislikeBottomSheet(ac, (feedData as Post).postId, EntityTypeEnum.DISCUSS_POST.value, adapterPosition, feedData, context)
            }.also { it.likeClickable = true })

            addItemBinder(Feed::class.java, NCCommonFeedItemProviderV2(mAc, gioReporter) { feedData, adapterPosition ->
                mViewModel.showDislikeBottomSheet(ac, (feedData as Feed).momentId, EntityTypeEnum.FEED.value, adapterPosition, feedData, context)
            }.also { it.customConfig.likeClickable = true })
            addItemBinder(Paper::class.java, NCCommonPaperItemProvider(mAc, true, gioReporter) { feedData, adapterPosition ->
                mViewModel.showDislikeBottomSheet(ac, (feedData as Paper).id, 6, adapterPosition, null, context)
            })
            addItemBinder(Ad::class.java, NCCommonAdItemProvider(mAc, gioReporter) { feedData, adapterPosition ->
                mViewModel.showDislikeBottomSheet(ac, (feedData as Ad).adId, EntityTypeEnum.AD.value, adapterPosition, null, context)
            })
            // Skeleton, Video, JobVideo and SubjectCard items have no dislike callback.
            addItemBinder(Skeleton::class.java, SkeletonItemProvider(mAc))
            addItemBinder(Video::class.java, NCCommonListVideoItemProvider(mAc, gioReporter))
            addItemBinder(JobVideo::class.java, NCCommonJobVideoItemProvider(mAc, gioReporter))
            addItemBinder(SubjectCard::class.java, NCCommonSubjectItemProviderV2(mAc, gioReporter))
        }
    }

    /**
     * Reads the cached head info; any exception, including a failed cast, is logged and gives
     * null.
     */
    private fun getCachedHeadInfo(): HomeHeadInfo? {
        return try {
            CacheUtil.getCacheObj("cache", "/home/personal-v2") as HomeHeadInfo?
        } catch (exception: Exception) {
            PalLog.printE(exception.message)
            null
        }
    }

    /**
     * Shows the guide only after data has loaded, the user is logged in, and some item at position
     * 5 or later is fully visible. For example, if the last fully visible item is 7,
     * curRecPosition becomes 7 and showGuide(true) is called.
     */
    private fun judgeShowGuide() {
        val rvHomeBase = requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)
        val mLinearLayoutManager : LinearLayoutManager = rvHomeBase.layoutManager as LinearLayoutManager
        val lastCompletelyPosition: Int = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
        if (loaded && LoginStateManager.isLogin() && lastCompletelyPosition >= 5) {
            mViewModel.curRecPosition = lastCompletelyPosition
            mViewModel.showGuide(true)
        }
    }

    override fun buildView() {
        super.buildView()
        val rvHomeBase = requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)
        // The listener re-checks the guide on every scroll delta and picks a video to play only
        // when scrolling stops.
        rvHomeBase.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var down = true
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                down = dy > 0
                // Runs on every onScrolled call, so showGuide(true) can be requested repeatedly
                // while the condition holds.
                judgeShowGuide()
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, s: Int) {
                when (s) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 选出中心最靠近屏幕中线的视频条目进行播放
                        val mLinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val start = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        val mLinearLayoutManager2 = recyclerView.layoutManager as LinearLayoutManager
                        val end = mLinearLayoutManager2.findLastCompletelyVisibleItemPosition()
                        var useful: BaseViewHolder? = null
                        var data: Any? = null
                        // Starting bound for the closest distance; only a video whose center lies
                        // less than this many pixels from mid-screen can be chosen.
                        var minDim = 9999
                        try {
                            val targetPos = IntArray(2)
                            // Walks from the last fully visible item up to the first. Because the
                            // comparison is strict, the lower item wins a tie.
                            for (index in end downTo start) {
                                val bean = mAdapter.data[index]
                                if (bean is Video || bean is JobVideo) {
                                    val nCCommonItemBean = bean as? NCCommonItemBean
                                    if (nCCommonItemBean != null) {
                                        // A position whose view holder is not laid out is skipped.
                                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(index) as? BaseViewHolder
                                        if (viewHolder != null) {
                                            viewHolder.itemView.getLocationInWindow(targetPos)
                                            // Item center in window coordinates, compared with
                                            // half the screen height. For example, with a 2000 px
                                            // screen, an item at top 700 with height 400 has
                                            // center 900, giving a diff of 100.
                                            val posValue: Int = (viewHolder.itemView.height / 2) + targetPos[1]
                                            val screenHeight: Int = MobileApplication.myApplication.mScreenHeight / 2
                                            val diff: Int = Math.abs(posValue - screenHeight)
                                            if (diff < minDim) {
                                                minDim = diff
                                                useful = viewHolder
                                                data = bean
                                            }
                                        }
                                    }
                                }
                            }
                            // With no candidate video in view, both managers are cleared, so
                            // nothing stays attached to an off-screen holder.
                            if (useful == null) {
                                ListVideoManager.clearNow()
                                JobVideoManager.clearNow()
                            } else if (data is Video) {
                                ListVideoManager.handleHolderWhenScroll(useful, data)
                            } else if (data is JobVideo && SystemUtils.isWifiConnected(ac)) {
                                JobVideoManager.handleHolderWhenScroll(useful, data)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {}
                    RecyclerView.SCROLL_STATE_SETTLING -> {}
                }
                super.onScrollStateChanged(recyclerView, s)
            }
        })
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null result calls setData with no items, passing the current page as both current and
        // total page.
        mViewModel.homeRecommendLiveData.observe(this) {
            if (it == null) {
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                val tmp = arrayListOf<NCCommonItemBean>()
                // Deduplication is per rc_type. An item is dropped when an earlier item of the
                // same rc_type had the same hashCode, even on a later page.
                it.data.forEach { homeRecommendDataBean ->
                    val itemBean = homeRecommendDataBean.getData()

                    if (itemBean != null) {
                        /**
                         * 按 rc_type 记录已加载条目的 hashCode，进行去重
                         */
                        val loadRCType = homeRecommendDataBean.rc_type

                        if (loadedItemKeys[loadRCType] == null) {
                            loadedItemKeys[loadRCType] = hashSetOf()
                        }

                        val typeSet = loadedItemKeys[loadRCType]
                        if (typeSet?.contains(itemBean.hashCode()) == false) {
                            tmp.add(itemBean)
                            typeSet.add(itemBean.hashCode())
                        }
                    }
                }
                // The skeleton is hidden before setData so placeholders are not mixed with real
                // items.
                showSkeleton(false)
                // Loading page one starts a fresh list, so the deepest-click marker is reset.
                if (it.currentPage == 1) {
                    lastClickPosition = -1
                }
                setData(tmp, it.currentPage, it.totalPage)
            }
        }

        // dislikePosition is an adapter position. Subtracting the header count gives the data
        // index, and a position that falls inside the header is ignored.
        mViewModel.dislikePosition.observe(this) {
            if (it - mAdapter.headerLayoutCount >= 0) {
                mAdapter.removeAt(it - mAdapter.headerLayoutCount)
            }
        }
    }

    override fun loadData(page: Int) {
        // Reloading from the first page hides any guide before the request is made.
        if (page == 1) {
            mViewModel.showGuide(false)
        }
        mViewModel.loadRecommendData(page)
    }

    /**
     * Opening a feed item via the quick-open event stops video playback, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eve: NCCommonFeedItemProvider.HomeFeedQuickOpenEve?) {
        stopVideo()
    }

    override fun onStop() {
        super.onStop()
        stopVideo()
    }

    /**
     * Each manager is stopped and then cleared; the order is the same for list and job videos.
     */
    private fun stopVideo() {
        ListVideoManager.stopNow()
        ListVideoManager.clearNow()
        JobVideoManager.stopNow()
        JobVideoManager.clearNow()
    }

    /**
     * The seen keys must be cleared before super.refresh reloads data; otherwise refreshed items
     * would match old hashCodes and be filtered out.
     */
    override fun refresh() {
        loadedItemKeys.clear()
        super.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eve: NCCommonPostItemProvider.HomePostQuickOpenEve?) {
        stopVideo()
    }

    override fun getRVAdapter(): SkeletonBaseBinderAdapter {
        return HomePageV2RecommendAdapter(this, mViewModel)
    }

    /**
     * Maps rc_type to the hashCodes of items already shown. It is filled only by the recommend
     * observer and emptied only by refresh.
     */
    private val loadedItemKeys = hashMapOf<Int, HashSet<Int>>()

    /**
     * Highest adapter position clicked since the last page-one load, or -1 when nothing has been
     * clicked.
     */
    var lastClickPosition: Int = -1
}
