/*
 * Feeds a RecyclerView an endless loop of company-post rows. The count is Int.MAX_VALUE whenever
 * there is data, and each position wraps onto the list with a modulo. setData replaces the whole
 * list and refreshes every row. Each row shows the post text, a circular icon and an optional
 * tinted background, and tapping it hands the post's router string to the URL dispatcher service.
 */
package com.elvovel.app.florida.modules.hotRank.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.bigSearch.bean.HotContentCompanyPost
import com.elvovel.app.picture.R
import com.elvovel.app.router.app.service.UrlDispatcherService

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ColorStringUtils
import unnamed.ImageLoader2

class LoopMarqueeAdapter : RecyclerView.Adapter<LoopMarqueeAdapter.ViewHolder>() {

    companion object {
        private const val DEFAULT_ICON = "https://static.example/images/logo_87_87.png"
    }

    private val items = mutableListOf<HotContentCompanyPost>()
    private val spacingPx = 8

    // 无限循环滚动：有数据时返回最大条数
    override fun getItemCount(): Int {
        // Empty data must report zero, because onBindViewHolder divides by items.size.
        if (items.isEmpty()) return 0
        return Int.MAX_VALUE
    }

    fun setData(newItems: List<HotContentCompanyPost>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the position onto the list: with 3 items, position 7 maps to index 1.
        val index = position % items.size
        val item = items[index]
        // The background tint is applied only when bgColor is present, with the gray tag color
        // passed as the default for parsing.
        items[index].bgColor?.apply {
            holder.root.backgroundTintList =
                ColorStateList.valueOf(ColorStringUtils.parseColor(
                    colorStr = items[index].bgColor,
                    colorDefNum = ValuesUtils.getColor(R.color.button_tag_gray_bg)
                ))
        }
        holder.textView.text = item.content

        if (!item.icon.isNullOrEmpty()) {
            ImageLoader2.displayImageAsCircle(item.icon, holder.iconView)
        }
        holder.root.setOnClickListener {
            // The dispatcher is looked up through ARouter on every tap and then cast, and the cast
            // throws if the route yields no such service.
            val urlDispatcherService = ARouter.getInstance().build("/appProvider/urlDispatcher")
                .navigation() as UrlDispatcherService
            urlDispatcherService.openUrl(it.context, item.router)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.elvovel.app.florida.R.layout.item_marquee_text,
                parent,
                false)

        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(com.elvovel.app.florida.R.id.tv_marquee_text)
        val iconView: ImageView = itemView.findViewById(com.elvovel.app.florida.R.id.iv_marquee_icon)
        val root: View = itemView.findViewById(com.elvovel.app.florida.R.id.cl_marquee_item)
    }
}
