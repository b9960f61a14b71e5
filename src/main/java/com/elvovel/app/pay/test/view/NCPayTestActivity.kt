/*
 * Debug screen for the payment flow, where the tester enters an order id and pay info. From there
 * the tester can start a WeChat or Alipay payment through PayCenter, query the order status, or
 * check the pay info through the view model. Query and check results come back through the view
 * model's LiveData, and payment results through the PayCenter callback; all of them are written
 * into tvResult. A pay-info check also reveals a pass or fail row, and tapping that row copies the
 * returned pay info.
 */
package com.elvovel.app.pay.test.view

import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.pay.core.PayCenter
import com.elvovel.app.pay.databinding.ActivityDebugPayBinding
import com.elvovel.app.pay.test.vm.NCPayTestViewModel
import com.elvovel.app.router.pay.biz.PayType
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity

@Route(path = "/pay/test")
class NCPayTestActivity :
    BaseMVVMActivity<ActivityDebugPayBinding, NCPayTestViewModel>() {
    /**
     * ui init
     */
    override fun buildView() {
        mBinding.etPayInfo.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mBinding.etPayInfo.editText.maxLines = 5
    }


    override fun initLiveDataObserver() {
        mViewModel.orderInfoLiveData.observe(this) {
            mBinding.tvResult.text = StringUtil.check(it)
        }
        mViewModel.paymentLiveData.observe(this) {
            // The check passes only when the pay info returned for the order equals the text typed
            // in etPayInfo. The status text then turns green; otherwise it turns red.
            if (TextUtils.equals(it?.payInfo, mBinding.etPayInfo.text)) {
                mBinding.tvCheckResultStatus.text = "校验通过（点击复制）"
                mBinding.tvCheckResultStatus.setTextColor(ValuesUtils.getColor(R.color.common_main_green))
            } else {
                mBinding.tvCheckResultStatus.text = "校验失败（点击复制）"
                mBinding.tvCheckResultStatus.setTextColor(ValuesUtils.getColor(R.color.common_red))
            }
            mBinding.tvCheckResult.text = StringUtil.check(it?.payInfo)
            // If PayType.parse returns null, the template prints the word null for the pay type.
            mBinding.tvResult.text = "支付方式：${
                PayType.parse(it?.payType)?.name
            }\n支付物料：${it?.payInfo}"
            mBinding.llPayinfoCheck.visibility = View.VISIBLE
        }
    }

    override fun processLogic() {
        // Pre-fills the order id field with a fixed value so the screen can be used without typing
        // one.
        mBinding.etPayOrderId.text = "20230516145041487998215556489216"
        // The WeChat button takes the LITTLE_WITHE style when WeChat Pay is unavailable, and
        // onWxBtnClick repeats the availability check at click time.
        mBinding.btnWx.setData(
            status = if (PayCenter.isWxPayAvailable()) NCNormalButtonStatusEnum.NORMAL else NCNormalButtonStatusEnum.LITTLE_WITHE
        )
    }

    override fun setListener() {
        mBinding.btnWx.setOnClickListener(this::onWxBtnClick)
        mBinding.btnAlipay.setOnClickListener(this::onAliBtnClick)
        mBinding.btnOrderStatus.setOnClickListener(this::onQueryBtnClick)
        mBinding.btnValidPayinfo.setOnClickListener(this::onPayCheckBtnClick)
        mBinding.llPayinfoCheck.setOnClickListener(this::onCopyBtnClick)
    }

    /**
     * 查询订单
     */
    private fun queryOrderStatus() {
        // The result arrives through orderInfoLiveData, which is observed in initLiveDataObserver.
        mViewModel.getOrderStatus(mBinding.etPayOrderId.text)
    }

    /**
     * 支付宝支付
     */
    private fun startAliPay() {
        // Reads the same order id and pay info fields as the WeChat path and differs only in
        // PayType. The callback shows ec and em, logs them, and toasts according to isSuc.
        PayCenter.startPay(
            ac,
            mBinding.etPayOrderId.text,
            PayType.AliPay,
            mBinding.etPayInfo.text,
            true,
            "payDemo"
        ) {
            val msg = "pay result ec: ${it.ec}  em: ${it.em}"
            mBinding.tvResult.text = msg
            Logger.logD(msg)
            Toaster.showToast(if (it.isSuc()) "支付成功" else "支付失败")
        }
    }

    /**
     * 校验物料
     */
    private fun checkPayInfo() {
        mViewModel.payCheckPayInfo(mBinding.etPayOrderId.text)
    }

    /**
     * 微信支付
     */
    private fun startWxPay() {
        PayCenter.startPay(
            ac,
            mBinding.etPayOrderId.text,
            PayType.WxPay,
            mBinding.etPayInfo.text,
            true,
            "payDemo"
        ) {
            val msg = "pay result ec: ${it.ec}  em: ${it.em}"
            mBinding.tvResult.text = msg
            Logger.logD(msg)
            Toaster.showToast(if (it.isSuc()) "支付成功" else "支付失败")
        }
    }


    /**
     *  wx button click
     */
    private fun onWxBtnClick(view: View) {
        // Checked again when the button is clicked instead of relying on the style set in
        // processLogic. When WeChat Pay is unavailable, the tester gets a toast and no payment
        // starts.
        if (!PayCenter.isWxPayAvailable()) {
            Toaster.showToast("微信未安装")
            return
        }
        startWxPay()
    }

    /**
     *  alipay button click
     */
    private fun onAliBtnClick(view: View) {
        startAliPay()
    }

    /**
     *  query order status button click
     */
    private fun onQueryBtnClick(view: View) {
        queryOrderStatus()
    }

    /**
     * 校验物料按钮点击
     * */
    private fun onPayCheckBtnClick(view: View) {
        checkPayInfo()
    }

    /**
     * 点击copy
     * */
    private fun onCopyBtnClick(view: View) {
        // There is nothing to copy until a pay-info check has filled tvCheckResult.
        if (mBinding.tvCheckResult.text.isNullOrEmpty()) return
        val text = StringUtil.check(mBinding.tvCheckResult.text.toString())
        ClipBoardUtil.copyText(ac, text)
        Toaster.showToast("已复制")
    }
}
