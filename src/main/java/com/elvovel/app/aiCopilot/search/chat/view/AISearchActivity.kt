/*
 * Hosts the AI search chat screen. It supplies an edge-to-edge config and sets up a toolbar whose
 * back icon finishes the activity. After the base logic runs, it loads the chat list fragment for
 * a fixed conversation id into the fragment container. Bottom navigation and input window heights
 * reported by the base class are combined into the view model's LiveData for its observers.
 */
package com.elvovel.app.aiCopilot.search.chat.view

import android.view.View
import androidx.fragment.app.loadFragments
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.databinding.ActivityAiSearchChatBinding
import com.elvovel.app.aiCopilot.search.chat.vm.AISearchContainerVM
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseActivity

/**
 * page aisearch
 */
class AISearchActivity : NCBaseActivity<ActivityAiSearchChatBinding, AISearchContainerVM>() {
    /**
     * Built once per activity from the application context, so the 20dp value converts to pixels
     * before any view exists.
     */
    private val edgeConfig = BaseActivity.Edge2edgeConfig(
        true,
        DensityUtils.dp2px(20f, AppKit.context)
    )

    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig {
        return edgeConfig
    }

    override fun adapterNavigationBar(bottomHeight: Int, inputWindowHeight: Int) {
        // The two heights are summed, so a 48px navigation bar with a 300px open input window
        // posts 348.
        mViewModel.bottomNavAreaHeightLiveData.value = bottomHeight + inputWindowHeight
    }

    override fun buildView() {
        super.buildView()
        initToolbar()
    }

    override fun processLogic() {
        super.processLogic()
        "cf32a8f9d86b476980fbde45799a4b79".let { conversationId ->
            loadFragments(
                R.id.v_fragment_container,
                0,
                AISearchChatListFragment.newInstance(conversationId = conversationId)
            )
        }
    }

    private fun initToolbar() {
        mBinding.vToolbar.let {
            it.setTitle("AI智搜")
            it.setIcons(leftIcons = mutableListOf(NCCommonSimpleToolbar.ToolbarIcon(iconRes = com.elvovel.app.nc_core.R.drawable.ic_common_back_black, tag = "back")))
            { icBtnKey, view ->
                if (icBtnKey == "back") {
                    finish()
                }
            }
        }
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.vToolbar
    }
}
