/*
 * Shows companies as tags in a RecyclerView, in one of two styles chosen by setType: recommended
 * tags are grey with no cancel icon, and selected tags are bold with a cancel icon. The adapter
 * owns companyList. addData, setDataList and the cancel icon all change that list and then redraw
 * every row. Callers hear about changes through three optional listeners: a tap on a tag reports
 * that item, a cancel reports the removed item and then the modified list, and addData also
 * reports the modified list. setType must be called before the first view holders are built,
 * because each holder reads the type only once.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemSelectedCompanyBinding
import com.elvovel.app.flutterbusiness.event.CompanyItemBean

class CompaniesAdapter() : RecyclerView.Adapter<CompaniesAdapter.ViewHolder>() {

    companion object {
        const val TYPE_RECOMMEND = 1
        const val TYPE_SELECTED = 2
    }

    /**
     * Read only in the ViewHolder init and in addData; the default means the 10-item limit applies
     * unless setType switches to recommend mode.
     */
    private var type = TYPE_SELECTED
    val companyList = ArrayList<CompanyItemBean>()
    var itemSelectedListener: ((CompanyItemBean) -> Unit)? = null
    /**
     * Receives companyList itself rather than a copy, so the list the listener holds reflects
     * later changes too.
     */
    var itemModifyListener: ((List<CompanyItemBean>) -> Unit)? = null
    var itemDeleteListener: ((CompanyItemBean) -> Unit)? = null

    fun setType(type: Int) {
        this.type = type
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding: ItemSelectedCompanyBinding = ItemSelectedCompanyBinding.bind(view)

        /**
         * Styling is fixed here when the holder is created and onBindViewHolder never restyles, so
         * a recycled holder keeps the style of the type in effect when it was built.
         */
        init {
            if (type == TYPE_RECOMMEND) {
                mBinding.ivCancel.visibility = View.GONE
                mBinding.root.background = ValuesUtils.getDrawableById(R.drawable.bg_corners_6)
                mBinding.root.backgroundTintList =
                    ColorStateList.valueOf(ValuesUtils.getColor(com.elvovel.app.picture.R.color.button_tag_gray_bg))
                mBinding.tvCompanyName.setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_content_text))
            } else {
                mBinding.tvCompanyName.paint.isFakeBoldText = true

            }
        }
    }

    /**
     * 添加一条数据
     *
     */
    fun addData(companyItemBean: CompanyItemBean) {
        // Example: with 10 items in selected mode, an 11th is refused with a toast and no listener
        // call; recommend mode has no cap.
        if (companyList.size >= 10 && type == TYPE_SELECTED) {
            Toaster.showToast("最多选择10个公司哦")
            return
        }
        // Duplicates are found through CompanyItemBean equality; a duplicate is not added, but the
        // redraw and itemModifyListener still run.
        if (!companyList.contains(companyItemBean)) {
            companyList.add(companyItemBean)
        }
        notifyDataSetChanged()
        itemModifyListener?.invoke(companyList)
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    /**
     * Replaces the whole contents without calling itemModifyListener.
     */
    fun setDataList(selectedCompanyList: List<CompanyItemBean>) {
        companyList.clear()
        companyList.addAll(selectedCompanyList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.tvCompanyName.text = companyList[position].companyName
        // The delete listener sees the item before it is removed, and the modified list is
        // reported afterwards.
        holder.mBinding.ivCancel.setOnClickListener {
            itemDeleteListener?.invoke(companyList[position])
            companyList.remove(companyList[position])
            notifyItemChanged(position)
            notifyDataSetChanged()
            itemModifyListener?.invoke(companyList)
        }
        holder.mBinding.root.setOnClickListener {
            itemSelectedListener?.invoke(companyList[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selected_company, parent, false)
        )
        return viewHolder
    }


}
