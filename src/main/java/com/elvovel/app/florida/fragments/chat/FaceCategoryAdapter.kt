package com.elvovel.app.florida.fragments.chat

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvovel.app.florida.modules.ncemoji.view.EmojiPageV2Fragment
import com.elvovel.app.florida.views.common.OnOperationListener
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo

/**
 * Pages of an emoji keyboard. For TYPE_EMOJI page 0 is the system emoji page and every further
 * page one emoji package; other types only show the packages. The package name is the tab title.
 */
class FaceCategoryAdapter(
    private val context: Context?,
    fm: FragmentManager,
    private val type: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val faceData = mutableListOf<NowcoderEmojiVo>()
    /**
     * Pages created before a listener is set keep the old one, so set it before refresh.
     */
    private var listener: OnOperationListener? = null

    /**
     * One extra leading page for system emoji with TYPE_EMOJI; package positions shift by this
     * count.
     */
    private val headCount get() = if (type == TYPE_EMOJI) 1 else 0

    fun refresh(data: List<NowcoderEmojiVo>?) {
        faceData.clear()
        // A null list clears all package pages.
        data?.let { faceData.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnOperationListener(listener: OnOperationListener?) {
        this.listener = listener
    }

    /**
     * Example: TYPE_EMOJI with 3 packages gives 4 pages, with the packages at positions 1 to 3.
     */
    override fun getCount(): Int = faceData.size + headCount

    override fun getItem(position: Int): Fragment {
        if (position < headCount) {
            // The listener is only set when one has been given.
            return EmojiPageV2Fragment().apply { listener?.let { setOnOperationListener(it) } }
        }
        val pack = faceData[position - headCount]
        return FacePageFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(FacePageFragment.FACE_FOLDER_PATH, pack.emoji.toTypedArray())
                putInt(FacePageFragment.FACE_LINE_COUNT, pack.appPanelColumnCount)
            }
            setOnOperationListener(listener)
        }
    }

    override fun getPageTitle(position: Int): CharSequence =
        if (position < headCount) "默认" else faceData[position - headCount].description

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page, so refresh shows the new
     * packages.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    companion object {
        const val TYPE_EMOJI = 1
    }
}
