/*
 * Helpers for the user page: finding a tab by page type, building bottom-sheet action lists and
 * tab count labels, forming share URLs, and detecting tablet-sized screens. The delete flow asks
 * the server on an IO coroutine whether a reminder is needed. It then switches to the main thread
 * to show a choice dialog or fall back to a callback. The pin flow checks permission and the pin
 * limit synchronously before asking for confirmation. The object holds no state, and callers act
 * only through the callbacks they pass in.
 */
package com.elvovel.app.florida.modules.userPage

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.elvovel.app.florida.modules.userPage.entity.UserContentDeleteVerify
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest.Companion.RequestType
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationScope
import unnamed.BottomSheetItem
import unnamed.CommonDialog
import unnamed.ServiceHub

object UserPageUtil {

    /**
     * Returns the index of the first tab whose pageType equals upte. With no match or an empty
     * list it returns 0, so a miss looks the same as a match on the first tab.
     */
    fun findTabIndex(upte: UserPageTypeEnum, list: List<UserPageTabData>): Int {
        list.forEachIndexed { index, item ->
            if (item.pageType == upte) {
                return index
            }
        }
        return 0
    }

    /**
     * A positive count is wrapped in parentheses, so 3 gives "(3)". Zero or a negative number
     * gives an empty string, so the tab shows no suffix.
     */
    fun getTabDecorateText(number: Int): String {
        return if (number > 0) "($number)" else ""
    }

    fun getDeleteOptions() = arrayListOf(
        BottomSheetItem(
            UserPageConstants.CreationAction.DELETE.title,
            UserPageConstants.CreationAction.DELETE.value
        ),
    )

    /**
     * The list always has three items. The first is unpin when isPin is true and pin otherwise,
     * followed by share and delete.
     */
    fun getCreationOptions(isPin: Boolean) = arrayListOf(
        if (isPin) BottomSheetItem(
            UserPageConstants.CreationAction.UNPIN.title,
            UserPageConstants.CreationAction.UNPIN.value
        ) else BottomSheetItem(
            UserPageConstants.CreationAction.PIN.title,
            UserPageConstants.CreationAction.PIN.value
        ),
        BottomSheetItem(
            UserPageConstants.CreationAction.SHARE.title,
            UserPageConstants.CreationAction.SHARE.value
        ),
        BottomSheetItem(
            UserPageConstants.CreationAction.DELETE.title,
            UserPageConstants.CreationAction.DELETE.value
        ),
    )

    fun contentDeleteConvertToAnonymous(context: Context?, entityId: String, entityType: Int, deleteReminderCB: (() -> Unit)?, deleteCB: (() -> Unit)?, convertCB: (() -> Unit)?) {
        // 获取是否需要删除提醒
        ApplicationScope.launch(Dispatchers.IO) {
            // The request is built and executed inside the IO coroutine, so the blocking
            // executeAsObject call stays off the main thread.
            val requestObject = KcHttpRequest().path("/api/sparta/content/delete-verify")
                .setIsMainV2(true)
                .type(RequestType.GET)
                .params(hashMapOf(
                    "entityId" to entityId,
                    "entityType" to entityType.toString(),
                ))

            val responseBean = requestObject.executeAsObject<UserContentDeleteVerify>()
            // The dialog and the callbacks run on the main thread, so the coroutine switches back
            // before touching any UI.
            withContext(Dispatchers.Main){
                // Only a successful response with status 1 shows the choice dialog. A failed
                // request or any other status calls deleteReminderCB instead. If context is null
                // in the status-1 case, no callback runs at all.
                if (responseBean.isSuccess && responseBean.success?.data?.status == 1) {
                    context?.let {
                        val title = responseBean.success?.data?.alertTitle ?: ""
                        val content = responseBean.success?.data?.alertMessage ?: ""
                        // The cancel button calls deleteCB to delete anyway, and the confirm
                        // button calls convertCB to switch to anonymous mode.
                        CommonDialog.with(it).title(title).richContent(content).cancel("仍要删除", {
                            deleteCB?.invoke()
                        }).confirm("匿名模式", {
                            convertCB?.invoke()
                        })
                            .showClose(true)
                            .show()
                    }
                } else {
                    deleteReminderCB?.invoke()
                }
            }
        }
    }

    fun contentPin(context: Context?, userPermission: Boolean, maxPinCount: Int, pinedCount: Int, isPin: Boolean, onConfirm: (() -> Unit)?) {
        // Without permission the user sees an explanatory dialog that can open a rules page. The
        // method then returns without ever calling onConfirm.
        if (!userPermission) {
            context?.run {
                CommonDialog.with(this)
                    .title("提示")
                    .richContent("目前仅对人品值等级在“初级领航者”及以上的用户开放此功能")
                    .confirm("查看等级规则", {
                        ServiceHub.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(
                            context,
                            "https://www.community.example/discuss/618414225198682112",
                        )
                    }).cancel("知道了")
                    .showClose(true)
                    .show()
            }
            return
        }
        var contentText: String
        var titleText: String
        contentText = if (isPin) {
            "是否将这条内容置顶？"
        } else {
            "是否将这条内容取消置顶"
        }
        titleText = ""
        // A limit of zero or less falls back to 2 pins.
        val pinMaxCount = if (maxPinCount > 0) {
            val count = maxPinCount
            count
        } else {
            2
        }
        // Example: with maxPinCount 0 and pinedCount 2 while pinning, the limit is 2 and 2 >= 2
        // holds. The text is replaced with a warning that the oldest pin will be dropped, and a
        // title is added. Unpinning never shows this warning.
        if (isPin && pinedCount >= pinMaxCount) {
            contentText = "当前置顶内容已超过" + pinMaxCount + "条，若置顶本条内容，将取消最早置顶的内容。"
            titleText = "是否继续置顶本条内容？"
        }
        context?.let {
            CommonDialog.with(it).title(titleText).richContent(contentText).confirm("确认", {
                onConfirm?.invoke()
            }).cancel("取消")
                .showClose(true)
                .show()
        }
    }


    /**
     * 获取分享的URL
     */
    fun getMomentShareUrlById(id: String?): String {
        // A null id gives an empty final path segment rather than failing.
        return "https://www.community.example/feed/main/detail/${id ?: ""}"
    }

    fun getDiscussShareUrlById(id: String?): String {
        return "https://www.community.example/discuss/${id}"
    }

    // 判断是否Pad
    fun isPad(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        // Any screen reported as large or bigger counts as a pad, whatever its physical size.
        val isXLarge = (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        // Inches are pixels divided by dpi. For example, 1600x2560 at 320 dpi is 5 by 8 inches, a
        // diagonal of about 9.4, so the check below passes.
        val widthInInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInches = sqrt(widthInInches.toDouble().pow(2.toDouble())
                + heightInInches.toDouble().pow(2.toDouble())
        )

        return isXLarge || diagonalInches >= 7
    }

    /**
     * Pairs a tab's label and fragment with the page type that findTabIndex matches against.
     */
    class UserPageTabData(
        val tabName: String,
        val fragment: NCBaseFragment<*, *>,
        val pageType: UserPageTypeEnum
    )
}
