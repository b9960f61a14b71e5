/*
 * Shows the hot tab of the home page as a paged list of posts, feeds, ads and skeleton
 * placeholders, under a header of top posts that can fold and expand. loadData asks the view model
 * for a page. The hotResultLiveData observer unwraps each entry into list items and passes them to
 * setData with the page counts. The hotTopLiveData observer rebuilds the header rows through the
 * inner adapter's setTopData, which also keeps the fragment's topDataHeight in step with the
 * header's current height. The adapter's binders share one reporter, which writes into the
 * fragment's homePageParams before each tracking call.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.content.Intent
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.Ad
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonAdItemProvider
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProviderV2
import com.elvovel.app.florida.common.widget.NCCommonPostItemProviderV2
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.SkeletonItemProvider
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2HotInfo
import com.elvovel.app.florida.modules.homePageV2.customView.HomeV2DiscussTopItem
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.views.animation.ExpandAnimator
import com.elvovel.app.nc_core.trace.Gio

import org.greenrobot.eventbus.EventBus

class HomeV2HotFragment : HomeV2BaseSubFragment() {

    /**
     * Stays null until setTopData first runs. After that it holds the folded height, the expanded
     * height after a toggle, or 0 when there are no top posts.
     */
    private var topDataHeight: Int? = null

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.hotResultLiveData.observe(this) { data ->

            if (data == null) {
                // A null result reaches setData as a null list, and the current page is also given
                // as the total page count.
                setData(null, pageInfo.page, pageInfo.page)
            } else {
                // Entries whose getData() returns null are dropped, so this list can be shorter
                // than data.data.
                val nData = mutableListOf<NCCommonItemBean>()
                for (d in data.data) {
                    d.getData()?.let { nData.add(it) }
                }
                // The skeleton rows are hidden only when real data arrives, and before setData
                // replaces the list contents.
                if (this.skeletonShowing) {
                    this.showSkeleton(false)
                }
                setData(nData, pageInfo.page, data.totalPage)
            }
        }
        // The cast holds because getRVAdapter always creates a HomePageV2HotAdapter.
        mViewModel.hotTopLiveData.observe(this) {
            (mAdapter as HomePageV2HotAdapter).setTopData(it)
        }
    }

    override var pageType = Gio.PageType.HOME_HOT

    /**
     * This is one mutable object shared by every binder, because the reporter overwrites its
     * position and data on each event.
     */
    override var homePageParams: HomePageParams = HomePageParams(pageType = pageType, pageName = "首页",
        tabName1 = "热门")


    override fun onDestroy() {
        super.onDestroy()
        // Registration is checked first, so a fragment that never registered does not try to
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The header is inflated with no parent and held lazily, so each adapter this fragment builds
     * reuses the same view instance.
     */
    val rvHeaderView: View by lazy {
        LayoutInflater.from(ac).inflate(R.layout.layout_homev2_hot_rv_header, null)
    }

    override fun getRVAdapter(): SkeletonBaseBinderAdapter {
        return HomePageV2HotAdapter(ac)
    }

    override fun loadData(page: Int) {
        mViewModel.getHotPageData(page)
    }

    inner class HomePageV2HotAdapter(private val mAc: BaseActivity) :
        SkeletonBaseBinderAdapter(), LoadMoreModule {
        private var rvTopHeadExpand = false
        private var topDataFoldHeight = 0
        private var topDataExpandHeight = 0

        /**
         * The post, feed and ad binders all share this single reporter; the skeleton binder does
         * not get it.
         */
        private val gioReporter = object: CommonQuickItemBinder.GioReporter() {
            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, action: String?) {

                // These fields are set before the GioHomeData call so the report carries the item
                // that triggered it.
                homePageParams.position = position
                homePageParams.data = data

                // A null or unlisted action falls through to socialDataClick.
                when (action) {
                    "imgClick" -> GioHomeData.imgClick(homePageParams)
                    "like" -> GioHomeData.homeDataLike(homePageParams)
                    "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                    "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                    else -> GioHomeData.socialDataClick(homePageParams)
                }

                // The log id goes on the intent as its own extra and also inside the JSONObject
                // held under "data". That extra is put back so the intent carries the updated
                // object. A "data" extra of another Serializable type would fail the cast.
                intent?.let {
                    it.putExtra("logId", Gio.getLogId(homePageParams.pageType))
                    it.getSerializableExtra("data")?.let { d ->
                        (d as JSONObject).put("logId", Gio.getLogId(homePageParams.pageType))
                        it.putExtra("data", d)
                    }
                }
            }
        }

        init {
            this.addItemBinder(Post::class.java, NCCommonPostItemProviderV2(mAc, gioReporter).apply {
                likeClickable = true
            })
            this.addItemBinder(Feed::class.java, NCCommonFeedItemProviderV2(mAc, gioReporter).apply {
                customConfig.likeClickable = true
            })
            this.addItemBinder(Ad::class.java, NCCommonAdItemProvider(mAc, gioReporter = gioReporter))
            this.addItemBinder(Skeleton::class.java, SkeletonItemProvider(mAc))
            // A view can have only one parent, so a header already attached to an earlier adapter
            // is not added again.
            if (rvHeaderView.parent == null) {
                addHeaderView(rvHeaderView)
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Load-more starts once the list is within 10 items of its end, so the next page
                // is requested before the user reaches the bottom.
                preLoadNumber = 10
            }
        }

        fun setTopData(topData: List<HomeV2HotInfo.TopPost>) {
            // The old rows are cleared first so that repeated top-data updates do not stack up.
            rvHeaderView.findViewById<LinearLayout>(R.id.ll_homev2_hot_top).removeAllViews()
            if (topData.isNotEmpty()) {
                topData.forEach {
                    val layout = rvHeaderView.findViewById<LinearLayout>(R.id.ll_homev2_hot_top)
                    val item = HomeV2DiscussTopItem(mAc).apply {
                        setData(it.title, it.id)
                    }
                    layout.addView(item)
                }
                // Each height is 22dp plus 28dp per row, and the folded height counts at most two
                // rows. For five posts this gives 78dp folded and 162dp expanded. For one post
                // both heights are 50dp.
                topDataFoldHeight = DensityUtil.dip2px(ac, 22 + 28 * minOf(topData.size, 2))
                topDataHeight = topDataFoldHeight
                topDataExpandHeight = DensityUtil.dip2px(ac, 22 + 28 * topData.size)
                // The fixed folded height clips every row after the second until the header is
                // expanded.
                rvHeaderView.findViewById<LinearLayout>(R.id.ll_homev2_hot_top).layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topDataFoldHeight)
                rvHeaderView.findViewById<FrameLayout>(R.id.fl_homev2_hot_top).visibility = View.VISIBLE
                // The expand control appears only when there are rows hidden by the fold, which
                // means more than two posts.
                if (topData.size > 2) {
                    rvHeaderView.findViewById<FrameLayout>(R.id.fl_homev2_hot_rv_head_expand).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            val layout = rvHeaderView.findViewById<LinearLayout>(R.id.ll_homev2_hot_top)

                            val from = topDataFoldHeight
                            val to = topDataExpandHeight
                            val animator =
                                ExpandAnimator(
                                    layout,
                                    from,
                                    to,
                                    if (rvTopHeadExpand) to else from
                                )
                            // Rotate the expand arrow along with the animation progress
                            animator.updateListener = { p, _ ->
                                rvHeaderView.findViewById<FrameLayout>(R.id.fl_homev2_hot_rv_head_expand).run {
                                    rotation = 180 * p
                                }
                            }
                            // The flag and topDataHeight switch to the target state as the
                            // animation starts, not when it finishes.
                            if (rvTopHeadExpand) {
                                rvTopHeadExpand = false
                                topDataHeight = topDataFoldHeight
                                animator.start(false)
                            } else {
                                rvTopHeadExpand = true
                                topDataHeight = topDataExpandHeight
                                animator.start(true)
                            }
                        }
                    }
                } else {
                    // With two or fewer posts the control is hidden. Any listener attached by an
                    // earlier call stays on it but cannot be reached.
                    rvHeaderView.findViewById<FrameLayout>(R.id.fl_homev2_hot_rv_head_expand).visibility = View.GONE
                }
            } else {
                // With no top posts, the whole top block is hidden and its height counts as 0.
                topDataHeight = 0
                rvHeaderView.findViewById<FrameLayout>(R.id.fl_homev2_hot_top).visibility = View.GONE
            }
        }
    }

    class HomeHotItemDecoration(context: Context) :
        RecyclerView.ItemDecoration() {
        /**
         * 8dp is converted to pixels once, when the decoration is built.
         */
        private val divider8: Int = DensityUtil.dip2px(context, 8f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            if (adapter != null) {
                // Position 0 is the header row added in the adapter's init, so it gets no gap.
                // Views with no adapter position (-1) are skipped too. Every other item gets an
                // 8dp bottom gap.
                if (parent.getChildAdapterPosition(view) < adapter.itemCount && parent.getChildAdapterPosition(
                        view
                    ) > 0
                ) {
                    outRect.bottom = divider8
                }
            }
        }
    }
}
