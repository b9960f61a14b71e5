/*
 * Binds a list-top advert row. Each bind records an impression and loads the image. A tap on the
 * image records a click and opens the advert's URL in a web view. A close button is shown only
 * when the bean allows closing; tapping it records the closed advert id via ListTopAdUtil and
 * removes the bean from the binder's adapter.
 */
package com.elvovel.app.florida.modules.advert.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.modules.advert.ListTopAdUtil
import com.elvovel.app.florida.modules.advert.beans.ListTopAdBean
import com.elvovel.app.nc_core.trace.Gio

import unnamed.ImageLoader
import unnamed.PathTracker

class ListTopAdProvider(context: Context)
    : QuickItemBinder<ListTopAdBean>() {
    override fun convert(holder: BaseViewHolder, data: ListTopAdBean) {
        // Runs on every convert call, so an item that is bound again after scrolling reports
        // another impression.
        Gio.track(
            "activityItemView",
            mapOf(
                Pair("activityName_var", data.title),
                Pair("pageName_var", PathTracker.instance.getThisPathName()),
                Pair("contentID_var", data.adId.toString())
            )
        )
        ImageLoader.instance.displayImage(data.imgUrl, holder.getView<ImageView>(R.id.adImg))
        holder.getView<ImageView>(R.id.adImg).setOnClickListener {
            Gio.track(
                "activityItemClick",
                mapOf(
                    Pair("activityName_var", data.title),
                    Pair("pageName_var", PathTracker.instance.getThisPathName()),
                    Pair("contentID_var", data.adId.toString())
                )
            )
            WebViewActivity.openUrl(context, data.jumpUrl)
        }

        // Both branches set visibility because holders are reused, and a recycled holder may still
        // show the previous item's button state.
        if (data.canClose) {
            holder.getView<ImageView>(R.id.closeAdBtn).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.closeAdBtn).visibility = View.GONE
        }

        holder.getView<ImageView>(R.id.closeAdBtn).setOnClickListener {
            ListTopAdUtil.close(context, data.adId)
            // The bean is removed from the adapter so the row disappears at once, without
            // reloading the list.
            adapter.remove(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_list_top_ad
}
