/*
 * Shows an intro screen that types out a role introduction, fades in a view, and then opens the
 * resume chat with a shared-element transition on the avatar. When the view model posts role info,
 * the introduction replaces introText and the typewriter starts. When typing ends, the full text
 * is set, and 600 ms later the fade runs. Two seconds after the fade ends, launchChat runs;
 * tapping the root calls it too. Each delayed step checks isValid() first, and launchChat uses the
 * launched flag to act only once.
 */
package com.elvovel.app.aiCopilot.resume.guide.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.elvovel.app.aiCopilot.common.chat.utils.AITextAnimExecutor
import com.elvovel.app.aiCopilot.databinding.ActivityAiResumeGuideBinding
import com.elvovel.app.aiCopilot.resume.chat.view.AIResumeChatActivity
import com.elvovel.app.aiCopilot.resume.guide.vm.AIResumeGuideViewModel
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity

class AIResumeGuideActivity : NCBaseActivity<ActivityAiResumeGuideBinding, AIResumeGuideViewModel>() {
    companion object {
        fun launch(ctx: Context, processScene: String? = null, entrance: String? = null) {
            ctx.startActivity(Intent(ctx, AIResumeGuideActivity::class.java).apply {
                putExtra("process_scene", processScene)
                putExtra("entrance", entrance)
                // A context that is not an Activity can only start an activity with
                // FLAG_ACTIVITY_NEW_TASK, so this launch works from any context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private var delayCount = 0

    /**
     * Set on the first launchChat call, so a tap and the timer cannot both open the chat screen.
     */
    private var launched = false

    /**
     * This default shows only until role info arrives; a null introduction becomes an empty
     * string.
     */
    private var introText: String  = "👋嗨～我是优优！终于见到你啦！\n" +
            "我可以为你生成一份超有竞争力的简历哦～"

    private val fadeAnimator by lazy {
        ObjectAnimator.ofFloat(mBinding.customView, "alpha", 0f, 1f).also {
            it.duration = 600
            it.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (!isValid()) return
                    mBinding.root.postDelayed({ launchChat() }, 2000)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private val textAnimExecutor by lazy {
        AITextAnimExecutor().also {
            it.cursorHeight = DensityUtils.dp2px(16f, ac)
            it.wordPerSecond = 10
            it.onFinished = {
                if (isValid()) {
                    // Writes the complete intro into the text view once typing ends, before the
                    // 600 ms pause.
                    mBinding.textView.text = introText
                    mBinding.root.postDelayed({ startFadeIn() }, 600L)
                }
            }
        }
    }

    private fun stopAnimations() {
        // Only stops the executor when it is running; the fade cancel needs no such check.
        if (textAnimExecutor.isRunning) textAnimExecutor.stop()
        fadeAnimator.cancel()
    }

    override fun buildView() {
        mBinding.root.setOnClickListener {
            launchChat()
        }
    }

    /**
     * Launch AIResumeChatActivity with hero transition on the avatar.
     * Called when user taps the card or after fade-in completes.
     */
    private fun launchChat() {
        // On the automatic path, this is reached after typing plus 600 + 600 + 2000 ms.
        if (!isValid() || launched) return
        launched = true
        stopAnimations()

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            mBinding.ivAvatar,
            ViewCompat.getTransitionName(mBinding.ivAvatar)!!,
        )
        AIResumeChatActivity.launch(
            this,
            intent.getStringExtra("process_scene"),
            intent.getStringExtra("entrance"),
            options,
        )
        // Finishing waits 500 ms after the chat starts, not immediately.
        MainThreadExecutor.postDelayed("finishActivity", {
            finish()
        }, 500)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.roleInfoLiveData.observe(this) { roleInfo ->
            roleInfo?.let {
                // Every new non-null emission restarts the typewriter with its text.
                introText = it.introduction ?: ""
                startTypewriter()
            }
        }
    }

    private fun startTypewriter() {
        if (!isValid()) return

        textAnimExecutor.bind(mBinding.textView)
        textAnimExecutor.start(introText)
    }

    /**
     * 打完字 600ms 后开始 600ms 淡入动画，
     * 结束后停留 2s，然后跳转到 AIResumeChatActivity
     */
    private fun startFadeIn() {
        if (!isValid()) return
        fadeAnimator.start()
    }
}
