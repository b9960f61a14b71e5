/*
 * Shows a list of menu tags where a tag whose type is 1 becomes a VIP card holding its own nested
 * Level4Adapter, and every other tag goes to QuestionBankV2ChildViewHolder. getItemViewType picks
 * the holder kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes
 * the tag and paperType to that holder. The VIP holder builds its nested list on first bind and
 * later refreshes it through setData, which replaces childTagVos in place. Tapping the VIP card
 * measures the nested list and hands the heights to ExpandAnimator to open or close the container.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.modules.homeQuestionBankV2.viewHolder.QuestionBankV2ChildViewHolder
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity.PaperMenuLevel3
import com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView.QuestionBankExpandRecyclerView

import unnamed.ExpandAnimator
import com.elvovel.app.florida.databinding.ItemQuestionbankv2ListLevel4Binding as QuestionBankV2ChildBinding
import com.elvovel.app.florida.databinding.ItemQuestionbankv2VipBinding as QuestionBankV2VipBinding
import unnamed.UserManager

/**
 * Adapter for the fourth menu level; items of type 1 are shown as a collapsible VIP group.
 */
class Level4Adapter(
    private val childTagVos: ArrayList<PaperMenuLevel3.ChildTagVo>,
    private val paperType: Int = 0,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return childTagVos.size
    }

    /**
     * Maps data type to view type: a tag with type 1 yields TYPE_VIP_PARENT (2), while any other
     * value, including 2, yields TYPE_NORMAL (1).
     */
    override fun getItemViewType(position: Int): Int {
        val childTagVo = childTagVos[position]
        return if (childTagVo.type == 1) TYPE_VIP_PARENT else TYPE_NORMAL
    }

    /**
     * Each safe cast matches at most one holder class, so only the bind for the holder made by
     * onCreateViewHolder runs.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? QuestionBankV2ChildViewHolder)?.bind(childTagVos[position], paperType)
        (viewHolder as? QuestionBankV2VipViewHolder)?.bind(childTagVos[position], paperType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_VIP_PARENT -> {
                val inflateVip = LayoutInflater.from(parent.context)
                val binding = QuestionBankV2VipBinding.inflate(inflateVip, parent, false)
                holder = QuestionBankV2VipViewHolder(binding)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = QuestionBankV2ChildBinding.inflate(inflater, parent, false)
                holder = QuestionBankV2ChildViewHolder(binding)
            }
        }

        // The when has an else branch, so holder is assigned on every path before this assertion.
        return holder!!
    }

    class QuestionBankV2VipViewHolder(val binding: QuestionBankV2VipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val titleTv: TextView = binding.tvTitle
        private val vipView: ConstraintLayout = binding.clVip
        private val listFL: FrameLayout = binding.flList
        private val childRV: QuestionBankExpandRecyclerView = binding.rvQuestionVip
        internal val arrowIV: ImageView = binding.ivExpand

        fun bind(childTagVo: PaperMenuLevel3.ChildTagVo, paperType: Int) {
            // Expansion state is reset from the user's VIP flag on every bind, so a state set by
            // tapping is replaced the next time this row is bound.
            childTagVo.expand = UserManager.isCurrentUserCVip
            titleTv.text = childTagVo.tag?.name ?: "会员题"
            val angle = if (childTagVo.expand) 180F else 0f
            arrowIV.rotation = angle
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so an expanded group shows its list at
            // full height and a collapsed one gets height 0.
            listFL.layoutParams.height = if (childTagVo.expand) {
                -2
            } else {
                0
            }

            // The nested adapter is created once per holder; a recycled holder takes the else
            // branch and pushes new data into the existing adapter.
            if (childRV.adapter == null) {
                val layoutManager = LinearLayoutManager(childRV.context)
                childRV.layoutManager = layoutManager
                childRV.setHasFixedSize(true)
                childRV.isNestedScrollingEnabled = false

                val childTagList = childTagVo.childTagList ?: arrayListOf()
                childTagList.forEach {
                    // Setting type to 2 makes the nested adapter's getItemViewType return
                    // TYPE_NORMAL for these children, so they render as normal rows rather than
                    // another VIP group.
                    it.type = TYPE_VIP_PARENT
                }
                // The list is copied so that a later setData, which clears and refills the
                // adapter's list, does not change childTagVo.childTagList.
                childRV.adapter = Level4Adapter(ArrayList(childTagList), paperType)

                // The guard keeps the 8dp top spacing from being added more than once to this
                // RecyclerView.
                if (childRV.itemDecorationCount == 0) {
                    val itemDecoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.top = DensityUtils.dp2px(childRV.context, 8.0f)
                        }
                    }
                    childRV.addItemDecoration(itemDecoration)
                }
            } else {
                val childTagList = childTagVo.childTagList ?: arrayListOf()
                childTagList.forEach {
                    it.type = TYPE_VIP_PARENT
                }
                val childAdapter = childRV.adapter
                if (childAdapter is Level4Adapter) {
                    childAdapter.setData(childTagList)
                }
            }
            vipView.setOnClickListener {
                // Measure the list at its own width with a large height bound so its full
                // expanded height is known
                childRV.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        childRV.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        536870912,
                        View.MeasureSpec.AT_MOST
                    )
                )
                // end is read from childRV.expandHeight right after the measure above and is
                // passed as the open height.
                val end = childRV.expandHeight
                // The last argument follows the state before the toggle: end if the group is open,
                // 0 if it is closed.
                val valueAnimator = ExpandAnimator(
                    listFL,
                    0, end, if (childTagVo.expand) {
                        end
                    } else {
                        0
                    }
                )
                // The arrow turns with the animation, so a progress of 0.5 gives 90 degrees,
                // between the 0 and 180 degree rotations set in bind.
                valueAnimator.updateListener = { progress, _ ->
                    arrowIV.rotation = 180 * progress
                }
                valueAnimator.foldedCallback = { }
                // expand is flipped before start, so isExpanded carries the state the group is
                // moving to.
                childTagVo.expand = !childTagVo.expand
                valueAnimator.start(isExpanded = childTagVo.expand)
            }
        }
    }

    /**
     * The incoming list is copied before clearing because it may be childTagVos itself; clearing
     * first would then empty the source and leave the adapter empty.
     */
    fun setData(list: List<PaperMenuLevel3.ChildTagVo>) {
        val items = ArrayList(list)
        childTagVos.clear()
        childTagVos.addAll(items)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * These view-type values are separate from ChildTagVo.type: data type 1 maps to
         * TYPE_VIP_PARENT, not TYPE_NORMAL.
         */
        private const val TYPE_NORMAL = 1
        private const val TYPE_VIP_PARENT = 2
    }


}
