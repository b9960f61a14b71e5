/*
 * Shows HeaderInfo entries as circular images in a RecyclerView and reports a tapped entry through
 * itemSelectedListener. The adapter holds its own list. setDataList replaces that list wholesale
 * and then redraws every row. Each bound row loads imgUrl into ivHeader and sets a click handler
 * that reads the entry at that row's position.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.usernicknameheader.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemRegisterProcessHeadersBinding
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.HeaderInfo
import unnamed.ImageLoader2

class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.ViewHolder>() {
    private val dataList = ArrayList<HeaderInfo>()

    /**
     * This stays null until a caller assigns it, and taps are ignored while it is null.
     */
    var itemSelectedListener: ((headerInfo: HeaderInfo)->Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * have no effect until this is called again.
     */
    fun setDataList(dataList: List<HeaderInfo>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.apply {
            with(dataList[position]) {
                ImageLoader2.displayImageAsCircle(imgUrl, ivHeader)
            }
            root.setOnClickListener {
                itemSelectedListener?.invoke(dataList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_register_process_headers, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding = ItemRegisterProcessHeadersBinding.bind(view)
    }

}
