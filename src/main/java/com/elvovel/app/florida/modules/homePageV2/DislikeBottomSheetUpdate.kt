/*
 * Builds a dislike-reason bottom sheet from a feedback response and acts on the entry the user
 * taps. `update` fills the shared list held in the `Ref` and then shows the sheet with that list.
 * On success the list holds one entry per returned reason plus a trailing
 * `UNLIKE_REASON_TYPE_FOUR` entry. On error only that trailing entry is appended. Tapping a reason
 * calls `dislikeRecommend` on the model. Tapping the trailing entry requires login, and then opens
 * the feedback page. Both paths record the tap and set `dislikePosition` to `itemPosition`.
 */
package com.elvovel.app.florida.modules.homePageV2

import android.content.Context
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.homePageV2.bean.FeedBackInfo
import com.elvovel.app.florida.modules.homePageV2.bean.FeedBackResult
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import kotlin.jvm.internal.Ref
import unnamed.BottomSheetItem

class DislikeBottomSheetUpdate(
    private val result: KcHttpResponse<FeedBackResult>,
    private val activity: BaseActivity,
    private val feedBackList: Ref.ObjectRef<ArrayList<BottomSheetItem>>,
    private val model: HomeV2ViewModel,
    private val item: NCCommonItemBean?,
    private val itemPosition: Int,
    private val context: Context
) {
    fun update() {
        // The list is cleared only on this success path, so on the error path any entries already
        // in the `Ref` stay in front of the appended entry.
        result.success?.data?.let { feedBackObj ->
            feedBackList.element.clear()
            feedBackObj.result.forEachIndexed { _, feedBackInfo ->
                feedBackList.element.add(
                    BottomSheetItem(
                        feedBackInfo.reasonName,
                        feedBackInfo
                    )
                )
            }
            // The constant is both the label and the value, which lets the click handler at the
            // `!=` check tell this entry apart from the reasons.
            feedBackList.element.add(
                BottomSheetItem(
                    model.UNLIKE_REASON_TYPE_FOUR,
                    model.UNLIKE_REASON_TYPE_FOUR,
                    rightBtnIcon = ValuesUtils.getDrawableById(R.drawable.ic_arrow_right_gray)
                )
            )
        }

        // If both `success` data and `error` were present, the trailing entry would be added
        // twice.
        result.error?.let {
            feedBackList.element.add(
                BottomSheetItem(
                    model.UNLIKE_REASON_TYPE_FOUR,
                    model.UNLIKE_REASON_TYPE_FOUR,
                    rightBtnIcon = ValuesUtils.getDrawableById(R.drawable.ic_arrow_right_gray)
                )
            )
        }
        NCBottomSheetV2.showListBottomSheet(
            ac = activity,
            data = feedBackList.element,
        ) {
            // Every other entry was added with its `FeedBackInfo` as the value, so the cast below
            // holds for every entry the success path built.
            if (it.value != model.UNLIKE_REASON_TYPE_FOUR) {
                val info = it.value as FeedBackInfo
                // The entity id is converted with `toLong` before it is passed on.
                model.dislikeRecommend(
                    info.entityId.toLong(),
                    info.entityType,
                    info.reasonType,
                    info.toastMessage
                )
                // Tracking runs only when an item is present, with `itemPosition` and the tapped
                // entry's name.
                item?.let { item ->
                    GioHomeData.homeDataInteractive(
                        HomePageParams(
                            position = itemPosition
                        ).apply { data = item }, it.name
                    )
                }

                model.dislikePosition.value = itemPosition
            } else {
                // Tracking, the position update and the page launch all run only inside the login
                // callback, so none of them happen while the user is not logged in.
                LoginUtils.ensureLoginDo { _ ->
                    item?.let { item ->
                        GioHomeData.homeDataInteractive(
                            HomePageParams(
                                position = itemPosition
                            ).apply { data = item }, it.name
                        )
                    }
                    model.dislikePosition.value = itemPosition
                    // The feedback page is opened with the source `"recommend"` and an empty extra
                    // map.
                    CommonUtil.launchFeedBackPage(context, "recommend", mutableMapOf())
                }
            }
        }
    }
}
