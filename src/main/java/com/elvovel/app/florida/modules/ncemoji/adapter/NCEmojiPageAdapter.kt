package com.elvovel.app.florida.modules.ncemoji.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmojiVo
import com.elvovel.app.florida.modules.ncemoji.view.EmojiPageV2Fragment
import com.elvovel.app.florida.views.common.OnOperationListener

/**
 * Pages of the emoji panel: page 0 holds the system emoji, each further page one emoji package
 * ("face_key" argument of EmojiPageV2Fragment).
 */
class NCEmojiPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val faceData = mutableListOf<NowcoderEmojiVo>()
    private var onOperationListener: OnOperationListener? = null

    fun refresh(data: List<NowcoderEmojiVo>?) {
        // A null list clears every package, which leaves only the system emoji page.
        faceData.clear()
        data?.let { faceData.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnOperationListener(listener: OnOperationListener?) {
        onOperationListener = listener
    }

    /**
     * The extra page is the system emoji page, so the pager always has at least one page, even
     * with no packages.
     */
    override fun getItemCount(): Int = faceData.size + 1

    override fun createFragment(position: Int): Fragment = EmojiPageV2Fragment().apply {
        // Page 0 gets no arguments; package pages are shifted by one, so position 1 shows
        // faceData[0].
        if (position > 0) arguments = Bundle().apply { putParcelable("face_key", faceData[position - 1]) }
        // The listener is copied into a page only when it is created, so pages made before
        // setOnOperationListener keep the old one.
        onOperationListener?.let { setOnOperationListener(it) }
    }
}
