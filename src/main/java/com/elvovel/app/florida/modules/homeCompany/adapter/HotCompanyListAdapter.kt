/*
 * Shows company ranking entries as RecyclerView rows with name, content, icon and background
 * image, plus an arrow when allRank is set, and opens the entry's router when the background is
 * tapped. refreshData swaps in a new list, and by default redraws every row. onCreateViewHolder
 * saves the title's inflated colours once, so onBindViewHolder can restore them on recycled rows.
 * Each bind and each tap sends a Gio event with the current page path and the entry name.
 */
package com.elvovel.app.florida.modules.homeCompany.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemHomeCompanyHotBinding
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyRankListEntity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.picture.R
import unnamed.ImageLoader2
import unnamed.NCRouter
import unnamed.PageStackTracker

class HotCompanyListAdapter: RecyclerView.Adapter<HotCompanyListViewHolder>() {

    /**
     * Replaced as a whole by refreshData and kept by reference, so the caller's list is what
     * getItemCount and binding read.
     */
    private var datas: List<CompanyRankListEntity> = ArrayList()

    /**
     * Stays null until the first onCreateViewHolder runs; while null, rows with a background keep
     * whatever title colour they already had.
     */
    private var titleDefaultColors: ColorStateList? = null

    override fun getItemCount(): Int {
        return datas.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(data: List<CompanyRankListEntity>, shouldNotify: Boolean = true) {
        datas = data
        if (shouldNotify) notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HotCompanyListViewHolder, position: Int) {
        val item = datas[position]
        val binding = holder.binding
        // Runs on every bind, so a row scrolled back into view sends the view event again.
        viewBurialTrack(item.name)

        // 没有背景图时标题使用默认绿色
        if (item.background.isBlank()) {
            binding.tvTitle.setTextColor(ValuesUtils.getColor(R.color.common_green_text))
        } else {
            // A recycled holder may still carry the green from an earlier blank-background item,
            // so the saved default is applied again here.
            titleDefaultColors?.let { binding.tvTitle.setTextColor(it) }
        }

        binding.apply {
            tvTitle.text = item.name
            tvContent.text = item.content
            ImageLoader2.displayImage(item.icon, ivLogo)
            ivArrow.visibility = if (item.allRank) View.VISIBLE else View.GONE
            ImageLoader2.displayImage(item.background, ivBackground)
            ivBackground.setOnClickListener {
                buryClick(item.name)
                NCRouter.open(item.router, it.context, "new_web_view_container")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotCompanyListViewHolder {
        val binding = ItemHomeCompanyHotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        // Taken from the first inflated row only, since every row uses the same layout and starts
        // with the same colours.
        if (titleDefaultColors == null) titleDefaultColors = binding.tvTitle.textColors
        return HotCompanyListViewHolder(binding)
    }

    /**
     * Same payload as viewBurialTrack; only the event name differs.
     */
    private fun buryClick(collectionName: String) {
        val map = hashMapOf<String, Any?>(
            "QHYXposition_var" to PageStackTracker.getThisPathName(),
            "collectionName_var" to collectionName,
        )
        Gio.track("collectionEntryClick", map)
    }

    private fun viewBurialTrack(collectionName: String) {
        val map = hashMapOf<String, Any?>(
            "QHYXposition_var" to PageStackTracker.getThisPathName(),
            "collectionName_var" to collectionName,
        )
        Gio.track("collectionEntryView", map)
    }
}
