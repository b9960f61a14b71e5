package com.elvovel.app.nc_core.emoji.nccoreemoji

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.nc_core.emoji.fragment.FacePageFragment
import unnamed.OnFaceSelectedListener

/**
 * Pages of the emoji panel: page 0 holds the app's own emojis, each further page one emoji group
 * (for the tabs "默认", group 1, group 2 …).
 */
class NCCoreEmojiPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val groups = ArrayList<NowcoderEmojiVo>()
    private var listener: OnFaceSelectedListener? = null

    /**
     * A null list clears all groups, leaving only the local emoji page.
     */
    fun refresh(list: List<NowcoderEmojiVo>?) {
        groups.clear()
        list?.let { groups.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnOperationListener(listener: OnFaceSelectedListener?) {
        this.listener = listener
    }

    /**
     * One page more than there are groups, for the local emojis at page 0, so there is always at
     * least one page.
     */
    override fun getItemCount(): Int = groups.size + 1

    override fun createFragment(position: Int): Fragment {
        val group = if (position == 0) null else groups[position - 1]
        // A group whose emoji list is null also falls back to the local emojis.
        val emojis = group?.emoji ?: NCEmojiHelper.getLocalEmojis()
        return FacePageFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(FacePageFragment.FACE_KEY, emojis.toTypedArray())
                // Only group pages set a column count; page 0 keeps the fragment's own default.
                group?.let { putInt(FacePageFragment.FACE_LINE_COUNT, it.appPanelColumnCount) }
            }
            // The listener is handed over at creation, so a listener set later reaches only pages
            // created after that.
            setOnOperationListener(listener)
        }
    }
}
