/*
 * Runs the live resume chat screen on top of BaseAIResumeChatActivity. launch puts the scene, the
 * entrance and an animation flag into the intent. buildView installs the shared-element enter
 * transition and a keyboard insets animation. setListener wires the toolbar and the input, and it
 * fetches role info once the enter transition ends. The observers show role details, show blocking
 * dialogs for load errors and unfinished processes, and create or hide a progress header. The IME
 * callback and onStop share imeHeight, imeVisible and navBarHeight to keep the input bar's bottom
 * margin above the navigation bar or the keyboard.
 */
package com.elvovel.app.aiCopilot.resume.chat.view

import android.content.Context
import android.content.Intent
import android.transition.TransitionInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.aiCopilot.R
import com.elvovel.app.aiCopilot.databinding.ActivityAiResumeChatBinding
import com.elvovel.app.aiCopilot.resume.chat.vm.AIResumeChatVM
import com.elvovel.app.aiCopilot.resume.chat.widget.AIResumeProcessView
import com.elvovel.app.aiCopilot.resume.entity.ProcessingUpdateMsg
import com.elvovel.app.aiCopilot.resume.history.view.AIResumeChatHistoryActivity
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.baselib.structure.base.view.BaseActivity
import kotlin.math.max
import unnamed.CommonDialog
import unnamed.ImageLoader2
import unnamed.gone
import unnamed.visible

class AIResumeChatActivity : BaseAIResumeChatActivity<ActivityAiResumeChatBinding, AIResumeChatVM>() {

  companion object IntentLauncher {

    /**
     * Base gap in dp under the input bar, converted once to basePaddingPx and added to every
     * bottom margin set here.
     */
    const val DEFAULT_PADDING_DP = 20f

    fun launch(
      ctx: Context,
      processScene: String? = null,
      entrance: String? = null,
      compat: ActivityOptionsCompat? = null
    ) {
      val intent = Intent(ctx, AIResumeChatActivity::class.java).apply {
        putExtra("process_scene", processScene)
        putExtra("entrance", entrance)
        // with_anim is true only when the caller passes transition options, and the same options
        // go to startActivity as a bundle.
        putExtra("with_anim", compat != null)
      }
      ContextCompat.startActivity(ctx, intent, compat?.toBundle())
    }
  }

  // 键盘高度、键盘可见状态与导航栏高度
  private var imeHeight = 0
  /**
   * Set at the start of each IME animation, and decides whether onProgress grows or shrinks the
   * margin.
   */
  private var imeVisible = false
  /**
   * Both heights only grow through max, so they keep the largest inset seen. navBarHeight also
   * sets the resting margin in onStop.
   */
  private var navBarHeight = 0

  private var basePaddingPx = DensityUtils.dp2px(DEFAULT_PADDING_DP, AppKit.getContext())

  private var processView: AIResumeProcessView? = null

  override fun initLiveDataObserver() {
    super.initLiveDataObserver()

    // A null role is ignored. Speech input stays off unless the role's recognition config enables
    // it.
    mViewModel.roleInfoLiveData.observe(this) { role ->
      role ?: return@observe
      mBinding.vToolbar.tvName.text = role.name
      mBinding.vToolbar.tvDesc.text = role.description
      mBinding.vInput.setSpeechEnable(role.speechRecognitionConfig?.enableRecognize ?: false)
      val avatarUrl = role.avatarUrl
      val imageView = mBinding.vToolbar.ivAvatar
      ImageLoader2.displayImageAsCircle(avatarUrl, imageView)
    }

    mViewModel.roleInfoErrorLiveData.observe(this) {
      showRoleLoadErrorDialog()
    }

    // Null or empty warning text shows no dialog.
    mViewModel.activeProcessWarnLiveData.observe(this) { content ->
      if (!content.isNullOrEmpty()) {
        showActiveProcessWarning(content)
      }
    }

    mViewModel.updateProcessLiveData.observe(this) { msg ->
      updateProcessView(msg)
    }
  }

  private fun showActiveProcessWarning(content: String) {
    // Back and outside touches are blocked, so a button must be chosen. Only the cancel button
    // calls doActiveProcess(true), and confirm just closes the dialog.
    CommonDialog.with(ac)
      .title("温馨提示")
      .content(content)
      .confirm("继续上一次") { }
      .cancel("开启新对话") { mViewModel.doActiveProcess(true) }
      .backCancelAble(false)
      .touchOutsideCancelAble(false)
      .show()
  }

  /**
   * Null hides the header view if it exists. A non-null message creates the view once, appends it
   * to llHeader and reuses it for later updates.
   */
  private fun updateProcessView(msg: ProcessingUpdateMsg?) {
    if (msg == null) {
      processView?.apply {
        gone()
      }
    } else {
      if (processView == null) {
        processView = AIResumeProcessView(ac)
        mBinding.llHeader.addView(processView)
      }
      processView?.apply {
        visible()
        setProgress(msg)
      }
    }
  }

