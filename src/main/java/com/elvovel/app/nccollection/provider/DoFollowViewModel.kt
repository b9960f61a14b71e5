/*
 * Sends follow or unfollow requests for an item and, after a successful follow, can load its tag
 * data and open a bottom sheet for choosing tags. doFollow reports each outcome to the caller's
 * callback. showChooseTagSheet then splits the two comma-separated tag strings into lists and
 * passes them to the tag-choosing fragment.
 */
package com.elvovel.app.nccollection.provider

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nccollection.docollection.CollectionChooseTagFragment
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.BankPageState

class DoFollowViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Null or empty input gives an empty list. Otherwise every comma-separated piece is kept, so
     * "a,,b" yields three entries: "a", an empty string and "b".
     */
    internal fun fromStringToList(str: String?): ArrayList<String> {
        if (str.isNullOrEmpty()) {
            return arrayListOf()
        }
        val result = arrayListOf<String>()
        val arr = str.split(",").toTypedArray()
        Logger.logE("collectionTest", "fromStringToList-arr=${arr.size}")
        for (s in arr) {
            result.add(s)
        }
        return result
    }

    internal fun showChooseTagSheet(activity: FragmentActivity, type: Int, id: String) {
        launchApi { CollectionApi.service().getCollectionTags(id, type) }
            .success {
                NCBottomSheetDialog.withFixedHeight().height(DensityUtils.dp2px(300f, activity)).wrapHeight(true)
                    .content(CollectionChooseTagFragment.getInstance(type, id, fromStringToList(it?.draftTags), fromStringToList(it?.allTags)))
                    .build().apply {
                        // The injector is told about the show before show() runs, under the same
                        // "chooseTag" tag.
                        WindowShowInjector.dialogFragmentShow(this, activity.supportFragmentManager, "chooseTag")
                        show(activity.supportFragmentManager, "chooseTag")
                    }
            }
            .showLoading()
            .launch()
    }

    fun doFollow(
        doFollow: Boolean,
        activity: FragmentActivity,
        type: Int,
        id: String,
        showOpenTagSheet: Boolean,
        resultCallback: ((Boolean, Boolean) -> Unit),
    ) {
        launchApi {
            if (doFollow) {
                CollectionApi.service().follow(id, type.toString())
            } else {
                CollectionApi.service().unfollow(id, type.toString())
            }
        }
            .success {
                // The second value is the follow state the caller should display: the requested
                // state on success, and its opposite on failure. For example, a failed unfollow
                // (doFollow=false) gives (false, true).
                resultCallback.invoke(true, doFollow)
                if (doFollow && showOpenTagSheet) {
                    showChooseTagSheet(activity, type, id)
                }
            }
            .fail {
                resultCallback.invoke(false, !doFollow)
            }
            .launch()
    }
}
