/*
 * Rotates a weekly company card through the bound companies, showing one at a time over a
 * top-rounded background. startFlipper shows entry 0 and, for two or more entries, schedules a
 * repeating main-thread runnable every 4000ms. That runnable calls flipToNext, which fades the
 * icon, name and info views to 0.5 alpha, advances currentIndex and calls showCompany at the dim
 * point, then fades them back to full. stopFlipper clears isFlipperRunning and removes the pending
 * runnable. setupView sets nothing here.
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
import com.elvovel.app.florida.databinding.LayoutHomeWeeklyCompanyCardS3Binding
import com.elvovel.app.florida.modules.homePageV3.entity.WeekCompany
import unnamed.ImageLoader2

class HomeWeeklyCompanyCardViewS3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWeeklyCompanyCardView(context, attrs, defStyleAttr) {

    private val mBinding = LayoutHomeWeeklyCompanyCardS3Binding
        .inflate(LayoutInflater.from(context), this)

    // 轮播相关变量
    private var currentIndex = 0
    private val handler = Handler(Looper.getMainLooper())
    private var isFlipperRunning = false
    private var flipperRunnable: Runnable? = null

    // 动画持续时间
    private val FLIP_DURATION = 300L
    // 显示时长
    private val DISPLAY_DURATION = 4000L

    // 需要进行动画处理的所有View列表
    private val animatedViews by lazy {
        // Lazy, so it reads mBinding only after initialization. tvCompanyInfoSecond is left out
        // and switches without a fade.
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

    }

    private fun flipToNext() {
        val companies = data?.data ?: return

        // 渐暗动画
        val fadeOutAnimators = animatedViews.map { view ->
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f).apply {
                // 300 / 2 = 150ms per direction, for a 300ms dim-and-restore cycle.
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
                    // Runs when every view is dim. With 2 companies the index alternates 0, 1, 0
                    // through the modulo. The list is the one read at the start of this flip.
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
            // Chains the sets so brightening begins only after dimming ends.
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
        // fieldSecond is assigned directly, while fieldFirst falls back to an empty string when
        // null.
        mBinding.tvCompanyInfoSecond.text = company.fieldSecond
    }

    override fun startFlipper() {
        val companies = data?.data ?: return
        if (companies.isEmpty()) return
        // The early returns cover null or empty data and a rotation already running, which would
        // otherwise stack a duplicate timer.
        if (isFlipperRunning) return

        // With one company there is nothing to rotate, so it is shown once and the flag stays
        // false.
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
                // Re-posting this same runnable keeps the cycle going at 4000ms from each flip's
                // start.
                handler.postDelayed(this, DISPLAY_DURATION)
            }
        }

        handler.postDelayed(flipperRunnable!!, DISPLAY_DURATION)
    }

    override fun stopFlipper() {
        isFlipperRunning = false
        // The flag check in run catches a tick already taken off the queue, and removeCallbacks
        // drops the next pending one.
        flipperRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun setupView() {

    }
}
