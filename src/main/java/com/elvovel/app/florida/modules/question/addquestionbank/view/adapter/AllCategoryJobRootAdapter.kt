/*
 * Shows each job category as its own card that hosts a nested RecyclerView, whose node adapter
 * renders that category as a tree of up to three row types. convert() builds a fresh
 * AllCategoryJobTypeAdapter for every bound root item and gives it a one-element list holding that
 * item. getItemType() maps each node to one of three providers by level and by whether it has
 * children. Expand and collapse calls pass Payload.EXPAND_COLLAPSE_PAYLOAD, so the parent row is
 * rebound through the payload overload, which animates the arrow. Taps on leaf rows are reported
 * through jobAddListener.
 */
package com.elvovel.app.florida.modules.question.addquestionbank.view.adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.BaseJobCategoryType

class AllCategoryJobRootAdapter: BaseQuickAdapter<BaseJobCategoryType, BaseViewHolder>(
    R.layout.item_user_add_bank_jobs_root_layout
){

    /**
     * Called with the tapped leaf and its position inside the nested tree adapter, not its
     * position in this outer adapter; stays silent while null.
     */
    var jobAddListener : ((BaseJobCategoryType, Int) -> Unit)? = null

    /**
     * The layout manager and adapter are replaced on every bind, so the rows shown come from the
     * item's own children and its isExpanded flags, not from any earlier nested adapter.
     */
    override fun convert(holder: BaseViewHolder, item: BaseJobCategoryType) {
        val rvRoot = holder.getView<RecyclerView>(R.id.rvRoot)
        rvRoot.layoutManager = LinearLayoutManager(rvRoot.context)
        val allCategoryJobTypeAdapter = AllCategoryJobTypeAdapter()
        allCategoryJobTypeAdapter.setList(mutableListOf(item))
        rvRoot.adapter = allCategoryJobTypeAdapter
    }

    object Payload {
        /**
         * Sent as parentPayload on expand and collapse; the payload convert() overloads compare
         * against this exact Int to choose an animated arrow update over a full rebind.
         */
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    inner class AllCategoryJobTypeAdapter : BaseNodeAdapter() {

        init {
            addNodeProvider(FirstLevelProvider())
            addNodeProvider(SecondLevelProvider())
            addNodeProvider(ThirdLevelProvider())
        }

        /**
         * The arrow points up (180 degrees) when the node is expanded and down (0 degrees) when
         * collapsed. Full binds set the rotation at once, so recycled rows never animate. Only
         * payload rebinds after a toggle animate it over 200 ms.
         */
        private fun setArrowSpin(helper: BaseViewHolder,
                         item: BaseExpandNode, isAnimate: Boolean) {
            val imageView: ImageView = helper.getView(R.id.ivBankJobExpand)
            if (item.isExpanded) {
                if (isAnimate) {
                    ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(180f)
                        .start()
                } else {
                    imageView.rotation = 180f
                }
            } else {
                if (isAnimate) {
                    ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .rotation(0f)
                        .start()
                } else {
                    imageView.rotation = 0f
                }
            }
        }

        // Level 1 -> first level, level 2 with children -> second level, everything else -> selectable leaf
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            // Example: a level-2 node with an empty or null nextQuestionJobInfoList gets type 3
            // and is drawn as a selectable leaf, not as an expandable row. Any node that is not a
            // BaseJobCategoryType also falls to type 3.
            return when {
                data[position] is BaseJobCategoryType && (data[position] as BaseJobCategoryType).level == 1 -> 1
                data[position] is BaseJobCategoryType && (data[position] as BaseJobCategoryType).level == 2 &&
                        !(data[position] as BaseJobCategoryType).nextQuestionJobInfoList.isNullOrEmpty() -> 2
                else -> 3
            }
        }

        inner class FirstLevelProvider : BaseNodeProvider() {

            override val itemViewType: Int
                get() = 1

            override val layoutId: Int
                get() = R.layout.item_user_add_bank_jobs_layout

            override fun onClick(
                helper: BaseViewHolder,
                view: View,
                data: BaseNode,
                position: Int
            ) {
                super.onClick(helper, view, data, position)
                // Passes the adapter-reported position straight to expandOrCollapse.
                getAdapter()?.expandOrCollapse(position)
            }

            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                val entity = item as BaseJobCategoryType
                helper.setText(R.id.nctvNameLevel1, entity.name)
                // An expanded card keeps rounded top corners only, so its children below join it
                // visually; a collapsed card is rounded on all corners.
                helper.getView<View>(R.id.clRoot)
                    .setBackgroundResource(if (item.isExpanded) R.drawable.bg_top_corners_10 else com.elvovel.app.nc_core.R.drawable.bg_common_radius10)
                setArrowSpin(helper, item, false)

                helper.itemView.setOnClickListener {
                    getAdapter()?.apply {
                        // adapterPosition can be NO_POSITION while the row is being removed or
                        // laid out, and expanding at that index would fail.
                        helper.adapterPosition.let { pos ->
                            if(pos  == RecyclerView.NO_POSITION) return@apply
                            // Collapsing with collapseAndChild also collapses expanded
                            // descendants, so reopening the category starts with its second-level
                            // rows closed.
                            if(item.isExpanded){
                                collapseAndChild(pos, parentPayload = Payload.EXPAND_COLLAPSE_PAYLOAD)
                            }else {
                                expand(pos, parentPayload = Payload.EXPAND_COLLAPSE_PAYLOAD)
                            }
                        }
                    }
                }
            }

            override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
                // Payload binds only turn the arrow. Other payloads in the list are ignored, and
                // the card background is left as it was.
                for (payload in payloads) {
                    when {
                        payload is Int && payload == Payload.EXPAND_COLLAPSE_PAYLOAD -> {
                            setArrowSpin(helper, item as BaseExpandNode, true)
                        }

                    }
                }
            }
        }

        inner class SecondLevelProvider : BaseNodeProvider() {

            override val itemViewType: Int
                get() = 2

            override val layoutId: Int
                get() = R.layout.item_user_add_bank_jobs_level2_layout

            override fun onClick(
                helper: BaseViewHolder,
                view: View,
                data: BaseNode,
                position: Int
            ) {
                super.onClick(helper, view, data, position)
                getAdapter()?.expandOrCollapse(position)
            }

            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                val entity = item as BaseJobCategoryType
                // The second-level arrow starts from isExpanded on every full bind, matching the
                // tree state kept in the node.
                helper.getView<NCTextView>(R.id.nctvNameLevel2).text = entity.name
                setArrowSpin(helper, item, false)

                helper.itemView.setOnClickListener {
                    getAdapter()?.apply {
                        helper.adapterPosition.let { pos ->
                            if (pos != RecyclerView.NO_POSITION) {
                                // Unlike the first level, this toggles only the node itself, with
                                // the same payload so the arrow animates.
                                expandOrCollapse(pos, parentPayload = Payload.EXPAND_COLLAPSE_PAYLOAD)
                            }
                        }
                    }
                }
            }

            /**
             * Same handling as the first level: only the expand/collapse payload is acted on, and
             * only the arrow changes.
             */
            override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
                for (payload in payloads) {
                    when {
                        payload is Int && payload == Payload.EXPAND_COLLAPSE_PAYLOAD -> {
                            setArrowSpin(helper, item as BaseExpandNode, true)
                        }
                    }
                }
            }
        }

        inner class ThirdLevelProvider : BaseNodeProvider() {

            override val itemViewType: Int
                get() = 3

            override val layoutId: Int
                get() = R.layout.item_user_add_bank_jobs_level3_layout

            /**
             * Leaf rows have no arrow and no expand behaviour; they only show a name and a
             * selection state.
             */
            override fun convert(helper: BaseViewHolder, item: BaseNode) {
                val entity = item as BaseJobCategoryType

                val nctvNameLevel3 = helper.getView<NCTextView>(R.id.nctvNameLevel3)
                nctvNameLevel3.text = entity.name
                val params = nctvNameLevel3.layoutParams as ConstraintLayout.LayoutParams
                // Indent depends on depth. A childless level-2 node sits at 32 dp, and deeper or
                // other nodes sit at 50 dp, so they line up under their parent row.
                params.marginStart =  DensityUtils.dp2px(nctvNameLevel3.context, if(entity.level == 2) 32f else 50f)
                nctvNameLevel3.layoutParams = params

                // The listener is set on the inner root view, not itemView, and it reports the tap
                // without changing selection itself.
                helper.getView<View>(R.id.clLevel3Root).setOnClickListener {
                    helper.adapterPosition.let { pos ->
                        if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                        jobAddListener?.invoke(entity, pos)

                    }
                }
                // The text and icon take their selected state from entity.selected on every bind,
                // so a caller that toggles the flag must rebind the row to show it.
                helper.getView<NCTextView>(R.id.nctvNameLevel3).isSelected = entity.selected
                helper.getView<ImageView>(R.id.ivBankJobSelect).isSelected = entity.selected
            }
        }
    }
}
