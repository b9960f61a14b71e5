/*
 * Applies a subscribe or follow result to the live room view model; isNiuKeZhiBo selects the focus
 * flag, and otherwise the subscribe flag is used. A reply with status false, or an error, reverses
 * that flag and posts (isNiuKeZhiBo, false) to submitResultLiveData. A successful reply may also
 * follow the company, chain a second subscribe call, notify the live list and show a guidance
 * dialog. The success-data block and the error block are independent, so a response carrying both
 * runs both.
 */
package com.elvovel.app.florida.modules.live.viewModel

import android.app.Activity
import android.content.Context
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.live.bean.LiveSubscribeResult
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.liveList.LiveListActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.router.app.service.UrlDispatcherService
import org.greenrobot.eventbus.EventBus
import unnamed.ServiceRouter
import unnamed.UrlRouter

internal fun handleSubscribeResult(
    result: KcHttpResponse<LiveSubscribeResult>,
    viewModel: LiveRoomViewModel,
    isNiuKeZhiBo: Boolean,
    hasSubscribe: Boolean,
    liveId: Int,
    context: Context,
    isAuto: Boolean,
    act: Int
) {
    result.success?.data?.let { data ->
        if (!data.status) {
            Toaster.showToast("操作失败！")
            viewModel.liveTerminalInfoBean?.apply {
                if (isNiuKeZhiBo) {
                    baseInfo.hasFocus = !baseInfo.hasFocus
                } else {
                    baseInfo.hasSubscribe = !baseInfo.hasSubscribe
                }
            }
            viewModel.submitResultLiveData.value = Pair(isNiuKeZhiBo, false)
        } else {
            // When not yet subscribed, the company is followed using the account id and type,
            // which default to 0 and "0" when missing.
            if (hasSubscribe != true) {
                viewModel.companyFollowResultLiveData.value = true
                viewModel.followCompany(true, (viewModel.liveTerminalInfoBean?.account?.id?:0).toString(),
                    (viewModel.liveTerminalInfoBean?.account?.accountType ?: "0").toString()
                )
                viewModel.liveTerminalInfoBean?.apply {
                    // For company (non-platform) lives whose focus flag is not true, a follow-up
                    // subscribe call is made with false as its first argument.
                    if (baseInfo.hasFocus != true) {
                        if (!isNiuKeZhiBo) {
                            viewModel.subscribe(false, liveId, true, context, isAuto)
                        }
                    }
                }
            }
            if (!isNiuKeZhiBo) {
                EventBus.getDefault().post(LiveListActivity.LiveListChangeEvent())
            }
            //平台直播
            if (isNiuKeZhiBo&&!hasSubscribe) {
                viewModel.submitResultLiveData.value = Pair(isNiuKeZhiBo,true)
                // An automatic subscribe turns SMS notice on directly, while a manual one signals
                // the reminder LiveData with null.
                if (isAuto) {
                    viewModel.toggleSmsNotice( true)
                } else {
                    viewModel.reminderNCZBSubscribeLiveData.value = null
                }
            } else if (!isNiuKeZhiBo&&!hasSubscribe) {//公司预约操作
                viewModel.submitResultLiveData.value = Pair(isNiuKeZhiBo,true)
                // Falls back to 10 minutes when the notice lead time is absent; for example, a
                // null baseInfo produces the message with 10.
                val aheadTime: Int = viewModel.liveTerminalInfoBean?.baseInfo?.noticeAhead ?: 10
                Toaster.showToast("预约成功！开播前${aheadTime}分钟会提醒您！")
            }
            //预约成功后的引导弹窗
            if (!isNiuKeZhiBo && act == LiveTerminalInfoBean.SubscribeAct.SUBSCRIBE.value) {
                val builder = viewModel.getSubscribeSuccessDialogBuilder(context)
                if (!data.selfInfoMatchRequired) {
                    builder.confirm("完善个人信息") {
                        UrlRouter.route("/account/user/completion", null, context)
                    }.show()
                } else if (!data.resumeMatchRequired) {
                    builder.cancel("完善简历") {
                        viewModel.completeResume(context)
                    }.confirm("导入附件") {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, "https://md.example/resume/v2/upload-page")
                    }.show()
                } else {
                    if (viewModel.enableAD != null) {
                        builder.confirm("浏览热招岗位") {
                            viewModel.gioReportLiveInteraction("点击热招岗位")
                            // context must be an Activity here, because the cast throws otherwise.
                            viewModel.enableAD?.let { ad -> viewModel.goToJobPage(context as Activity, ad) }
                        }.show()
                    }
                }
            }
        }
    }
    result.error?.apply {
        Toaster.showToast(errorMessage ?: "操作失败！")
        // Unlike the status-false branch, automatic calls leave the flag unchanged on error.
        if (viewModel.liveTerminalInfoBean != null && !isAuto) {
            viewModel.liveTerminalInfoBean!!.apply {
                if (isNiuKeZhiBo) {
                    baseInfo.hasFocus = !baseInfo.hasFocus
                } else {
                    baseInfo.hasSubscribe = !baseInfo.hasSubscribe
                }
            }
        }
        viewModel.submitResultLiveData.value = Pair(isNiuKeZhiBo, false)
    }
}
