/*
 * Shows a creator ranking's top entries as a horizontal row of three item slots. The init block
 * inflates the row and binds one item binding per slot, and it gives each slot its own avatar
 * frame and background tint. setData fills the slots in list order through bindItem and hides any
 * slots it does not use. getItemViewByPosition returns a slot's root view to callers.
 */
package com.elvovel.app.florida.modules.hotRank.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCreatorRankHeaderBinding
import com.elvovel.app.florida.databinding.LayoutCreatorRankHeaderBinding
import com.elvovel.app.florida.modules.hotRank.entity.CreatorRankEntity
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.picture.R
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class CreatorRankHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val mBinding: LayoutCreatorRankHeaderBinding
    /**
     * Slot bindings in rank order: index 0 shows the first entry, 1 the second and 2 the third.
     * Both setData and getItemViewByPosition index into this list.
     */
    private val itemHolders: List<ItemCreatorRankHeaderBinding>

    init {
        // Inflating with this as the parent attaches the layout's views directly to the header
        // before the slots are bound.
        mBinding = LayoutCreatorRankHeaderBinding.inflate(
            LayoutInflater.from(context), this
        )

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(0, 0, 0, 0)
        orientation = LinearLayout.HORIZONTAL
        val l1 = ItemCreatorRankHeaderBinding.bind(mBinding.vItem1.root).apply {
            vBg.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(R.color.button_tag_gray_bg)
            )
            flAvatar.setBackgroundResource(com.elvovel.app.florida.R.drawable.bg_creator_rank_avtar_l1)
            vBg.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(com.elvovel.app.florida.R.color.creator_rank_header_l1_bg)
            )
        }
        val l2 = ItemCreatorRankHeaderBinding.bind(mBinding.vItem2.root).apply {
            flAvatar.setBackgroundResource(com.elvovel.app.florida.R.drawable.bg_creator_rank_avtar_l2)
            vBg.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(com.elvovel.app.florida.R.color.creator_rank_header_l2_bg)
            )
        }
        val l3 = ItemCreatorRankHeaderBinding.bind(mBinding.vItem3.root).apply {
            flAvatar.setBackgroundResource(com.elvovel.app.florida.R.drawable.bg_creator_rank_avtar_l3)
            vBg.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(com.elvovel.app.florida.R.color.creator_rank_header_l3_bg)
            )
        }
        itemHolders = listOf(l1, l2, l3)
    }

    /**
     * Fills one slot and makes it visible. A null userBrief leaves the avatar URL, name and
     * description null.
     */
    private fun bindItem(entity: CreatorRankEntity, binding: ItemCreatorRankHeaderBinding) {
        binding.root.visible()
        // The entity is kept on the root view's tag, so code that holds only the view can tell
        // which entry it shows.
        binding.root.tag = entity

        ImageLoader2.displayImageAsCircle(
            entity.userBrief?.headImgUrl, binding.ivAvatar
        )

        binding.tvName.text = entity.userBrief?.nickname
        binding.tvDesc.text = entity.userBrief?.authDisplayInfo

        binding.tvHotValue.text = NCFeatureUtils.getKNumberToDisplay(entity.hotValue)
        // 设置 tag
        if (entity.tag.isNullOrEmpty()) {
            binding.tvTag.visibility = View.GONE
        } else {
            binding.tvTag.text = entity.tag
            binding.tvTag.visibility = View.VISIBLE
        }
    }

    /**
     * Positions 1 and 2 map to the second and third slots. Position 0 and any other value, such as
     * -1 or 5, fall back to the first slot.
     */
    fun getItemViewByPosition(position: Int): View {
        return when (position) {
            1 -> itemHolders[1].root
            2 -> itemHolders[2].root
            else -> itemHolders[0].root
        }
    }

    fun setData(list: List<CreatorRankEntity>?) {
        // A null or empty list hides the whole header and binds nothing.
        if (list.isNullOrEmpty()) {
            gone()
            return
        }
        // Only sizes 1 to 3 bind slots. With four or more entries no branch matches, so no slot is
        // rebound, yet the header is still made visible below.
        when (list.size) {
            1 -> {
                bindItem(list[0], itemHolders[0])
                // With one entry, the second and third slots are hidden with invisible().
                itemHolders[1].root.invisible()
                itemHolders[2].root.invisible()
            }

            2 -> {
                bindItem(list[0], itemHolders[0])
                bindItem(list[1], itemHolders[1])
                itemHolders[2].root.invisible()
            }

            3 -> {
                bindItem(list[0], itemHolders[0])
                bindItem(list[1], itemHolders[1])
                bindItem(list[2], itemHolders[2])
            }
        }
        visible()
    }
}
