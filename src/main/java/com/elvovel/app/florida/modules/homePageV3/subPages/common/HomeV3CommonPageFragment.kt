/*
 * Shows one home-page feed tab as a list built from several item kinds and reports clicks on those
 * items to analytics. The view model pushes feed pages, filter tags and filter updates through
 * LiveData, and the fragment observes them to fill the list and the filter bar. A shared
 * homePageParams object carries page, tab and clicked-item details into every GioHomeData call.
 * processLogic must fill in the tab name and index before clicks are reported, or reports go out
 * without them. Tapping a filter goes back to the view model, which loads data again and feeds the
 * same observers.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.common

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.company.terminal.experience.entity.CompanyTerminalExperienceImgAd
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.databinding.FragmentHomev3BaseBinding
import com.elvovel.app.florida.modules.company.customView.NCCompanyAdItemProvider
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.florida.modules.homePageV3.widget.HomeExperienceCompanyItemProvider
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import unnamed.FeedItemBinder
import unnamed.NCFeedAdBinder
import unnamed.SkeletonItemProvider

/**
 * Tab details reach this fragment only through the arguments Bundle written by getInstance.
 */
class HomeV3CommonPageFragment : HomeV3BaseSubFragment<HomeV3CommonPageViewModel>() {
    override var pageType = Gio.PageType.HOME_COMMON
    override var homePageParams = HomePageParams(
        pageType = pageType,
        pageName = "首页"
    )
    override val pageTabName: String
        get() = mViewModel.tabName
    /**
     * The getter builds a new HomeCommonPageAdapter each time the property is read.
     */
    override val rVAdapter: SkeletonBaseBinderAdapter get() = HomeCommonPageAdapter()

