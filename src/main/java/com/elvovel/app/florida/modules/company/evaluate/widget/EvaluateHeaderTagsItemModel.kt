/*
 * Shows each tag as a TextView labelled with its word and count inside a container, and allows at
 * most one tag to be selected at a time. bindData empties the container and inflates fresh tag
 * views on every bind, so every tag starts unselected and no selection survives a rebind. Each
 * click passes the newly selected tag to tagClickCallback, or null when the selected tag is
 * clicked again.
 */
package com.elvovel.app.florida.modules.company.evaluate.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemEvaluateHeaderTagsBinding
import com.elvovel.app.florida.modules.company.evaluate.entity.EvaluateTagsInfo

class EvaluateHeaderTagsItemModel(
    var tags: List<EvaluateTagsInfo.EvaluateTag>,
    var tagClickCallback: (EvaluateTagsInfo.EvaluateTag?) -> Unit
) :
    CementModel<EvaluateHeaderTagsItemModel.ViewHolder>() {

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val mBinding: ItemEvaluateHeaderTagsBinding = ItemEvaluateHeaderTagsBinding.bind(itemView)
    }

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator<ViewHolder> {
        ViewHolder(it)
    }

    override fun getLayoutRes() = R.layout.item_evaluate_header_tags

    override fun bindData(holder: ViewHolder) {
        // Clearing first keeps a recycled holder from stacking the previous bind's tag views on
        // top of the new ones.
        holder.mBinding.mlfl.removeAllViews()
        for (i in tags.indices) {
            val childView = LayoutInflater.from(holder.mBinding.root.context)
                .inflate(
                    R.layout.item_company_terminal_evaluate_tag,
                    holder.mBinding.mlfl,
                    false
                ) as? TextView
            // The cast is nullable, so a tag whose inflated view is not a TextView is neither
            // shown nor clickable.
            childView?.let {
                it.isSelected = false
                // For example, word "good" with count 3 is shown as "good 3".
                it.text = tags[i].word + " " + tags[i].count
                it.setOnClickListener { _ ->
                    // Selecting a tag clears the others; clicking a selected tag deselects it
                    if (!it.isSelected) {
                        for (j in 0 until holder.mBinding.mlfl.childCount) {
                            if (holder.mBinding.mlfl.getChildAt(j)?.isSelected == true) {
                                holder.mBinding.mlfl.getChildAt(j)?.isSelected = false
                            }
                        }
                        it.isSelected = true
                        tagClickCallback.invoke(tags[i])
                    } else {
                        it.isSelected = false
                        tagClickCallback.invoke(null)
                    }
                }

                holder.mBinding.mlfl.addView(it)
            }
        }
    }
}
