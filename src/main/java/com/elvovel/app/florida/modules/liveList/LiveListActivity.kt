/*
 * Shows a live-stream list page: the view model loads a list entity, and assigning it rebuilds the
 * adapter with an optional featured header plus titled trailer and playback sections, or an empty
 * view when all three groups are empty. The header's first top item drives a cover image or video
 * player, subscribe buttons and a status or hot label, and opening it launches the live room. A
 * websocket opened for that item's id reloads the list on status messages and rewrites the hot
 * label on hot-value messages. A change event only sets a flag, and the reload runs on the next
 * resume.
 */
package com.elvovel.app.florida.modules.liveList

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.SectionEntity
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.databinding.ActivityLiveListBinding
import com.elvovel.app.florida.databinding.ItemLiveListRecyclerViewHeaderBinding
import com.elvovel.app.florida.modules.live.LiveReplayManager
import com.elvovel.app.florida.modules.live.LiveRoomActivity
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.liveList.adapter.LiveListAdapter
import com.elvovel.app.florida.modules.liveList.bean.LiveListEntity
import com.elvovel.app.florida.modules.liveList.bean.LiveTopEntity
import com.elvovel.app.florida.modules.liveList.bean.SectionTitleEntity
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout
import com.elvovel.app.florida.modules.liveList.viewModel.LiveListViewModel
import com.elvovel.app.florida.modules.liveList.viewModel.LiveListWebSocketViewModel
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.libpag.PAGFile
import unnamed.ImageDisplayHelper
import java.util.Date
import kotlin.math.round

/**
 * 直播列表页
 */
class LiveListActivity : BaseActivity() {

    /**
     * Values compared against coverShowType: 1 shows a static image, 3 feeds the player a live
     * URL, and 2 or 4 play a looping on-demand URL.
     */
    enum class ShowType(val type: Int) {
        COVER_IMAGE(1),
        PREVIEW_VIDEO(2),
        LIVE_VIDEO(3),
        PLAYBACK_VIDEO(4)
    }

    /**
     * Empty marker posted through the event bus; receiving it only schedules a reload on the next
     * resume.
     */
    class LiveListChangeEvent

    /**
     * Every assignment after construction, including each one from the list LiveData, re-runs
     * updatePage, so the header, sections and websocket all follow the latest entity.
     */
    var liveListEntity: LiveListEntity = LiveListEntity()
        set(value) {
            field = value
            updatePage()
        }

