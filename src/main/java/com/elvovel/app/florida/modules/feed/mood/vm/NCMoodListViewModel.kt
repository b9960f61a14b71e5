/*
 * Drives a paged mood-feed list screen. It loads pages through the model, turns each page's
 * records into common list items, and publishes the items, empty states and load-more failures
 * through single-shot live events. refresh clears paging and the start cursor, may show a
 * skeleton, and then calls loadData. On success, loadData stores the server's startIndex for the
 * next request and advances pageInfo. onResume refreshes while no data has arrived yet and reports
 * a page view, and the click and exposure reports fill one shared params object.
 */
package com.elvovel.app.florida.modules.feed.mood.vm

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.model.NCMoodModel
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CommonPageTrack
import unnamed.PagingInfo

class NCMoodListViewModel(app: Application) : NCBaseViewModel<NCMoodModel>(app) {
    val refreshLivedata = SingleLiveEvent<Boolean>()
    val emptyDataLivedata = SingleLiveEvent<ErrorInfo>()
    val skeletonShowLivedata = SingleLiveEvent<Boolean>()
    val hasMoreLivedata = SingleLiveEvent<Boolean>()
    val loadMoreFailedLivedata = SingleLiveEvent<Boolean>()

    val moodContentListLivedata = SingleLiveEvent<List<NCCommonItemBean>>()
    /**
     * Six skeleton placeholder items, created on first access.
     */
    val skeletonList: ArrayList<out NCCommonItemBean> by lazy {
        arrayListOf(Skeleton(), Skeleton(), Skeleton(), Skeleton(), Skeleton(), Skeleton())
    }
    val pageInfo = PagingInfo()
    var skeletonShowing: Boolean = false
        get() = field
        set(value) {
            // Only true is posted to skeletonShowLivedata; assigning false just updates the field.
            if (value) {
                skeletonShowLivedata.value = value
            }
            field = value
        }

    /**
     * Paging cursor sent with each request and replaced by the value each returned page carries;
     * refresh sets it back to empty.
     */
    var startIndex = ""

    var insertId = ""
    var insertContentType = 74
    /**
     * Starts true so the first onResume loads. loadData sets it false once a page has records, and
     * emptyData sets it back to true.
     */
    var isEmptyData = true

    // Read from the page arguments on first access while still unset
    var moodConfig: MoodConfig? = null
        get() {
            if (field == null) {
                field = argumentsBundle?.let {
                    // From API 33 on, the typed getParcelable overload is used; older versions use
                    // the untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("MOOD_CONFIG", MoodConfig::class.java)
                    } else {
                        it.getParcelable<MoodConfig>("MOOD_CONFIG")
                    }
                }
            }
            return field
        }
    var clickedPosition = AtomicInteger(-1)

    fun contentItemClick(position: Int, data: NCCommonItemBean) {
        // pageParams is one shared instance changed in place, so a field set by one report, such
        // as dataList from an exposure, is still set in later click reports.
        CommonPageTrack.reportItemClick(pageParams.also {
            it.tabIndex = moodConfig?.id ?: 0
            it.tabName1 = moodConfig?.tabName ?: ""
            it.data = data
            it.position = position
        })
    }
    fun contentItemView(position: Int, data: NCCommonItemBean, dataList: List<Any>) {
        CommonPageTrack.reportItemExposure(pageParams.also {
            it.tabIndex = moodConfig?.id ?: 0
            it.tabName1 = moodConfig?.tabName ?: ""
            it.data = data
            it.position = position
            it.dataList = dataList
        })
    }
    /**
     * Initialized at construction, before any tracking method can run.
     */
    private val pageParams = CommonPageTrack.CommonPageParams(
        pageType = Gio.PageType.NC_MOOD_FEED_LIST,
        pageName = "情绪角feed页"
    )

    fun emptyData(errorInfo: ErrorInfo) {
        emptyDataLivedata.value = errorInfo
        isEmptyData = true
    }

    fun loadData(insertId: String = "", contentType: Int = -1) {
        launchApi {
            mModel.moodContentList(
                moodConfig?.id,
                startIndex,
                insertId,
                contentType,
            )
        }.success { result ->
            result?.let { page ->
                startIndex = page.startIndex
                page.records?.let {
                    if (it.isNotEmpty()) {
                        isEmptyData = false
                        it.forEach {
                            // Records whose getData returns null are skipped; the rest are
                            // appended to the same page's ncCommonItemList.
                            it.getData()?.let { data ->
                                page.ncCommonItemList.add(data)
                            }
                        }
                    }
                }
            }
            // A non-empty list posts items and hasMore and advances the page. An empty list on the
            // first page shows the empty state with errorCode 0, and an empty later page posts
            // nothing.
            result?.ncCommonItemList?.let {
                if (it.isNotEmpty()) {
                    moodContentListLivedata.value = it
                    hasMoreLivedata.value = result.hasMore
                    pageInfo.nextPage()
                } else {
                    if (pageInfo.isFirstPage()) {
                        emptyData(ErrorInfo().apply { errorCode = 0 })
                    }
                }
            } ?: kotlin.run {
                if (pageInfo.isFirstPage()) {
                    emptyData(ErrorInfo().apply { errorCode = 0 })
                } else {
                    loadMoreFailedLivedata.value = true
                }
            }
        }.fail {
            if (pageInfo.isFirstPage()) {
                // A null error falls back to a default ErrorInfo.
                emptyData(it ?: ErrorInfo())
            } else {
                loadMoreFailedLivedata.value = true
            }

        }.finish {
            // Runs after success or failure; it only resets the flag and posts nothing.
            skeletonShowing = false
        }.launch()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isEmptyData) {
            // The config's contentId and contentType become the insertId and contentType of the
            // request.
            refresh(moodConfig?.contentId ?: "", contentType = moodConfig?.contentType ?: -1)
        }
        Gio.track(
            "APPpageView", hashMapOf(
                "entranceType_var" to (moodConfig?.entranceType ?: ""),
                "pageName_var" to "情绪角feed页",
                "pageTab1_var" to (moodConfig?.tabName ?: ""),
            )
        )
    }

    fun refresh(insertId: String = "", contentType: Int = -1) {
        pageInfo.reset()
        startIndex = ""
        // The skeleton and refresh event appear only while no data has been loaded yet.
        if (pageInfo.isFirstPage() && isEmptyData) {
            skeletonShowing = true
            refreshLivedata.value = true
        }
        loadData(insertId, contentType)
    }
}
