/*
 * Shows job names as toggleable tags and keeps a separate selection of at most three jobs.
 * dataList holds what is shown and selectList holds what is chosen; a tag counts as chosen when
 * any selected job has the same id. Tapping a tag adds it to selectList or removes it, redraws
 * every row and passes selectList to itemClickListener. Callers fill both lists through
 * setDataList and setSelectList. Each of these copies into the adapter's own list and then
 * redraws.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemSimpleTvBinding
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.entity.account.CareerJob

class RecommendJobsAdapter() : RecyclerView.Adapter<RecommendJobsAdapter.ViewHolder>() {

    val dataList = ArrayList<CareerJob>()
    val selectList = ArrayList<CareerJob>()
    var itemClickListener: ((ArrayList<CareerJob>) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding: ItemSimpleTvBinding = ItemSimpleTvBinding.bind(view)
    }

    /**
     * Matches on id only, so a selected job still shows as chosen when it is a different object
     * with the same id.
     */
    private fun isSelect(id: Int) = selectList.any { id == it.id }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * A null list is ignored and the current rows stay as they are.
     */
    fun setDataList(list: List<CareerJob>?) {
        list?.let {
            dataList.clear()
            dataList.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setSelectList(selectList: ArrayList<CareerJob>) {
        this.selectList.clear()
        this.selectList.addAll(selectList)
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.tvJob.text = dataList[position].name
        // Both branches set the same four properties, so a recycled row never keeps the look of
        // the item it showed before.
        if (isSelect(dataList[position].id)) {
            holder.mBinding.root.background =
                ValuesUtils.getDrawableById(R.drawable.bg_btn_stroke_v2)
            holder.mBinding.root.setBackgroundTintList(null)
            holder.mBinding.tvJob.paint.isFakeBoldText = true
            holder.mBinding.tvJob.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text))
        } else {
            holder.mBinding.root.background =
                ValuesUtils.getDrawableById(com.elvovel.app.florida.R.drawable.bg_corners_6)
            holder.mBinding.root.setBackgroundTintList(
                ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.button_tag_gray_bg))
            )
            holder.mBinding.tvJob.paint.isFakeBoldText = false
            holder.mBinding.tvJob.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_content_text))
        }
        holder.mBinding.root.setOnClickListener {

            if (isSelect(dataList[position].id)) {
                selectList.remove(dataList[position])
            } else {
                // Only adding is capped. With three jobs chosen, a fourth tap shows a toast and
                // returns before the redraw and the callback, while deselecting always works.
                if (selectList.size >= 3) {
                    Toaster.showToast("最多选择3个职位哦")
                    return@setOnClickListener
                }
                selectList.add(dataList[position])
            }
            notifyDataSetChanged()
            // Passes the adapter's own selectList, not a copy.
            itemClickListener?.invoke(selectList)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.elvovel.app.florida.R.layout.item_simple_tv, parent, false)
        )
        return viewHolder
    }


}
