/*
 * Shows a non-cancelable dialog listing recommended job cards taken from a parcelable entity in
 * the fragment arguments. It moves on after a five-second countdown or a tap on the more button:
 * it posts a sticky EventBus event carrying the recruit type, hands the Job ids to collectCallback
 * and dismisses itself. onCreateView inflates the binding, onViewCreated fills the texts and the
 * RecyclerView, and onStart sizes the window and restarts the timer. Timer ticks update the label,
 * and timer finish runs the same path as the manual tap. onDestroy cancels the timer and advances
 * HomePopManager.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommendJobAlert

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutHomeRecJobDialogBinding
import com.elvovel.app.florida.modules.home.service.HomePopManager
import com.elvovel.app.florida.modules.homePageV3.subPages.recommendJobAlert.entity.HomeRecommendJobEntity
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.OfficialJob
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.JobUIV2
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import unnamed.FeedItemBinder
import unnamed.JobCardItemProvider
import unnamed.NCCommonJobItemProvider
import unnamed.OfficialJobBinder
import unnamed.StickyEvent
import org.greenrobot.eventbus.EventBus

/**
 * @description 首页职位推荐弹窗
 */
class HomeRecJobDialogFragment : DialogFragment() {

    companion object {

        /**
         * Countdown length in milliseconds; the initial label set in buildView also hard-codes
         * five seconds, so both must change together.
         */
        private const val COUNT_DOWN = 5000L

        /**
         * The bundle is read for "data" and "isAfterInfoCompletion"; with a null bundle the list
         * stays empty and the title texts stay unset.
         */
        fun getInstance(bundle: Bundle? = null): HomeRecJobDialogFragment =
            HomeRecJobDialogFragment().apply {
                arguments = bundle
            }
    }

    private var data: HomeRecommendJobEntity? = null
    private var isAfterInfoCompletion = false
    private var _binding: LayoutHomeRecJobDialogBinding? = null
    /**
     * Receives the ids from getAllSelectedJobIds only on the more-button or timer path; closing
     * through the cancel icon never invokes it.
     */
    var collectCallback: ((ArrayList<String>) -> Unit)? = null

    private val mAdapter by lazy {
        HomeRecJobAdapter()
    }
    /**
     * The 1000 ms interval gives roughly one tick per second, and each tick rewrites the label.
     */
    private val timeCount: TimeCount by lazy {
        TimeCount(COUNT_DOWN, 1000)
    }

    // 职位卡片点击的埋点回调
    val gioReport = object : FeedItemBinder.GioReporter() {

        // Ignores the position, item and intent, so every card click sends the same fixed payload.
        override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, actionName: String?) {
            Gio.track(
                "npDialogClick", mapOf(
                    "DialogType_var" to "营销弹窗",
                    "action_var" to "点击职位卡片"
                )
            )
        }
    }

    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val mBinding get() = _binding!!

    /**
     * Writes through mBinding, so it must run after onCreateView; onViewCreated calls it. Entries
     * whose getData() is null are dropped. If data is null, no texts, items or show event appear,
     * but the RecyclerView setup and timer label still run.
     */
    fun buildView() {
        data = arguments?.getParcelable("data")
        isAfterInfoCompletion = arguments?.getBoolean(
            "isAfterInfoCompletion",
            false
        ) ?: false

        val itemList = ArrayList<NCCommonItemBean>()

        data?.let { entity ->
            mBinding.tvTitleText.text = entity.alertTitle
            mBinding.tvSubtitleText.text = entity.alertSubTitle
            mBinding.tvTipText.text = entity.alertTip
            mBinding.tvGetMore.setOnClickListener {
                onMoreBtnClicked(true)
            }

            entity.jobList.forEach {
                it.getData()?.let { data -> itemList.add(data) }
            }
            mAdapter.setList(itemList)

            Gio.track(
                "npDialogShow", mapOf(
                    "DialogType_var" to "营销弹窗",
                    "pageSource_var" to "首页",
                    "userIdentity_var" to entity.recruitType
                )
            )
        }

        mBinding.rvRecJob.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            it.addItemDecoration(
                NCFeatureUtils.NCFeatureItemDecoration(
                    it.context,
                    8,
                    R.color.transparent
                )
            )
        }

        mBinding.tvTimer.text = "5秒后自动跳转"
    }

    /**
     * isManual only changes the tracked action value. The type param falls back to 0 when data is
     * null. The callback runs before dismissAllowingStateLoss, which does not throw if the timer
     * finishes after state has been saved.
     */
    private fun onMoreBtnClicked(isManual: Boolean) {
        Gio.track(
            "npDialogClick", mapOf(
                "DialogType_var" to "营销弹窗",
                "action_var" to if (isManual) "点击主按钮" else "自动跳转"
            )
        )

        // 发送粘性跳转事件，携带招聘类型
        val eventObj = StickyEvent(2)
        eventObj.params = (HashMap<String, Any>().apply {
            put("type", data?.recruitType ?: 0)
        })
        EventBus.getDefault().postSticky(eventObj)

        collectCallback?.invoke(getAllSelectedJobIds())
        dismissAllowingStateLoss()
    }

    /**
     * Only entries whose data is a Job contribute. With one Job and one OfficialJob in the list
     * the result holds one id, and duplicate ids are kept.
     */
    fun getAllSelectedJobIds(): ArrayList<String> {
        val res = arrayListOf<String>()

        data?.jobList?.forEach { item ->
            if (item.data is Job) {
                res.add((item.data as Job).id)
            }
        }

        return res
    }

    /**
     * Maps each item class to its binder, and both job providers add the same channel extra to
     * their parameters.
     */
    inner class HomeRecJobAdapter : BaseBinderAdapter() {
        init {
            addItemBinder(Job::class.java, NCCommonJobItemProvider(
                gioReporter = gioReport,
                extraDeliverParams = { hashMapOf("channel" to "yingxiaotanchuang") }
            ))

            addItemBinder(JobUIV2::class.java, JobCardItemProvider(
                reporter = gioReport,
                extraParamsProvider = { hashMapOf("channel" to "yingxiaotanchuang") }
            ))

            addItemBinder(OfficialJob::class.java, OfficialJobBinder(gioReporter = gioReport))
        }
    }

    @SuppressLint("SetTextI18n")
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates. The first tick arrives near 4999 ms, so the label drops
            // from 5 to 4 almost immediately.
            mBinding.tvTimer.text = "${millisUntilFinished.toInt() / 1000}秒后自动跳转"
        }

        override fun onFinish() {
            // The auto-jump path, identical to the button tap except that it is tracked as
            // automatic.
            onMoreBtnClicked(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Blocks back-press and outside-touch dismissal, so the dialog leaves only via the close
        // icon, the more button or the timer.
        isCancelable = false
        _binding = LayoutHomeRecJobDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from posting the event after destruction.
        // next() runs on every destroy, however the dialog closed.
        timeCount.cancel()
        HomePopManager.next()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            this.attributes = this.attributes.apply {
                // Fixes the width at 316dp converted to pixels, falling back to the app context
                // when the fragment has no context.
                width = DensityUtils.dp2px((this@HomeRecJobDialogFragment.context ?: AppKit.context)!!, 316f)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Restarted on every onStart, so a dialog that returns from the background counts down the
        // full five seconds again; any pending countdown is cancelled first, and again in onDestroy.
        timeCount.cancel()
        timeCount.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildView()
        setListener()
    }

    fun setListener() {
        // A plain dismiss posts no event and skips collectCallback; only the onDestroy cleanup
        // follows.
        mBinding.ivRecJobDialogCancel.setOnClickListener {
            dismiss()
        }
    }
}
