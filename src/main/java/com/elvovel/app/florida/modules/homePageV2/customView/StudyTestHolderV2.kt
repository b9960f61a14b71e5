/*
 * Holds one shortcut cell of the home grid. bindData shows the entry's name and icon and installs
 * a click listener. On a click, unless CommonUtil.isFastDoubleClick() returns true, the listener
 * sends two analytics events with the entry's name and position. It then opens the entry's jump
 * URL through WebViewActivity, with the activity as context.
 */
package com.elvovel.app.florida.modules.homePageV2.customView

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.modules.homePageV2.bean.HomePageKingKongItemInfo
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.trace.Gio
import com.umeng.analytics.MobclickAgent

import unnamed.ImageLoader
import unnamed.LoginStateManager
import unnamed.PathTracker

class StudyTestHolderV2(val view: View, val ac: BaseActivity) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up once per holder. RecyclerView reuses the holder for other entries, so every
         * value set in bindData is overwritten on the next bind.
         */
        private val nameView = view.findViewById<TextView>(R.id.name_text_view) as TextView
        private val headImageView = view.findViewById<ImageView>(R.id.head_image_view) as ImageView
        private val itemLayout = view.findViewById<LinearLayout>(R.id.item_layout) as LinearLayout

        fun bindData(itemInfo: HomePageKingKongItemInfo, i: Int) {
            nameView.text = itemInfo.name

            // A non-blank icon URL takes precedence. The local drawable is used only when the URL
            // is null or blank, and with neither the image view is left untouched.
            if (!itemInfo.iconUrl.isNullOrBlank()) {
                ImageLoader.displayImage(itemInfo.iconUrl, headImageView)
            } else if (itemInfo.iconDrawable != null) {
                headImageView.setImageDrawable(itemInfo.iconDrawable)
            }

            // Replaced on every bind, and it captures this entry and position i, so a click always
            // reports the entry currently bound.
            itemLayout.setOnClickListener {
                if (CommonUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                MobclickAgent.onEvent(ac, "click_home_func", mapOf("title" to itemInfo.name))
                // Uses the same keys as the view event in HomeV2HeaderAdapter1's
                // gioReportHomeView, so click and view records can be matched by position and
                // name.
                val reportMapGio = mutableMapOf<String, String>(
                            "floorLevel1_var" to "功能区",
                            "floorLevel2_var" to "",
                            "floorPosition_var" to "主栏",
                            "bit_var" to itemInfo.name,
                            "bitPosition_var" to i.toString(),
                            "tabType_var" to "",
                            "pageName_var" to PathTracker.getThisPathName(),
                            "isLogin_var" to if (LoginStateManager.isLogin()) "是" else "否",
                            "operationType_var" to ""
                    )

                reportMapGio["bitPosition_var"] = i.toString()
                reportMapGio["floorLevel1_var"] = "功能区"
                Gio.track("homeClick", reportMapGio)

                // Navigation happens only after both analytics events have been sent.
                WebViewActivity.openUrl(ac, itemInfo.jumpUrl)
            }
        }
}
