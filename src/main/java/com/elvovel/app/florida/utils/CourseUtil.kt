package com.elvovel.app.florida.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elvovel.app.florida.activity.order.CourseOrderConfirmActivity
import com.elvovel.app.florida.activity.order.CourseOrderSuccessActivity
import com.elvovel.app.router.app.biz.order.Order

/**
 * Opens the order pages of courses and other paid items.
 */
object CourseUtil {

    /** The order confirmation page of one item, with an optional coupon or group purchase. */
    @JvmStatic
    @JvmOverloads
    fun gotoOrder(
        context: Context?,
        itemId: Long,
        itemType: Int,
        couponId: String? = null,
        isGroupBuying: Boolean = false,
        teamId: String? = null,
        pageSource: String? = null,
        pageName: String? = null,
    ) {
        // A null context opens nothing.
        context ?: return
        val intent = Intent(context, CourseOrderConfirmActivity::class.java)
            .putExtra("itemId", itemId)
            .putExtra("itemType", itemType)
            .putExtra("couponId", couponId)
            .putExtra("isGroupBuying", isGroupBuying)
            .putExtra("teamId", teamId)
            .putExtra("pageSource", pageSource)
            .putExtra("pageName", pageName)
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task or Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The success page of a paid order. */
    @JvmStatic
    fun gotoOderSuccess(activity: Activity?, order: Order?, pageSource: String?, pageName: String?) {
        // A null activity opens nothing.
        activity ?: return
        activity.startActivity(
            Intent(activity, CourseOrderSuccessActivity::class.java)
                .putExtra("order", order)
                .putExtra("pageSource", pageSource)
                .putExtra("pageName", pageName)
        )
    }
}
