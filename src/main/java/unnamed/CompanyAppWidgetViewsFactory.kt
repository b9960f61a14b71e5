/*
 * Binds one CompanyCardV2 into a home-screen widget list row built from RemoteViews. It sets the
 * company name, loads a rounded icon, and chooses an optional tail text. The base factory supplies
 * the size style and calls bindViewAt for each position. Subclasses give the tab type, which
 * decides whether recruit info or the school schedule wins the tail when both are present.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.appwidget.viewFractory.NCBaseRemoteViewsFactory
import com.elvovel.app.company.R
import com.elvovel.app.company.home_company.appWidget.mode.NCCompanyAppWidgetModel
import com.elvovel.app.company.home_company.entity.CompanyCardV2
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils

abstract class CompanyAppWidgetViewsFactory<Model : NCCompanyAppWidgetModel>(
    context: Context,
    intent: Intent
) : NCBaseRemoteViewsFactory<CompanyCardV2, Model>(context, intent) {

    /**
     * Only 3 and 2 choose a tail text in bindViewAt. For any other value on a W4 widget, tv_tail
     * is made visible without its text being set there.
     */
    abstract fun companyTabType(): Int

    override fun getItemLayoutId(): Int {
        return R.layout.item_appwidget_company
    }

    override fun itemRootViewId(): Int {
        return R.id.ll_container
    }

    override fun bindViewAt(
        position: Int,
        data: CompanyCardV2,
        rv: RemoteViews
    ) {
        rv.setTextViewText(R.id.tv_title, data.companyShortName)
        // The icon is a 20dp square with 4dp rounded corners, converted to pixels for the current
        // display density.
        val iconSize = DensityUtils.dp2px(AppKit.getContext(), 20f)
        // get() on the Glide target waits until the bitmap is ready, so the load finishes during
        // the bind. runCatching turns a failed load into a null icon instead of an exception.
        val iconBitmap = runCatching {
            Glide.with(AppKit.getContext())
                .asBitmap()
                .load(data.picUrl)
                .transform(RoundedCorners(DensityUtils.dp2px(AppKit.getContext(), 4f)))
                .into(iconSize, iconSize).get()
        }
        // If the load failed, no bitmap is set, and iv_icon shows whatever the layout already
        // holds.
        iconBitmap.getOrNull()?.let { icon ->
            rv.setImageViewBitmap(R.id.iv_icon, icon)
        }
        // Only the W4 size style can show a tail; every other size hides it.
        if (sizeType == NCAppWidgetConstants.NCAppWidgetSizeStyle.W4) {
            val hasJobRecruitInfo = data.cardCompanyJobRecruitInfo?.isValid() == true
            // The tail is hidden only when there is no valid recruit info and no schedule with status at most 1
            if (hasJobRecruitInfo || (data.cardSchoolScheduleInfo != null && (data.cardSchoolScheduleInfo?.status ?: 0) <= 1)) {
                when (companyTabType()) {
                    3 -> {
                        // Tab 3 prefers valid recruit info and falls back to the schedule content.
                        // The fallback is reached only when the outer check found a non-null
                        // schedule, so the !! there has a value.
                        if (hasJobRecruitInfo) {
                            rv.setTextViewText(
                                R.id.tv_tail,
                                RouterTextParser.parseRouterText(data.cardCompanyJobRecruitInfo)
                            )
                        } else {
                            rv.setTextViewText(
                                R.id.tv_tail,
                                RouterTextParser.parseRouterText(data.cardSchoolScheduleInfo!!.content)
                            )
                        }
                    }

                    // Tab 2 shows recruit info when there is no schedule or its status is above 1.
                    // The branch condition above guarantees valid recruit info in that case.
                    2 -> {
                        if (data.cardSchoolScheduleInfo == null || (data.cardSchoolScheduleInfo?.status ?: 0) > 1) {
                            rv.setTextViewText(
                                R.id.tv_tail,
                                RouterTextParser.parseRouterText(data.cardCompanyJobRecruitInfo)
                            )
                        } else {
                            // This branch runs only when the check above found a schedule with
                            // status at most 1. Example: schedule status 1 and valid recruit info
                            // together give the schedule content on tab 2.
                            rv.setTextViewText(
                                R.id.tv_tail,
                                RouterTextParser.parseRouterText(data.cardSchoolScheduleInfo!!.content)
                            )
                        }
                    }
                }
                rv.setViewVisibility(R.id.tv_tail, View.VISIBLE)
            } else {
                rv.setViewVisibility(R.id.tv_tail, View.GONE)
            }
        } else {
            rv.setViewVisibility(R.id.tv_tail, View.GONE)
        }

    }
}
