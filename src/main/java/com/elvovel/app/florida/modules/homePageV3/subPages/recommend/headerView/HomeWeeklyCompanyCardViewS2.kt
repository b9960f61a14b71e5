/*
 * Shows a weekly company card that rotates through the bound list of companies one at a time.
 * startFlipper shows the first entry and, when there are at least two, posts a self-repeating
 * runnable on a main-thread handler every 4000ms. Each tick runs flipToNext, which dims the icon,
 * name and info views to half alpha, swaps in the next company through showCompany while they are
 * dim, then brightens them again. isFlipperRunning is the shared state that blocks a second timer
 * and lets a queued tick exit after stopFlipper.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.LayoutHomeWeeklyCompanyCardS2Binding
import com.elvovel.app.florida.modules.homePageV3.entity.WeekCompany
import unnamed.ImageLoader2

class HomeWeeklyCompanyCardViewS2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWeeklyCompanyCardView(context, attrs, defStyleAttr) {

    private val mBinding = LayoutHomeWeeklyCompanyCardS2Binding
        .inflate(LayoutInflater.from(context), this)

    // 轮播相关变量
    private var currentIndex = 0
    /**
     * A main-looper handler, so each tick and the animators it starts run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isFlipperRunning = false
    private var flipperRunnable: Runnable? = null

    // 动画持续时间
    private val FLIP_DURATION = 300L
    // 显示时长
    private val DISPLAY_DURATION = 4000L

    // 需要进行动画处理的所有View列表
    private val animatedViews by lazy {
        // Built lazily, after mBinding exists. tvCompanyInfoSecond is not in the list, so it
        // changes at the midpoint without fading.
        listOf(
            mBinding.ivIcon,
            mBinding.tvCompanyName,
            mBinding.tvCompanyInfo
        )
    }

    init {
        mBinding.ivBg.let {
            ImageLoader2.displayImageAsRound(
                URL_IMG_BG.get(),
                it,
                topLeftRadius = DensityUtils.dp2px(9f, context),
                topRightRadius = DensityUtils.dp2px(9f, context)
            )
        }

        mBinding.ivTitle.let {
            ImageLoader2.displayImage(
                "https://uploads.example/files/ic_home_school_schedule_card.png",
                it
            )
        }
    }

    override fun setupView() {
        mBinding.tvCompanyNum.text= StringUtil.check(data?.companyNumber)
    }

    private fun flipToNext() {
        val companies = data?.data ?: return

        // 渐暗动画
        val fadeOutAnimators = animatedViews.map { view ->
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f).apply {
                // Half of FLIP_DURATION each way: 150ms out plus 150ms in makes one 300ms flip.
                // Alpha only drops to 0.5, so the card never goes blank.
                duration = FLIP_DURATION / 2
            }
        }

        // 渐亮动画
        val fadeInAnimators = animatedViews.map { view ->
            ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f).apply {
                duration = FLIP_DURATION / 2
            }
        }

        // 设置渐暗动画
        val fadeOutSet = AnimatorSet().apply {
            playTogether(fadeOutAnimators)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Content is swapped only once the views are dim. The index wraps: with 3
                    // companies, index 2 becomes (2+1)%3 = 0. companies is the list captured when
                    // this flip began.
                    currentIndex = (currentIndex + 1) % companies.size
                    showCompany(companies[currentIndex])
                }
            })
        }

        // 设置渐亮动画
        val fadeInSet = AnimatorSet().apply {
            playTogether(fadeInAnimators)
        }

        // 组合动画
        AnimatorSet().apply {
            // The fade-in set starts only after the fade-out set has ended.
            play(fadeOutSet).before(fadeInSet)
            start()
        }
    }

    private fun showCompany(company: WeekCompany) {
        // 更新企业图标
        ImageLoader2.displayImageAsRound(
            company.companyLogoUrl,
            mBinding.ivIcon,
            radius = DensityUtils.dp2px(8f, context)
        )
        // 更新企业名称
        mBinding.tvCompanyName.text = company.companyName
        // 更新企业信息
        mBinding.tvCompanyInfo.text = company.fieldFirst?.text() ?: ""
        mBinding.tvCompanyInfoSecond.text = company.fieldSecond
    }

    override fun startFlipper() {
        val companies = data?.data ?: return
        // An empty list shows nothing. A running rotation is not restarted, so a second repeating
        // runnable is never posted.
        if (companies.isEmpty()) return
        if (isFlipperRunning) return

        // A single company is shown without any timer. isFlipperRunning stays false, so a later
        // call shows it again.
        if (companies.size == 1) {
            currentIndex = 0
            showCompany(companies[currentIndex])
            return
        }

        isFlipperRunning = true
        currentIndex = 0
        showCompany(companies[currentIndex])

        flipperRunnable = object : Runnable {
            override fun run() {
                if (!isFlipperRunning) return
                flipToNext()
                // Reposts itself, so flips start 4000ms apart, and the 300ms animation counts
                // toward that interval.
                handler.postDelayed(this, DISPLAY_DURATION)
            }
        }

        // The first flip comes after a full display period, not immediately.
        handler.postDelayed(flipperRunnable!!, DISPLAY_DURATION)
    }

    override fun stopFlipper() {
        // Clearing the flag also stops a tick that was already dequeued. A flip animation already
        // under way still finishes and shows the next company.
        isFlipperRunning = false
        flipperRunnable?.let { handler.removeCallbacks(it) }
    }
}
