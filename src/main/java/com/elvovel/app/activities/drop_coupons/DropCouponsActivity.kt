/*
 * Shows a coupon-drop popup from the DropCouponsInfo that show() puts in the Intent, and finishes
 * at once if that info is absent or shouldShow() is not true. When refresh_when_click is set,
 * attaching to the window posts a refresh request carrying productType and sceneType on the event
 * bus. A reply with the same pair sets refreshReceived. Tapping go then waits 80 ms and either
 * just finishes, if the reply came, or opens the info's router before finishing. The close button
 * only finishes.
 */
package com.elvovel.app.activities.drop_coupons

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.activities.databinding.ActivityDropCouponsBinding
import com.elvovel.app.activities.drop_coupons.entity.DropCouponsInfo
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.entity.NCColor
import com.elvovel.app.nowcoderuilibrary.entity.NCGradientColor
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.EventRequest
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe

/**
 *
 *
 * 掉落优惠卡券弹窗
 * 点击关闭按钮，只关闭弹窗
 *
 *
 */
class DropCouponsActivity : NCBaseActivity<ActivityDropCouponsBinding, DropCouponsViewModel>() {

    /**
     * Stays null when the extra is missing; buildView then binds nothing.
     */
    private var dropCouponsInfo : DropCouponsInfo? = null

    /**
     * Built on first use, in buildView, and applied to the title text as a vertical gradient.
     */
    private val gradientColor : NCGradientColor by lazy {
        NCGradientColor(
            listOf(
                NCColor("#F26018"), NCColor("#CE1D00")
            ),
            NCGradientColor.GradientDirection.VERTICAL.direction
        )
    }


    // 等刷新事件，到达才关闭弹窗。
    private var refreshReceived : Boolean = false

    /**
     * The extra is read again here rather than cached. The wait runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed during the delay.
     */
    private fun onGoClick() {
        val refreshWhenClick = intent.getBooleanExtra("refresh_when_click",false)
        if (refreshWhenClick) {
            lifecycleScope.launch {
                delay(80) // 留出时间接收刷新事件
                // If the matching refresh reply came within the 80 ms, the popup closes without
                // navigating. Otherwise it falls back to the router.
                if (refreshReceived) {
                    finish()
                } else {
                    openRouterAndFinish()
                }
            }

        } else {
            openRouterAndFinish()
        }
    }

    private fun openRouterAndFinish() {
        val service = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
        // A missing info or router gives an empty URL. If no UrlDispatcherService is found,
        // nothing opens, but the activity still finishes.
        service?.openUrl(mContext,dropCouponsInfo?.router ?: "")
        finish()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // The cast is to a nullable type, so a missing extra yields null instead of throwing.
        dropCouponsInfo = (intent.getParcelableExtra("drop_coupons_info") as DropCouponsInfo?)
        // Comparing with true covers both a null info and shouldShow() returning false.
        if (dropCouponsInfo?.shouldShow() != true) {
            finish()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.tvGo.setNoFastClickListener(500) {
            onGoClick()
        }
    }

    override fun buildView() {
        super.buildView()
        dropCouponsInfo?.let { dropCouponsInfo ->
            mBinding.rvCoupons.apply {
                layoutManager = LinearLayoutManager(mContext)

                addItemDecoration(
                    NCDividerDecoration.Builder(mContext)
                        .height(8f)
                        .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                        .build()
                )
                // Only validCouponInfos are listed, separated by transparent dividers 8 high.
                adapter = CouponsListAdapter(dropCouponsInfo.validCouponInfos)
            }
            gradientColor.set(mBinding.tvTitle)
            mBinding.tvTitle.text = dropCouponsInfo.activityName
            mBinding.tvDesc.text = dropCouponsInfo.activityDesc
            // A null activityId is tracked as 0.
            Gio.track(
                "autumnActivityPopView",
                hashMapOf<String,Any?>(
                    "activityID_var" to (dropCouponsInfo.activityId ?: 0)
                )
            )
        }
    }

    /**
     * Returning true opts this activity into event-bus handling, which onEvent relies on to set
     * refreshReceived.
     */
    override fun isEventBusEnable() = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 需要等下拉刷新app，发送event消息后。关闭当前弹窗
        val needRefresh = intent.getBooleanExtra("refresh_when_click",false)
        // The request is posted only for refresh-on-click popups. A missing productType or
        // sceneType extra is sent as an empty string.
        if (needRefresh) {
            EventBus.post(
                EventRequest(
                    "event_drop_coupons_refresh",
                    mapOf(
                        "productType" to (intent.getStringExtra("productType") ?: ""),
                        "sceneType" to (intent.getStringExtra("sceneType") ?: "")
                    )
                )
            )
        }
    }


    @Subscribe
    fun onEvent(event: EventMessage) {
        when (event.eventName) {
            "event_drop_coupons_refresh_received" -> {
                // 下拉刷新完成，方便使用刷新下拉的弹窗关闭
                val map = event.params as? Map<*, *>
                map?.let {
                    // A missing key becomes the text "null" through toString(), so it matches only
                    // an extra that is literally that text.
                    val productType = it["productType"].toString()
                    val sceneType = it["sceneType"].toString()
                    // Both values must equal this popup's own extras, so a reply meant for another
                    // product or scene is ignored.
                    if (productType == intent.getStringExtra("productType") &&
                        sceneType == intent.getStringExtra("sceneType")) {
                        refreshReceived = true
                    }
                }
            }
        }
    }





    companion object {

        /**
         * The four extras set here are the ones onInit, onAttachedToWindow, onGoClick and onEvent
         * read back. FLAG_ACTIVITY_NEW_TASK is added because the start comes from a context that
         * may not be an Activity.
         */
        fun show(
            dropCouponsInfo : DropCouponsInfo,
            productType : String,
            sceneType : String,
            refreshWhenClick : Boolean
        ) {
            val context = AppKit.getContext()
            val intent = Intent(context, DropCouponsActivity::class.java).apply {
                putExtra("drop_coupons_info",dropCouponsInfo)
                putExtra("refresh_when_click",refreshWhenClick)
                putExtra("productType",productType)
                putExtra("sceneType",sceneType)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