    private lateinit var mBinding: ActivityLiveListBinding
    /**
     * Top padding in pixels applied to the list while the header is shown.
     */
    private val dp12 by lazy {
        DensityUtils.dp2px(ac, 12F)
    }
    /**
     * Inflated once with no parent and reused each time the list is empty.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(ac).inflate(R.layout.layout_live_list_empty, null)
    }

    /**
     * Set by onEvent and cleared by onResume when it triggers a reload, so several events before
     * one resume cause a single request.
     */
    private var liveListChange = false
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[LiveListViewModel::class.java]
    }

    private val mWebSocketViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[LiveListWebSocketViewModel::class.java]
    }

    /**
     * Created with the section list as it is at first use; later content arrives through setList
     * in updatePage.
     */
    val mAdapter by lazy {
        LiveListAdapter(mLiveList, this)
    }
    /**
     * One header binding is reused across reloads, so listeners and views set in initVideoView are
     * overwritten on each bind.
     */
    private val mHeaderViewBinding by lazy {
        ItemLiveListRecyclerViewHeaderBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Below 10000 the value is truncated to an integer; above that it becomes tens of thousands
     * with one decimal, e.g. 12345 / 1000 = 12.345, round gives 12.0, / 10 gives "1.2w".
     * kotlin.math.round rounds ties to even, so 12500 also gives "1.2w".
     */
    private fun convertHotValue(hotValue: Double): String {
        return if (hotValue < 10000) {
            "${hotValue.toInt()}"
        } else {
            val originHotValue = hotValue / 1000
            "${round(originHotValue) / 10}w"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initVideoView() {
        val llLiveListMainLiving = mHeaderViewBinding.llLiveListMainLiving
        val circleImageViewLiveListMainHead = mHeaderViewBinding.circleImageViewLiveListMainHead
        val tvLiveListMainTitle = mHeaderViewBinding.tvLiveListMainTitle
        val tvLiveListMainHot = mHeaderViewBinding.tvLiveListMainHot
        val llLiveListMainOrdered = mHeaderViewBinding.llLiveListMainOrdered
        val llLiveListMainNoOrder = mHeaderViewBinding.llLiveListMainNoOrder
        val pagViewLiveListMainPlaying = mHeaderViewBinding.pagViewLiveListMainPlaying
        val tvLiveListLiveTime = mHeaderViewBinding.tvLiveListLiveTime
        val videoViewLiveListMain = mHeaderViewBinding.videoViewLiveListMain
        val ivLiveListMain = mHeaderViewBinding.ivLiveListMain

        // Requires a non-empty top list whose first element is a LiveTopEntity; the cast throws
        // otherwise.
        val liveEntity = liveListEntity.top[0] as LiveTopEntity
        if (liveEntity.liveStatus == 1) {
            pagViewLiveListMainPlaying.visibility = View.VISIBLE
            loadLivingIcon()
            tvLiveListLiveTime.text = "直播中"
            NCFeatureUtils.changeBackgroundColor(llLiveListMainLiving, R.color.live_list_header_living2_bg)
        } else {
            pagViewLiveListMainPlaying.visibility = View.GONE
            tvLiveListLiveTime.text =
                DateUtil.getDateWithFormat(Date(liveEntity.liveStartTime), "MM-dd HH:mm")
            NCFeatureUtils.changeBackgroundColor(llLiveListMainLiving, R.color.live_list_header_living_bg)
        }

        ImageDisplayHelper.displayImage(liveEntity.companyLogo, circleImageViewLiveListMainHead)
        tvLiveListMainTitle.text = liveEntity.name
        // For statuses other than READY and LIVE the hot label keeps whatever text it had before.
        if (liveEntity.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.READY.value) {
            tvLiveListMainHot.text = "宣讲公司：${liveEntity.companyName}"
        } else if (liveEntity.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
            tvLiveListMainHot.text = "热度: ${convertHotValue(liveEntity.hotValue)}"
        }

        if (liveEntity.coverShowType == ShowType.COVER_IMAGE.type) {
            videoViewLiveListMain.visibility = View.GONE
            ivLiveListMain.visibility = View.VISIBLE
            ImageDisplayHelper.displayImage(liveEntity.coverUrl, ivLiveListMain)
        } else {
            videoViewLiveListMain.visibility = View.VISIBLE
            ivLiveListMain.visibility = View.GONE
            // mLiverVideoLayout is non-null here because updatePage adds the header before calling
            // this method.
            if (liveEntity.coverShowType == ShowType.LIVE_VIDEO.type) {
                mLiverVideoLayout?.setLiveUrl(liveEntity.coverUrl)
            } else {
                mLiverVideoLayout?.setVodUrl(liveEntity.coverUrl)
                mLiverVideoLayout?.setLoop(true)
            }
            mLiverVideoLayout?.pauseAudio()
        }

        // Subscribe buttons apply only to image and preview covers; for live and playback covers
        // both are hidden with INVISIBLE, which keeps their space in the layout.
        if (liveEntity.coverShowType == ShowType.COVER_IMAGE.type ||
            liveEntity.coverShowType == ShowType.PREVIEW_VIDEO.type) {
            videoSubscribe(liveEntity.hasSubscribe)
        } else {
            llLiveListMainOrdered.visibility = View.INVISIBLE
            llLiveListMainNoOrder.visibility = View.INVISIBLE
        }

        llLiveListMainOrdered.setOnClickListener {
            // 已预约状态下点击不做处理
        }

        // Guarded by the login check and passes autoReserve, whereas a tap on the header itself
        // opens the room with no login check.
        llLiveListMainNoOrder.setOnClickListener {
            LoginUtils.ensureLoginDo {
                LiveRoomActivity.launch(ac, liveEntity.liveId, liveEntity.companyLogo,
                    pageSource = "站内进入-直播列表页", autoReserve = true
                )
            }
        }

        mHeaderViewBinding.root.setOnClickListener {
            LiveRoomActivity.launch(
                ac, liveEntity.liveId, liveEntity.companyLogo, pageSource = "站内进入-直播列表页"
            )
        }
    }

    /**
     * True only while a header is attached and a top item exists, so websocket handling is skipped
     * when the page has no featured stream.
     */
    private fun isNeedWebSocket(): Boolean {
        return mAdapter.headerLayoutCount > 0 && liveListEntity.top.isNotEmpty()
    }

    private fun loadLivingIcon() {
        // The animation is reloaded from assets each time a live header is bound.
        mHeaderViewBinding.pagViewLiveListMainPlaying.composition = PAGFile.Load(assets, "pag/live_list_living.pag")
        mHeaderViewBinding.pagViewLiveListMainPlaying.setRepeatCount(-1)
        mHeaderViewBinding.pagViewLiveListMainPlaying.play()
    }

    private fun updatePage() {
        if (liveListEntity.top.isEmpty() &&
            liveListEntity.trailer.isEmpty() &&
            liveListEntity.playback.isEmpty()
        ) {
            // On an all-empty response the old header and list are cleared and the empty view is
            // set.
            mAdapter.removeAllHeaderView()
            mAdapter.setList(mLiveList)
            mAdapter.setEmptyView(emptyView)
        } else {
            // Old headers are removed first so repeated updates never stack a second header.
            mAdapter.removeAllHeaderView()
            if (liveListEntity.top.isNotEmpty()) {
                mAdapter.addHeaderView(mHeaderViewBinding.root)
                initVideoView()
                // The list gets a dp12 top inset only when the header is shown; otherwise the
                // inset is reset to 0 so a previous header's padding does not linger.
                mBinding.rvLiveList.setPadding(
                    mBinding.rvLiveList.paddingLeft, dp12, mBinding.rvLiveList.paddingRight,
                    mBinding.rvLiveList.paddingBottom
                )
            } else {
                mBinding.rvLiveList.setPadding(
                    mBinding.rvLiveList.paddingLeft, 0, mBinding.rvLiveList.paddingRight,
                    mBinding.rvLiveList.paddingBottom
                )
            }
            mAdapter.setList(mLiveList)
        }

        // 更新状态和热度
        if (isNeedWebSocket()) {
            val liveEntity = liveListEntity.top[0] as LiveTopEntity
            // Runs after every update that shows a header, using the current top item's id.
            mWebSocketViewModel.connectWebSocket(liveEntity.liveId.toString())
        }
    }

    /**
     * Rebuilt on each read: a title entry precedes each non-empty group, e.g. two trailers and no
     * playback give [title, trailer1, trailer2], and empty groups add nothing.
     */
    private val mLiveList: ArrayList<SectionEntity>
        get() {
            val liveList = arrayListOf<SectionEntity>()
            if (liveListEntity.trailer.isNotEmpty()) {
                liveList.add(SectionTitleEntity(title = "直播预告"))
                liveList.addAll(liveListEntity.trailer)
            }
            if (liveListEntity.playback.isNotEmpty()) {
                liveList.add(SectionTitleEntity(title = "直播回放"))
                liveList.addAll(liveListEntity.playback)
            }
            return liveList
        }

    private val mLiverVideoLayout: TxVideoLayout?
        get() {
            // Null when the adapter has no header container or it has no children, so pause,
            // resume and destroy calls are skipped when no header is shown.
            return if (mAdapter.headerLayout != null &&
                mAdapter.headerLayout?.childCount != 0
                ) {
                mHeaderViewBinding.videoViewLiveListMain
            } else {
                null
            }
        }

    /**
     * INVISIBLE rather than GONE keeps the buttons' slot fixed while they swap.
     */
    private fun videoSubscribe(isSubscribed: Boolean) {
        val llLiveListMainOrdered = mHeaderViewBinding.llLiveListMainOrdered
        val llLiveListMainNoOrder = mHeaderViewBinding.llLiveListMainNoOrder
        if (isSubscribed) {
            llLiveListMainOrdered.visibility = View.VISIBLE
            llLiveListMainNoOrder.visibility = View.INVISIBLE
        } else {
            llLiveListMainOrdered.visibility = View.INVISIBLE
            llLiveListMainNoOrder.visibility = View.VISIBLE
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.liveListLiveData.observe(this) { entity ->
            liveListEntity = entity
        }
        // Lets a subscribe result flip the buttons without reloading the whole list.
        mViewModel.subscribedSuccess.observe(ac) { isSubscribed ->
            videoSubscribe(isSubscribed)
        }
        // A status message for the current top item triggers a full list request, which reassigns
        // liveListEntity and rebuilds the header.
        mWebSocketViewModel.liveStatusLiveData.observe(ac) { liveStatusWsMessage ->
            if (isNeedWebSocket() &&
                (liveListEntity.top[0] as LiveTopEntity).liveId == liveStatusWsMessage.liveId) {
                mViewModel.requestLiveList(this)
            }
        }
        // Hot updates are applied only while the top item is LIVE and the ids match; other
        // messages are ignored.
        mWebSocketViewModel.hotValueLiveData.observe(ac) { hotValueWsMessage ->
            if (isNeedWebSocket() &&
                (liveListEntity.top[0] as LiveTopEntity).liveId == hotValueWsMessage.liveId &&
                (liveListEntity.top[0] as LiveTopEntity).liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                mHeaderViewBinding.tvLiveListMainHot.text = resources.getString(
                    R.string.livelist_hot_value_text, convertHotValue(hotValueWsMessage.hotValue.toDouble())
                )
            }
        }
    }

    override fun loadViewLayout() {
        // mBinding is lateinit, so it must be set here before processLogic or updatePage touches
        // it.
        mBinding = ActivityLiveListBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration is guarded so a repeated onCreate does not register the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this@LiveListActivity)) {
            EventBus.getDefault().register(this@LiveListActivity)
        }
        ScreenAdaptationUtils.adapterScreen(this@LiveListActivity)
        super.onCreate(savedInstanceState)
        ScreenAdaptationUtils.adapterScreen(this@LiveListActivity)

        // 获取Intent对象
        val intent: Intent = intent
        // 获取参数
        val entranceNameValue: String? = intent.getStringExtra("entranceName_var")

        // 事件埋点
        val propertys = mapOf(
            "entranceName_var" to (entranceNameValue ?: "其他")
        )
        // A missing entrance extra is recorded with the default label.
        Gio.track("livePageView", propertys)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters, releases the header player and stops the websocket so no callbacks reach
        // the destroyed page.
        if (EventBus.getDefault().isRegistered(this@LiveListActivity)) {
            EventBus.getDefault().unregister(this@LiveListActivity)
        }
        mLiverVideoLayout?.destroy()
        mWebSocketViewModel.stopWebSocket()
    }

    @Subscribe
    fun onEvent(event: LiveListChangeEvent) {
        liveListChange = true
    }

    override fun onPause() {
        super.onPause()
        mLiverVideoLayout?.pause()
    }

    override fun onRestart() {
        super.onRestart()
        // Reconnection is only checked when a header stream is being watched.
        if (isNeedWebSocket()) {
            mWebSocketViewModel.checkReconnect()
        }
    }

    override fun onResume() {
        super.onResume()
        LiveReplayManager.checkRecordToReport()
        mLiverVideoLayout?.resume()
        // The player resumes muted, as in initVideoView.
        mLiverVideoLayout?.pauseAudio()
        if (liveListChange) {
            liveListChange = false
            // Deferred reload for a LiveListChangeEvent received while the page was not in front.
            mViewModel.requestLiveList(this@LiveListActivity)
        }

        // 事件埋点
        Gio.track(
            "APPpageView",
            mapOf(
                "pageName_var" to "直播列表页"
            )
        )
    }

    override fun processLogic() {
        super.processLogic()
        // The adapter is attached before the first request so the LiveData result can be shown on
        // arrival.
        mBinding.rvLiveList.adapter = mAdapter
        mViewModel.requestLiveList(ac)

        StatusBarUtils.setGradientColor(this)
        val toolbarLiveListCenter = mBinding.toolbarLiveListCenter
        // Posted so the padding is applied after the toolbar has been laid out.
        toolbarLiveListCenter.post {
            StatusBarUtils.setPaddingTop(ac, toolbarLiveListCenter)
        }
        mBinding.ivLiveListBack.setOnClickListener {
            processBackEvent()
        }
    }
}
