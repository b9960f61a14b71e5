/*
 * A drop-down menu with three actions: start a new conversation through the shared view model, or
 * open the record panel fragment in its default or favorite mode. Each action closes the popup.
 * Showing it as a drop-down dims the activity background over 200 ms, and dismiss restores full
 * opacity, so the two overrides work as a pair.
 */
package com.elvovel.app.florida.modules.bigSearch.view.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordPanelFragment
import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordType
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.databinding.LayoutAiSearchPopupBinding

/**
 * 搜索页的 AI 搜索 popup
 * */
class AISearchPopupWindow(
    val ac: FragmentActivity,
    aiSearchVM: AISearchContainerVM,
) : PopupWindow() {

    /**
     * Inflated with the activity's inflater at construction; its root becomes the popup's content
     * view.
     */
    private val binding = LayoutAiSearchPopupBinding.inflate(LayoutInflater.from(ac))

    init {
        contentView = binding.root
        // Focusable plus outside-touchable lets a tap outside close the popup through the dismiss
        // override below, so the background alpha is restored there too.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = 2132084135
        width = DensityUtils.dp2px(ac, 144f)
        height = DensityUtils.dp2px(ac, 140f)

        binding.llAdd.setOnClickListener {
            // The new-conversation signal is the null value posted here, and the second LiveData
            // records where the request came from.
            aiSearchVM.createNewConversationLiveData.value = null
            aiSearchVM.updateSearchFromLiveData.value = "新建会话"
            dismiss()
        }

        binding.llHistory.setOnClickListener {
            AISearchRecordPanelFragment.show(ac.supportFragmentManager)
            dismiss()
        }

        binding.llCollection.setOnClickListener {
            AISearchRecordPanelFragment.show(ac.supportFragmentManager, AISearchRecordType.FAVORITE)
            dismiss()
        }
    }

    companion object {
        private const val bgAlpha = 0.37f
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so every way of closing the popup brings the background back
        // to alpha 1.
        SystemUtils.setBackgroundAlpha(ac, 1f, 200L)
    }


    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        SystemUtils.setBackgroundAlpha(ac, bgAlpha, 200L)
    }
}
