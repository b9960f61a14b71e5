/*
 * Runs a VIP purchase panel. It loads panel info from VIPSkuManager, turns its activities and
 * products into rows of one Cement adapter, and tracks a single selected index. The pay type, the
 * agreement requirement, the coupon top tip with its countdown, and the button text are all
 * derived from the selected SKU and emitted through SingleLiveEvents. processLogic reads the
 * arguments, loads the panel and registers for later panel updates. onBtnClick either routes an
 * activity SKU or places an order through OrderService and then verifies its benefits; EventBus
 * drop-coupon events trigger a reload, and onDestroy stops the countdown.
 */
package com.elvovel.app.vip.vm

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.router.pay.biz.OrderStatus
import com.elvovel.app.router.pay.biz.PayType
import com.elvovel.app.router.pay.service.OrderService
import com.elvovel.app.router.pay.service.PayService
import com.elvovel.app.vip.VIPSkuManager
import com.elvovel.app.vip.entity.VIPActivitySkuEntity
import com.elvovel.app.vip.entity.VIPBaseSkuEntity
import com.elvovel.app.vip.entity.VIPPanelInfoEntity
import com.elvovel.app.vip.entity.VIPPanelTopTipUIPack
import com.elvovel.app.vip.entity.VIPSkuEntity
import com.elvovel.app.vip.itemmodel.VIPActivitySkuItemModel
import com.elvovel.app.vip.itemmodel.VIPBaseSkuItemModel
import com.elvovel.app.vip.itemmodel.VIPMultiSkuItemModel
import com.elvovel.app.vip.itemmodel.VIPNormalSkuItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BusEvent
import unnamed.EventBusHelper
import unnamed.EventMessage
import unnamed.ServiceHub
import unnamed.UserInfoManager2
import unnamed.VIPConstants
import com.elvovel.app.florida.modules.vip.model.VIPModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class VIPPanelViewModel(
    app: Application
) : NCBaseViewModel<VIPModel>(app) {

    override var registerEventBus: Boolean = true

    /**
     * Read from the arguments in processLogic. It keys VIPSkuManager.get directly and is passed to
     * registerPanel as an empty string when null.
     */
    private var panelType: String? = null

    val panelInfoLiveData = SingleLiveEvent<VIPPanelInfoEntity?>()
    val payTypeLiveData = SingleLiveEvent<Boolean>()
    val selectedPayTypeLiveData = SingleLiveEvent<PayType>()
    val closePageLivedData = SingleLiveEvent<Boolean>()

    /**
     * Lazy, so the adapter and its click listener are built on first access and every later read
     * returns that same instance.
     */
    private val skuAdapterLazy: Lazy<SimpleCementAdapter> = lazy { createSkuAdapter() }
    val skuAdapter: SimpleCementAdapter
        get() = skuAdapterLazy.value

    /**
     * Position in the combined row list, with activities first and then products; -1 means nothing
     * is selected. The value survives refreshes, so initSelectedIndex only adopts an entity's
     * isSelected flag while this is still negative.
     */
    private var selectedIndex = -1

    var currPayType = PayType.WxPay
        set(value) {
            // Only a changed pay type is pushed to selectedPayTypeLiveData, so assigning the
            // current value again emits nothing.
            if (field == value)
                return
            field = value
            selectedPayTypeLiveData.value = value
        }
    val buttonTextLiveData = SingleLiveEvent<String>()
    val manualAgreementRequired = SingleLiveEvent<Pair<Boolean, CharSequence>>()
    val topTipLiveData = SingleLiveEvent<VIPPanelTopTipUIPack?>()
    val countDownLiveData = SingleLiveEvent<String>()
    val scrollToPositionLiveData = SingleLiveEvent<Int>()
    private var countDownTimer: Timer? = null
    /**
     * Decremented on the Timer thread once per second and read on the main thread by
     * updateCountDownText.
     */
    private var remainingSeconds: Long = 0
    private var pageSource: String = ""

    /**
     * Set after benefits are verified or an activity SKU is routed; onDestroy skips the leave
     * event when it is true.
     */
    var doneBought = false
        private set

    private var pendingCount = 0

    private fun createSkuAdapter() = SimpleCementAdapter().apply {
        setOnItemClickListener { view, viewHolder, index, model ->
            onSkuItemClicked(this@VIPPanelViewModel, view, viewHolder, index, model)
        }
    }

    /**
     * Ignores a tap on the row that is already selected and any tap within 500 ms of the previous
     * one. Otherwise it unmarks the old row, marks the new one (which also refreshes pay type,
     * agreement and top tip), then updates the button text.
     */
    private fun onSkuItemClicked(viewModel: VIPPanelViewModel, itemView: View, viewHolder: CementViewHolder, index: Int, model: CementModel<*>) {
        if (viewModel.selectedIndex != index && !GestureUtils.isFastDoubleClick(500)) {
            viewModel.setSkuSelected(viewModel.selectedIndex, false)
            viewModel.selectedIndex = index
            viewModel.setSkuSelected(index, true)

            viewModel.updateButtonText()
        }
    }

    /**
     * Returns null when nothing is selected, when the index is out of range, or when the row is
     * not a VIPBaseSkuItemModel.
     */
    private fun getSelectedSku(): VIPBaseSkuEntity? {
        val listSize = skuAdapter.dataList.size
        if (selectedIndex in 0 until listSize) {
            val model = skuAdapter.dataList[selectedIndex] as? VIPBaseSkuItemModel
            if (model != null) {
                return model.sku
            }
        }
        return null
    }

    /**
     * First wins: once an index is set, later entities flagged isSelected are ignored.
     */
    private fun initSelectedIndex(index: Int, sku: VIPBaseSkuEntity) {
        if (sku.isSelected && selectedIndex < 0) {
            selectedIndex = index
        }
    }

    private fun applyPanelInfo(entity: VIPPanelInfoEntity) {
        // The rows and selection are rebuilt before panelInfoLiveData emits, so observers get the
        // new info after the adapter already holds it.
        refreshSkuList(entity)

        panelInfoLiveData.value = entity
    }

    private fun startCountDown(seconds: Long) {
        // Any running timer is cancelled first, so calling this with zero or a negative value
        // simply stops the countdown.
        countDownTimer?.cancel()

        if (seconds <= 0) {
            return
        }

        remainingSeconds = seconds

        val countDownTimer = Timer()
        // The first tick comes after one second and then every second. Each tick decrements the
        // counter and posts the text update to the main thread; at zero the task cancels its own
        // timer. For example, seconds = 3 shows 02, 01 and then 00.
        countDownTimer.schedule(object : TimerTask() {
            override fun run() {
                remainingSeconds -= 1

                if (remainingSeconds <= 0) {
                    this@VIPPanelViewModel.countDownTimer?.cancel()
                    this@VIPPanelViewModel.countDownTimer = null
                }

                MainThreadExecutor.post(this@VIPPanelViewModel::updateCountDownText)
            }
        }, 1000, 1000)

        this.countDownTimer = countDownTimer
    }

    private fun updateCountDownText() {
        countDownLiveData.value = "倒计时${formatCountDown(remainingSeconds)}"
    }

    /**
     * Drops leading zero units. For example, 3725 gives hour 1, minute 2, second 5, so 01:02:05;
     * 125 gives 02:05; 45 gives 45.
     */
    private fun formatCountDown(seconds: Long): String {
        val hour = seconds / 3600
        val minute = (seconds % 3600) / 60
        val second = seconds % 60
        return if (hour > 0) {
            String.format("%02d:%02d:%02d", hour, minute, second)
        } else if (minute > 0) {
            String.format("%02d:%02d", minute, second)
        } else {
            String.format("%02d", second)
        }
    }

    /**
     * An out-of-range index, such as -1 before anything is chosen, does nothing. Only selecting a
     * row drives the pay type, agreement, top tip and scroll updates; deselecting just redraws the
     * row.
     */
    private fun setSkuSelected(index: Int, selected: Boolean) {
        if (index in 0 until skuAdapter.itemCount) {
            val model = skuAdapter.dataList[index] as? VIPBaseSkuItemModel
            if (model != null) {
                model.selected = selected
                skuAdapter.notifyDataChanged(model)

                if (selected) {
                    updatePayTypeAvailability(model.sku)
                    updateAgreement(model.sku)
                    updateTopTip(model.sku)

                    scrollToPositionLiveData.value = index
                }
            }
        }
    }

    private fun updateAgreement(sku: VIPBaseSkuEntity?) {
        // Category 1 picks the auto-renew agreement and makes the flag true. onBtnClick reads that
        // flag to demand the checkbox.
        val isAutoRenew = (sku as? VIPSkuEntity)?.category == 1
        val agreement = if (isAutoRenew) {
            VIPConstants.SKU_AUTO_RENEW_AGREEMENT
        } else {
            VIPConstants.SKU_NORMAL_AGREEMENT
        }

        manualAgreementRequired.value = isAutoRenew to (agreement ?: "")
    }

    private fun updateButtonText() {
        val listSize = skuAdapter.dataList.size
        // Product rows and activity SKUs without btnDesc both get the default text; nothing is
        // emitted when the index is out of range.
        if (selectedIndex in 0 until listSize) {
            val model = skuAdapter.dataList[selectedIndex] as? VIPActivitySkuItemModel
            buttonTextLiveData.value = (model?.sku as? VIPActivitySkuEntity)?.btnDesc ?: "开通立享特权"
        }
    }

    private fun updatePayTypeAvailability(sku: VIPBaseSkuEntity?) {
        val isAutoRenew = (sku as? VIPSkuEntity)?.category == 1
        // 自动续费商品只走支付宝
        val prevWxPayNotAvailable = if (isAutoRenew) {
            true
        } else {
            ServiceHub.getServiceProvider(PayService::class.java)?.isWxPayAvailable() != true
        }

        // true means WxPay is offered.
        payTypeLiveData.value = !prevWxPayNotAvailable
        currPayType = if (prevWxPayNotAvailable) PayType.AliPay else PayType.WxPay
    }

    private fun loadPanelInfo() {
        // Runs in viewModelScope; a null result from VIPSkuManager.get leaves the current panel
        // unchanged.
        viewModelScope.launch {
            VIPSkuManager.get(panelType)?.let(::applyPanelInfo)
        }
    }

    private fun refreshSkuList(info: VIPPanelInfoEntity?) {
        // When both lists are null or empty, it returns early and keeps the previous rows.
        if (info?.activities.isNullOrEmpty() && info?.products.isNullOrEmpty()) {
            return
        }

        val models = mutableListOf<CementModel<*>>()

        info?.activities?.forEachIndexed { index, sku ->
            initSelectedIndex(index, sku)

            models.add(VIPActivitySkuItemModel(sku, isSelected = selectedIndex == index))
        }

        info?.products?.forEachIndexed { index, sku ->
            val realIndex = index + (info?.activities?.size ?: 0)

            initSelectedIndex(realIndex, sku)

            models.add(
                if (sku.isMulti) {
                    VIPMultiSkuItemModel(sku, selectedIndex == realIndex)
                } else {
                    VIPNormalSkuItemModel(sku, selectedIndex == realIndex)
                }
            )
        }

        // The list must be replaced before the selection is applied, because setSkuSelected reads
        // dataList by index.
        skuAdapter.updateDataList(models)

        // With no flagged entity and no earlier selection, the row right after the activities is
        // chosen. With 2 activities that is position 2, the first product.
        if (selectedIndex < 0) {
            selectedIndex = info?.activities?.size?.let { it } ?: 0
        }

        setSkuSelected(selectedIndex, selected = true)

        updateButtonText()
    }

    private fun updateTopTip(selectedSku: VIPBaseSkuEntity?) {
        // Stops any countdown from the previously selected SKU before a new tip is built;
        // runCatching keeps a failure in cancel from aborting the update.
        runCatching {
            countDownTimer?.cancel()
        }

        val coupon = (selectedSku as? VIPSkuEntity)?.defaultCoupon()
        var topTip: VIPPanelTopTipUIPack? = null

        if (coupon != null) {
            val info = (selectedSku as? VIPSkuEntity)

            // A positive deadline shows either a date followed by the deadline suffix or a live
            // countdown. Without a deadline the right-hand text is null, and without a coupon the
            // whole tip is null.
            val timeText = if (coupon.deadlineTime > 0) {
                if (info?.showCouponCountDown() == false) {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(coupon.deadlineTime)) + "截止"
                } else {
                    // The millisecond gap is turned into whole seconds. For example, a deadline 90
                    // 000 ms away gives 90, shows 01:30 and starts the timer at 90.
                    val diffSeconds = (coupon.deadlineTime - System.currentTimeMillis()) / 1000
                    startCountDown(diffSeconds)

                    "倒计时${formatCountDown(diffSeconds)}"
                }
            } else {
                null
            }

            topTip = VIPPanelTopTipUIPack(
                text = coupon.activityName,
                textRight = timeText
            )
        }

        topTipLiveData.setValue(topTip)
    }

    private fun purchaseSku(context: Context?, sku: VIPSkuEntity) {
        // An empty product id shows a toast, clears the cached panel info and places no order.
        if (sku.productId.isNullOrEmpty()) {
            Toaster.showToast("商品信息异常，请刷新重试")
            VIPSkuManager.clear()
            return
        }

        ServiceHub.getServiceProvider(OrderService::class.java)?.let {
            it.makeOrder(
                context,
                sku.price?.toFloatOrNull() ?: 0f,
                sku.productId,
                sku.defaultCoupon()?.receiveId,
                sku.defaultCoupon()?.couponType ?: -1,
                payType = currPayType,
                owner = this.lifecycleOwner
            ) { orderInfo ->
                VIPSkuManager.clear()

                // Reaching the Created status leads to benefit verification. Any lower status
                // reloads the panel and shows either a cancel toast or a failure toast.
                if (orderInfo.atLeast(OrderStatus.Created)) {
                    // Relies on the order being present once the status reaches Created.
                    val order = orderInfo.order!!
                    it.verifyOrderBenefits(order.orderNo, owner = this.lifecycleOwner) { benefitsResult ->
                        if (benefitsResult.effected()) {
                            EventBus.getDefault().post(BusEvent("ncPayVIPSuccess"))

                            Gio.track("purchaseSuccess",
                                linkedMapOf(
                                    "userIdentity_var" to if (UserInfoManager2.isCurrentUserCVip())  "会员" else "非会员",
                                    "pageSource_var" to pageSource,
                                    "pageName_var" to "购买弹窗",
                                    "spuName_var" to "大会员",
                                    "activityID_var" to (sku.defaultCoupon()?.activityId ?: ""),
                                    "productType_var" to (sku.productName ?: "")
                                )
                            )

                            Toaster.showToast("购买成功")

                            doneBought = true

                            closePageLivedData.setValue(true)
                        } else {
                            Toaster.showToast(benefitsResult.em ?: "未知错误")
                        }
                    }
                } else {
                    loadPanelInfo()

                    if (orderInfo.order?.orderLocalStatus == OrderStatus.PayCanceled.value) {
                        Toaster.showToast("取消支付")
                    } else {
                        Toaster.showToast("购买失败，请稍后再试")
                    }
                }
            }
        }

        // Tracked as soon as the order request is issued, whatever its outcome, and also when
        // OrderService is unavailable.
        Gio.track("purchaseClick",
            hashMapOf(
                "userIdentity_var" to if (UserInfoManager2.isCurrentUserCVip())  "会员" else "非会员",
                "pageSource_var" to pageSource,
                "productType_var" to (sku.productName ?: ""),
                "pageName_var" to "购买弹窗"
            )
        )
    }

    fun onBtnClick(context: Context?, agreementChecked: Boolean) {
        // Only an agreement marked as required needs the checkbox; otherwise the click goes ahead
        // unchecked.
        if (manualAgreementRequired.value?.first == true && !agreementChecked) {
            Toaster.showToast("请阅读并同意《云帆服务协议》")
            return
        }

        val sku = getSelectedSku() ?: return
        // Activity SKUs skip payment. They open their router, count as bought and close the panel.
        // VIPSkuEntity goes to purchaseSku, and any other type does nothing.
        if (sku is VIPActivitySkuEntity) {
            launchRouter(sku.router)

            doneBought = true

            closePageLivedData.setValue(true)

            Gio.track("purchaseClick",
                hashMapOf(
                    "userIdentity_var" to if (UserInfoManager2.isCurrentUserCVip())  "会员" else "非会员",
                    "pageSource_var" to pageSource,
                    "productType_var" to (sku.title ?: ""),
                    "pageName_var" to "购买弹窗"
                )
            )
            return
        }
        if (sku is VIPSkuEntity) {
            purchaseSku(context, sku)
        }
    }

    override fun processLogic() {
        PitManager.updateLogMap(Gio.PageType.VIP_PANEL)

        // panelType must be set before loadPanelInfo and registerPanel use it.
        this.panelType = argumentsBundle?.getString("extra_key_type")
        this.pageSource = argumentsBundle?.getString("extra_key_page_source").orEmpty()

        loadPanelInfo()

        // Posts the enter event (scene 1); onDestroy posts the matching leave event.
        postJudgeDropCoupons(true)

        // Later panel updates for this type are applied through the same path as the initial load;
        // null info is ignored.
        VIPSkuManager.registerPanel(panelType.orEmpty(), lifecycleOwner?.lifecycle) { info ->
            info?.let(this::applyPanelInfo)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the timer so no further countdown text is posted after destruction.
        countDownTimer?.cancel()
        countDownTimer = null

        if (!doneBought) {
            postJudgeDropCoupons(false)
        }

        super.onDestroy(owner)
    }

    fun trackExposure(item: RecyclerViewExposureHelper.ExposureItemData) {
        // Starts after the position given by PitManager.startPit and reports each row up to the
        // exposed position, calling addPit after each. For example, startPit returning 1 with
        // item.position 3 reports rows 2 and 3.
        var index = PitManager.startPit(Gio.PageType.VIP_PANEL) + 1
        while (index <= item.position) {
            val itemModel = skuAdapter.dataList[index] as CementModel<*>
            val skuTitle = when (itemModel) {
                is VIPActivitySkuItemModel -> (itemModel.sku as? VIPActivitySkuEntity)?.title ?: ""
                is VIPNormalSkuItemModel -> (itemModel.sku as? VIPSkuEntity)?.productName ?: ""
                is VIPMultiSkuItemModel -> (itemModel.sku as? VIPSkuEntity)?.productName ?: ""
                else -> ""
            }
            val skuEntity = itemModel as? VIPBaseSkuItemModel
            val activityId = (skuEntity?.sku as? VIPSkuEntity)?.defaultCoupon()?.activityId
            Gio.track("vipSkuView",
                hashMapOf(
                    "userIdentity_var" to if (UserInfoManager2.isCurrentUserCVip())  "会员" else "非会员",
                    "pageSource_var" to pageSource,
                    "productType_var" to skuTitle,
                    "spuName_var" to "大会员",
                    "activityID_var" to (activityId ?: ""),
                    "pageName_var" to "购买弹窗"
                )
            )
            PitManager.addPit(Gio.PageType.VIP_PANEL)
            index += 1
        }
    }

    private fun postJudgeDropCoupons(isEnter: Boolean) {
        // sceneType is 1 on enter and 2 on leave; the same productType is matched in onEvent.
        EventBusHelper.post(BusEvent(
            eventName = "event_judge_show_drop_coupons_activity",
            params = mutableMapOf(
                "productType" to "1001",
                "sceneType" to if (isEnter) "1" else "2"
            ),
            environment = *arrayOf(Environment.NATIVE)
        ))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage?) {
        when (event?.eventName) {
            "event_drop_coupons_refresh" -> {
                val map = event.params as? Map<*, *>
                val productType = map?.get("productType")?.toString()

                if (productType == "1001") {
                    val lifecycleOwner = this.lifecycleOwner ?: return
                    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        return
                    }
                    VIPSkuManager.clear()

                    loadPanelInfo()

                    EventBusHelper.post(BusEvent(
                        eventName = "event_drop_coupons_refresh_received",
                        params = mutableMapOf(
                            "productType" to "1001",
                            "sceneType" to "1"
                        ),
                        environment = *arrayOf(Environment.NATIVE)
                    ))
                }
            }
        }
    }
}
