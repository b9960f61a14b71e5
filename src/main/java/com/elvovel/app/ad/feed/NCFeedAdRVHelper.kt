/*
 * Places third-party feed ads into a RecyclerView's list at regular intervals, pulling them one at
 * a time from the GroMore manager's ad channel. A received ad sits in pendingAd until a position
 * can be found after the last visible row and within the list, and the caller's insertCallback
 * then adds it to the data. Each placed ad moves the spacing base adPositionOffset forward, is
 * kept in feedAds, and triggers loading the next ad. Lifecycle observers load once on the first
 * resume, point the shared manager at this tab's tracking info and destroy placed ads on destroy.
 * beforeSetFirstPageData must run before a first page is set, and onSetDataAfterFirstPage after
 * each later page.
 */
package com.elvovel.app.ad.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.elvovel.app.ad.platform.third_party.gromore.feed.GroMoreFeedAdManager
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.nc_core.entity.feed.common.AntiThirdPartyAdItem
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.trace.Gio
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FeedAdManager

/**
 * @Title: NCFeedAdRVHelper
 *
 * @Description: 信息流广告操作类
 */
class NCFeedAdRVHelper(
    val tabName: String,
    val ac: ComponentActivity,
    val recyclerView: RecyclerView,
    val groMoreFeedAdManager: GroMoreFeedAdManager,
    val insertCallback: (ncFeedAd: NCFeedAd, position: Int) -> Unit,
    val closeCallback: (ncFeedAd: NCFeedAd) -> Unit,
    val dataList: () -> List<Any>
) {
    /**
     * Ad already received but not yet placed; while non-null, loadAd starts no new load.
     */
    private var pendingAd: NCFeedAd? = null
    private var loadJob: Job? = null
    private var hasLoadedOnResume = false
    /**
     * Base for spacing: the position of the last placed ad, or a virtual start. With the defaults
     * (first 2, interval 9) it is 2 - 9 - 1 = -8, so the first ad lands at -8 + 9 + 1 = 2.
     */
    private var adPositionOffset: Int = -8

    /**
     * Ads placed so far; they are destroyed on refresh and on lifecycle destroy.
     */
    private val feedAds = ArrayList<NCFeedAd>()

    /**
     * Gate set by the caller; while false, loadAd does nothing and the manager is not topped up.
     */
    var rvCanLoadAdNow = true

    private val feedAdTrackInfo = GroMoreFeedAdManager.FeedAdTrackInfo()

    private fun destroyTtAd(ad: TTFeedAd) {
        ad.destroy()
    }

    private fun computeInsertPosition(dataList: List<Any>): Int {
        val itemBeforeThirdPartyAdList = dataList.listIterator(dataList.size)
        var index = -1
        while (itemBeforeThirdPartyAdList.hasPrevious()) {
            if (itemBeforeThirdPartyAdList.previous() is AntiThirdPartyAdItem) {
                // After previous(), nextIndex() is the index of the element just returned, so this
                // is the last AntiThirdPartyAdItem's position.
                index = itemBeforeThirdPartyAdList.nextIndex()
                break
            }
        }
        if (index < 0) {
            index = Int.MIN_VALUE
        }
        // Takes the later of the last ad and the last anti-ad item, then adds interval + 1. For
        // example, offset 2 with no such item gives 12, and an item at 5 with offset -8 gives 15.
        val position = maxOf(adPositionOffset, index) + (FeedAdManager.feedAdConfigLiveData.value?.interval ?: 9) + 1
        return position
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        if (rvCanLoadAdNow && pendingAd == null && !groMoreFeedAdManager.feedAdProducer.isClosedForReceive && FeedAdManager.isFeedAdEnabled(tabName)) {
            recyclerView.findViewTreeLifecycleOwner()?.let {
                loadJob = it.lifecycleScope.launch {
                    groMoreFeedAdManager.makeSureHasAD()
                    // getOrNull yields null when the channel is closed, so setCurrentAd(null) then
                    // only clears pendingAd.
                    val ad = groMoreFeedAdManager.feedAdProducer.receiveCatching().getOrNull()
                    if (ad != null) {
                        groMoreFeedAdManager.recordAdConsumed()
                    }
                    setCurrentAd(ad)
                    loadJob = null
                }
            }
        }
    }

    /**
     * Same formula as the config observer in init, run on demand before a refresh.
     */
    private fun updateAdPositionOffset() {
        adPositionOffset = FeedAdManager.feedAdConfigLiveData.value?.let {
            (it.firstPosition ?: 2) - (it.interval ?: 9) - 1
        } ?: -8
    }

    private fun setCurrentAd(ad: NCFeedAd?) {
        pendingAd = ad
        ad?.let {
            insertAdIntoRecycler(it)
        }
    }

    /**
     * Requires a LinearLayoutManager, since it needs the last visible position.
     */
    private fun insertAdIntoRecycler(ad: NCFeedAd) {
        if (!FeedAdManager.isFeedAdEnabled(tabName)) {
            return
        }
        val currentList = dataList.invoke()
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        val listSize = currentList.size
        var desiredPosition = computeInsertPosition(currentList)
        // Pushes the ad past the visible rows. For example, 12 with row 15 visible becomes 16.
        if (desiredPosition <= lastItemPosition) {
            desiredPosition = lastItemPosition + 1
        }
        // Inserting at listSize appends. If the position is beyond the list, the ad stays pending
        // for a later tryToInsertAd.
        if (desiredPosition <= listSize) {
            try {
                // If insertCallback throws, insertAd is skipped, so the ad remains in pendingAd.
                insertCallback(ad, desiredPosition)
                insertAd(ad, desiredPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 绑定广告点击关闭的监听
     */
    private fun bindDislikeCallback(ad: NCFeedAd, desiredPosition: Int) {
        ad.ttFeedAd.setDislikeCallback(ac, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, s: Boolean) {
                Gio.instance.track(
                    "lmAdClose",
                    hashMapOf(
                        "adType" to "信息流",
                        "reason" to (value ?: "")
                    )
                )
                // On a chosen close reason, the ad is tracked, dropped from feedAds, handed to
                // closeCallback for removal from the list, then destroyed.
                feedAds.remove(ad)
                closeCallback.invoke(ad)
                destroyAD(ad)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * 添加广告到列表中，并加载下一条待展示的广告到pendingAd中
     */
    private fun addAdToList(ad: NCFeedAd) {
        // Clearing pendingAd before loadAd matters, since loadAd refuses to start while an ad is
        // pending.
        feedAds.add(ad)
        setCurrentAd(null)
        loadAd()
    }

    /**
     * 插入广告
     */
    private fun insertAd(ad: NCFeedAd, desiredPosition: Int) {
        bindDislikeCallback(ad, desiredPosition)
        // The next position is measured from this one.
        adPositionOffset = desiredPosition
        addAdToList(ad)
    }

    init {

        val rvLifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
        rvLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The manager is shared, so whichever helper's page resumes last supplies the
                // tracking info.
                groMoreFeedAdManager.feedAdTrackInfo = feedAdTrackInfo
            }
        })

        feedAdTrackInfo.pageSource = tabName
        recyclerView.findViewTreeLifecycleOwner()?.let {
            // A config change resets the spacing base to the new first position, discarding the
            // position of the last placed ad.
            FeedAdManager.feedAdConfigLiveData.observe(it) { config ->
                config?.let { c ->
                    adPositionOffset = (c.firstPosition ?: 2) - (c.interval ?: 9) - 1
                }
            }
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    feedAds.forEach(::destroyAD)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // Only the first resume triggers a load; later ads come from placements and
                    // page callbacks.
                    if (!hasLoadedOnResume) {
                        if (rvCanLoadAdNow) {
                            loadAd()
                        }
                        hasLoadedOnResume = true
                    }
                }
            })
        }
    }

    /**
     * 刷新第一页前准备操作，在setFirstPageData之前调用
     */
    fun beforeSetFirstPageData(dataList: ArrayList<NCCommonItemBean>?) {
        feedAdTrackInfo.adCountInOneRefresh = 0
        // Each refresh destroys the ads placed for the old page.
        feedAds.forEach(::destroyAD)
        updateAdPositionOffset()
        dataList?.let {

            val desiredPosition = computeInsertPosition(it)
            if (it.size >= desiredPosition && FeedAdManager.isFeedAdEnabled(tabName)) {
                pendingAd?.let { ncFeedAd ->
                    it.add(desiredPosition, ncFeedAd)
                    insertAd(ncFeedAd, desiredPosition)
                } ?: run {
                    // Avoids launching a second receive while one is still waiting on the channel.
                    if (loadJob?.isActive == true) {
                        // 已经有在加载广告，那么就等待
                    } else {
                        loadAd()
                    }
                }
            }
        }
    }

    /**
     * 销毁广告
     */
    fun destroyAD(ad: NCFeedAd) {
        destroyTtAd(ad.ttFeedAd)
    }

    /**
     * 在setFirstPageData后尝试获取广告并插入
     */
    fun onSetDataAfterFirstPage() {
        if (!FeedAdManager.isFeedAdEnabled(tabName)) {
            return
        }
        if (rvCanLoadAdNow) {
            // Asks the manager to keep ads available before checking for a pending ad.
            groMoreFeedAdManager.makeSureHasAD()
        }
        if (pendingAd == null) {
            if (loadJob?.isActive == true) {
                // 已经有在加载广告，那么就等待
            } else {
                loadAd()
            }
        } else {
            tryToInsertAd()
        }
    }

    /**
     * Retries placement of an ad that earlier found no valid position, for example after more
     * items are appended.
     */
    fun tryToInsertAd() {
        pendingAd?.let(::insertAdIntoRecycler)
    }
}
