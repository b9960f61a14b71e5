package com.elvovel.app.hybrid.update.qaui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.hybrid.update.databinding.ItemHybridBizLayoutBinding
import com.elvovel.app.hybrid.update.qaui.HybridEnv
import com.elvovel.app.hybrid.update.qaui.model.HybridBiz

/**
 * The hybrid businesses of the QA page: tapping a row selects it (onItemSelected), tapping its
 * environment label asks to switch the environment (onItemClick).
 */
class BizListAdapter(
    private val onItemSelected: (HybridBiz) -> Unit,
    private val onItemClick: (HybridBiz) -> Unit
) : RecyclerView.Adapter<BizListAdapter.VH>() {

    val data: MutableList<HybridBiz> = mutableListOf()

    class VH(val binding: ItemHybridBizLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list: List<HybridBiz>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemHybridBizLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val biz = data[position]
        holder.binding.apply {
            // descName is preferred over name; a null id shows as empty text.
            tvBizName.text = biz.descName ?: biz.name
            tvBizId.text = biz.id?.toString() ?: ""
            tvBizVersion.text = biz.curVersion
            // Any env other than the test value, null included, shows as released.
            tvBizExchange.text = if (biz.env == HybridEnv.TEST.value) "测试" else "正式"
            root.setBackgroundColor(if (biz.selected) Color.parseColor("#F0F9F6") else Color.TRANSPARENT)
            // Listeners are reset on every bind and capture this row's biz, so a recycled row
            // never acts on an earlier item.
            tvBizExchange.setOnClickListener { onItemClick(biz) }
            root.setOnClickListener {
                // Single selection, compared by identity, so an equal copy of the tapped item is
                // not selected with it.
                data.forEach { it.selected = it === biz }
                notifyDataSetChanged()
                onItemSelected(biz)
            }
        }
    }
}