  private fun showRoleLoadErrorDialog() {
    CommonDialog.with(ac)
      .title("温馨提示")
      .content("获取信息失败，请重试")
      .confirm("重试") {
        mViewModel.refreshAIRole()
      }
      .cancel("退出") {
        finish()
      }
      .backCancelAble(false)
      .touchOutsideCancelAble(false)
      .show()
  }

  override fun setListener() {
    mBinding.vToolbar.tvHistory.setOnClickListener {
      startActivity(
        Intent(
          ac, AIResumeChatHistoryActivity::class.java
        )
      )
    }
    // 设置返回按钮点击事件
    mBinding.vToolbar.ivBack.setOnClickListener {
      finish()
    }
    mBinding.vInput.setOnSendListener { text ->
      mViewModel.send(text)
    }

    // 共享元素动画结束后刷新角色信息
    setEnterSharedElementCallback(object : SharedElementCallback() {
      // Role info is requested when the shared-element enter animation finishes.
      override fun onSharedElementEnd(
        names: MutableList<String>?,
        sharedElements: MutableList<View>?,
        snapshots: MutableList<View>?
      ) {
        mViewModel.refreshAIRole()
      }
    })
  }

  override fun buildView() {
    super.buildView()
    applySharedElementTransition()
    mBinding.vToolbar.tvHistory.text = "历史记录"
    // 软键盘动画过程中调整输入栏位置
    installInsetsAnimation()
  }

  /**
   * Hides the keyboard, moves focus to the root and resets the input bar to its resting margin,
   * for example a 48 px navigation bar plus basePaddingPx. It then scrolls the list to the end.
   */
  override fun onStop() {
    super.onStop()
    KeyboardUtil.hideKeyboard(mBinding.root)
    mBinding.root.requestFocus()
    mBinding.vInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      bottomMargin = navBarHeight + basePaddingPx
    }
    scrollToBottom(true)
  }

  private fun installInsetsAnimation() {
    // DISPATCH_MODE_STOP stops the insets animation from being dispatched to the decor view's
    // children.
    ViewCompat.setWindowInsetsAnimationCallback(window.decorView, object :
      WindowInsetsAnimationCompat.Callback(
        DISPATCH_MODE_STOP
      ) {

      override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
      ): WindowInsetsAnimationCompat.BoundsCompat {
        // isVisible tells whether the keyboard is opening. While it closes, the IME inset read
        // here can be 0, so max keeps the earlier height for onProgress.
        ViewCompat.getRootWindowInsets(window.decorView)?.let { rootInsets ->
          imeVisible = rootInsets.isVisible(WindowInsetsCompat.Type.ime())
          imeHeight = max(imeHeight, rootInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
          navBarHeight =
            max(navBarHeight, rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        // When opening, jumps without smooth scrolling to the last item. An empty list gives
        // position max(0, -1) = 0.
        if (imeVisible) {
          mBinding.rvMsgList.layoutManager?.itemCount?.let { itemCount ->
            scrollToPosition2(max(0, itemCount - 1), smooth = false)
          }
        }
        return bounds
      }

      override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
      ): WindowInsetsCompat {
        // Animations without the IME type pass the insets through unchanged.
        val compat = runningAnimations.firstOrNull {
          (it.typeMask and WindowInsetsCompat.Type.ime()) != 0
        } ?: return insets
        // The fraction runs 0 to 1 while opening and 1 to 0 while closing. With imeHeight 800 and
        // navBarHeight 100, opening at 0.25 gives imeNow 200 and a margin of basePaddingPx + 200.
        // At 0.1, imeNow is 80, below the bar, so the margin stays basePaddingPx + 100.
        val fraction =
          if (imeVisible) compat.interpolatedFraction else 1f - compat.interpolatedFraction
        val imeNow = (imeHeight * fraction).toInt()
        val bottomGap = basePaddingPx + max(navBarHeight, imeNow)
        mBinding.vInput.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          bottomMargin = bottomGap
        }
        return insets
      }
    })
  }

  /**
   * Loads the shared-element enter transition from a resource. buildView calls it before the
   * insets callback is installed.
   */
  private fun applySharedElementTransition() {
    val inflater = TransitionInflater.from(this)
    val transition = inflater.inflateTransition(R.transition.shared_avatar_transition)
    window.sharedElementEnterTransition = transition
  }

  override fun getEdge2edgeConfig() = BaseActivity.Edge2edgeConfig(
    true,
    basePaddingPx,
  )

  // 位于导航栏上方的输入栏
  override fun getViewAboveNavigationBar(): View? = mBinding.vInput

  // 顶部标题栏
  override fun getViewBelowStatusBar(): View? = mBinding.vToolbar.root

  /**
   * The base class gets its refresh layout and message list from these two properties.
   */
  override val refreshLayout: NCRefreshLayout
    get() = mBinding.vRefresh

  override val rv: RecyclerView
    get() = mBinding.rvMsgList
}