    /**
     * Picks a binder by the runtime class of each item, so only classes registered in init can be
     * shown.
     */
    inner class HomeCommonPageAdapter : SkeletonBaseBinderAdapter(), LoadMoreModule {
        // One reporter is shared by every clickable binder, and each of them writes its click
        // details into the fragment's single homePageParams.
        private val gioReporter = object : FeedItemBinder.GioReporter() {
            override val pageName: String
                get() = homePageParams.pageName
            override val tabName: String
                get() = this@HomeV3CommonPageFragment.homePageParams.tabName1

            // The short overload forwards with no extra tracking map.
            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                eventId: String?,
            ) {
                gioReport(position, data, intent, eventId, null)
            }

            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                eventId: String?,
                extentionGioTrackMap: Map<String, String>?
            ) {
                // Removes header rows so the reported position counts only feed items; with one
                // header, a tap at adapter position 3 is reported as 2.
                homePageParams.position = position - headerLayoutCount
                homePageParams.data = data
                // Company ad items always send an "ADClick" event with the page and tab names and
                // skip the eventId switch.
                if (data is CompanyTerminalExperienceImgAd) {
                    Gio.track("ADClick", hashMapOf("pageName_var" to this@HomeV3CommonPageFragment.homePageParams.pageName, "tabName1_var" to this@HomeV3CommonPageFragment.homePageParams.tabName1))
                } else {
                    when (eventId) {
                        "contentInteractive" -> {
                            GioHomeData.contentInteractive(homePageParams, extentionGioTrackMap)
                        }

                        "videoCoverClick" -> {
                            // 点击视频封面
                            GioHomeData.videoCoverClick(homePageParams)
                        }

                        "imgClick" -> {
                            GioHomeData.imgClick(homePageParams)
                        }
                        "contentSubjectClick" -> {
                            GioHomeData.contentSubjectClick(homePageParams,extentionGioTrackMap)
                        }

                        "like" -> {
                            // 点赞
                            GioHomeData.homeDataLike(homePageParams)
                        }

                        "commentClick" -> {
                            GioHomeData.commentClick(homePageParams)
                        }

                        "dislike" -> {
                            GioHomeData.homeDataDislike(homePageParams)
                        }

                        "userAreaClick" -> {
                            GioHomeData.userAreaClick(homePageParams)
                        }

                        else -> {
                            // For unknown event ids, each extra key/value pair is copied into
                            // homePageParams before socialDataClick reads it.
                            extentionGioTrackMap?.forEach { m ->
                                homePageParams.extentionTrackVar(m.key,m.value)
                            }
                            GioHomeData.socialDataClick(homePageParams)
                        }
                    }
                }
                // Adds the page's current log id to the outgoing intent. If the intent also holds
                // a "data" extra, that object is cast to JSONObject, given the same log id and put
                // back.
                intent?.apply {
                    putExtra("logId", PitManager.getLogId(homePageParams.pageType))
                    getSerializableExtra("data")?.let {
                        (it as JSONObject).put(
                            "logId",
                            PitManager.getLogId(homePageParams.pageType)
                        )
                        putExtra("data", it)
                    }
                }
            }
        }


        // Binders are added only when ac is non-null. Otherwise no item class has a binder.
        init {
            ac?.run {
                addItemBinder(
                    CompanyTerminalExperienceImgAd::class.java,
                    NCCompanyAdItemProvider(this, gioReporter)
                )
                addItemBinder(
                    TagToCompany::class.java,
                    HomeExperienceCompanyItemProvider(this, gioReporter)
                )
                addItemBinder(Moment::class.java, NCCommonMomentItemProvider(this, gioReporter))
                addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(this, gioReporter))
                // The feed ad binder gets no reporter, so those items never go through
                // gioReporter.
                addItemBinder(NCFeedAd::class.java, NCFeedAdBinder(this))
                addItemBinder(Skeleton::class.java, SkeletonItemProvider())
            }
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Asks for the next page when the list is within 4 items of its end, so the page
                // loads before the user reaches the bottom.
                preLoadNumber = 4
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A null result still calls setData with the current page number used for both current and
        // total, and passes no list.
        mViewModel.feedDataLiveData.observe(requireLifecycleOwner()) { listResult ->
            listResult ?: run {
                setData(null, this.pageInfo.page, this.pageInfo.page)
                return@observe
            }
            // The skeleton placeholder is hidden as soon as a non-null result arrives, including
            // empty ones.
            if (skeletonShowing) {
                showSkeleton(false)
            }
            val data = arrayListOf<NCCommonItemBean>()
            // Null records are handled like a null result. An empty list instead passes an empty
            // list with the server's current and total page numbers.
            if (listResult.records.isNullOrEmpty()) {
                if (listResult.records == null) {
                    setData(null, this.pageInfo.page, this.pageInfo.page)
                    return@observe
                }
                setData(data, listResult.current, listResult.totalPage)
                return@observe
            }
            // Keeps only records whose inner data class is in the view model's support set. For
            // example, three records with one unsupported type give two list items.
            listResult.records!!.forEach {
                it.getData()?.run {
                    if (this.javaClass in HomeV3CommonPageViewModel.HomeV3CommonPageListSupportSet)
                        data.add(it.getData() as NCCommonItemBean)
                }
            }
            setData(data, listResult.current, listResult.totalPage)
        }
        // The filter bar is shown only when there is at least one tag.
        mViewModel.tabFilterTagsLiveData.observe(requireLifecycleOwner()) {
            if (it.isNullOrEmpty()) {
                mBinding.fiFilter.isVisible = false
            } else {
                mBinding.fiFilter.isVisible = true
                mBinding.fiFilter.setData(it)
            }
        }
        // Null updates are ignored, so the filter bar keeps its current state.
        mViewModel.filterUpdateLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            mBinding.fiFilter.updateFilter(it)
        }

    }

    /**
     * Passes the request code straight to the view model, which publishes the result through
     * feedDataLiveData.
     */
    override fun loadData(request: Int) {
        mViewModel.loadFeedData(request)
    }

    override fun processLogic() {
        super.processLogic()
        // Copies the tab name and index into homePageParams, which every later analytics report
        // reads.
        homePageParams.tabName1 = mViewModel.tabName
        homePageParams.tabIndex = mViewModel.tabIndex
    }

    override fun setListener() {
        super.setListener()
        // CUSTOM filters send only the item id. NORMAL filters send the item together with the
        // bar's current selection. Any other type does nothing.
        mBinding.fiFilter.setOnItemClickCallback { _, type, iFilterIndicatorData ->
            when (type) {
                FilterIndicatorType.CUSTOM -> {
                    mViewModel.onCustomFilterClick(iFilterIndicatorData.id)
                }

                FilterIndicatorType.NORMAL -> {
                    mViewModel.onNetFilterTagClick(
                        iFilterIndicatorData,
                        mBinding.fiFilter.getSelected()
                    )
                }

                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with the tab data and index stored in its arguments Bundle. The key
         * strings must match the ones used to read them back.
         */
        fun getInstance(tabData: HomeV3TabTagData, tabIndex: Int): HomeV3CommonPageFragment {
            val fragment = HomeV3CommonPageFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_common_page_tab_data", tabData)
            bundle.putInt("key_common_page_tab_index", tabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
