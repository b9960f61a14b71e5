/*
 * Shows a dropdown menu over a dimmed activity with three entries: test history, a Flutter page
 * opened through PageRouter, wrong questions and collections. Each entry first passes through
 * LoginUtils.ensureLoginDo, and it navigates and closes the popup only when the callback receives
 * a non-null value. Every click is tracked with Gio whatever the login outcome. Showing through
 * showAsDropDown dims the activity to bgAlpha, and dismiss sets it back to 1.0f.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.profile.WrongQuestionViewActivity
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.modules.collection.view.CollectionPageActivity
import com.elvovel.app.florida.flutter.utils.PageRouter
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PathTracker

class QuestionBankV2PopupWindow(val ac: BaseActivity) : PopupWindow() {

    companion object {
        /**
         * This is the background alpha applied while the popup is shown. dismiss restores full
         * opacity.
         */
        private val bgAlpha = 0.37f
    }

    init {
        contentView = LayoutInflater.from(ac)
            .inflate(R.layout.layout_questionbankv2_popup, null)
        isFocusable = true
        isOutsideTouchable = true
        // 动画效果
        animationStyle = R.style.popupwindow_top_right
        // 设置宽度
        width = DensityUtil.dip2px(ac, 144f)
        // Both sizes are fixed dp values converted to pixels for the activity, so the menu does
        // not size itself to its content.
        height = DensityUtil.dip2px(ac, 140f)

        contentView.findViewById<FrameLayout>(R.id.fl_questionbankv2_popup_history).setOnClickListener { v ->
            LoginUtils.ensureLoginDo {
                // Navigation and dismiss happen only for a non-null callback value. When it is
                // null, the popup stays open.
                it?.let {
                    PageRouter.openPageByUrl(
                        ac,
                        "ncflutter://user/tests",
                        null
                    )
                    dismiss()
                }
            }
            // This call sits outside the ensureLoginDo block, so the click event is sent on every
            // tap, even when navigation does not follow.
            Gio.track(
                "exerciserecordClick", mapOf(
                    "pageName_var" to PathTracker.getThisPathName()
                )
            )
        }
        contentView.findViewById<FrameLayout>(R.id.fl_questionbankv2_popup_cuoti).setOnClickListener { v ->
            LoginUtils.ensureLoginDo {
                it?.let {
                    val intent = Intent(ac, WrongQuestionViewActivity::class.java)
                    ac.startActivity(intent)
                    dismiss()
                }
            }
            Gio.track(
                "questionreviewClick", mapOf(
                    "pageName_var" to PathTracker.getThisPathName()
                )
            )
        }
        contentView.findViewById<FrameLayout>(R.id.fl_questionbankv2_popup_collection).setOnClickListener { v ->
            LoginUtils.ensureLoginDo {
                it?.let {
                    val intent = Intent(ac, CollectionPageActivity::class.java)
                    ac.startActivity(intent)
                    dismiss()
                }
            }
            Gio.track(
                "myfavoriteClick", mapOf(
                    "pageName_var" to PathTracker.getThisPathName()
                )
            )
        }
    }


    override fun dismiss() {
        super.dismiss()
        // The alpha is restored after super.dismiss, so any call to dismiss, including those made
        // by the entry handlers, undoes the dimming.
        SystemUtils.setBackgroundAlpha(ac, 1.0f, 200)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // The popup is shown first. Then the same arguments go to VdsAgent, and then the
        // background is dimmed.
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        VdsAgent.showAsDropDown(this, anchor, xoff, yoff, gravity)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200)
    }
}
