/*
 * Opens a saved conversation in the shared chat base screen. launch rejects a null or empty
 * conversation id and otherwise passes the id, scene and name as extras. buildView titles the
 * toolbar from the name extra and adds a back icon that finishes the activity. initRv pads the
 * message list so its last items can scroll clear of the navigation bar.
 */
package com.elvovel.app.aiCopilot.resume.chat.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.aiCopilot.databinding.ActivityAiResumeHistoryChatBinding
import com.elvovel.app.aiCopilot.resume.chat.vm.AIResumeHistoryChatVM
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseActivity
import com.elvovel.baselib.utils.SystemBarHelper

class AIResumeHistoryChatActivity : BaseAIResumeChatActivity<ActivityAiResumeHistoryChatBinding, AIResumeHistoryChatVM>() {

  /**
   * Only the first flag is given, with no padding value. This class also does not override
   * getViewAboveNavigationBar.
   */
  override fun getEdge2edgeConfig() = BaseActivity.Edge2edgeConfig(
    true,
  )

  companion object Launcher {
    fun launch(
      ctx: Context,
      conversationId: String?,
      conversationName: String?,
      processScene: String? = null,
    ) {
      // A null or empty id returns silently without starting anything.
      if (conversationId.isNullOrEmpty()) return
      val intent = Intent(ctx, AIResumeHistoryChatActivity::class.java)
      intent.putExtra("conversation_id", conversationId)
      intent.putExtra("process_scene", processScene)
      intent.putExtra("conversation_name", conversationName)
      ctx.startActivity(intent)
    }
  }

  private fun setupToolbar() {
    mBinding.vToolbar.apply {
      setTitle(
        intent?.getStringExtra("conversation_name") ?: ""
      )
      setIcons(
        mutableListOf(
          NCCommonSimpleToolbar.IconOption(
            icon = R.drawable.ic_common_back_black,
            tag = "back"
          )
        ),
      ) { type, _ ->
        if (type == "back") {
          finish()
        }
      }
    }
  }

  override fun buildView() {
    super.buildView()
    setupToolbar()
  }

  override fun initRv() {
    super.initRv()
    // 16 dp on the left, top and right. The bottom is the navigation bar height plus 80 dp, so the
    // last messages can scroll above the screen's lower edge.
    rv.setPadding(
      DensityUtils.dp2px(16f, ac),
      DensityUtils.dp2px(16f, ac),
      DensityUtils.dp2px(16f, ac),
      SystemBarHelper.navigationHeight + DensityUtils.dp2px(80f, ac)
    )
  }

  override fun getViewBelowStatusBar(): View? =
    mBinding.vToolbar

  override val refreshLayout: NCRefreshLayout
    get() = mBinding.vRefresh

  override val rv: RecyclerView
    get() = mBinding.rvMsgList
}
