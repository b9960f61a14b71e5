/*
 * Shows a card anchored to the bottom of its parent that prompts the user to complete profile
 * info. setData takes the guide data and two callbacks, binds text and image, sends an exposure
 * report, fires analytics events and slides the card in. A tap on the card runs clickCallback. A
 * tap on the close area tracks the close, calls dismiss and sends a close report. showAnimation
 * keeps a single ValueAnimator in a field and cancels any earlier one, and recycle clears the
 * field when an animation ends or the hosting lifecycle is destroyed.
 */
package com.elvovel.app.florida.modules.homePageV3.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.common.gio.GIOParams
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.LayoutHomeV3CompletionBinding
import com.elvovel.app.florida.modules.homePageV3.entity.UserCompleteGuideInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.nc_core.trace.Gio

class HomePageCompletionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    private lateinit var mBinding: LayoutHomeV3CompletionBinding


    private var animator: ValueAnimator? = null

    private var mConfig: HomePageCompletionViewConfig? = null

    var isShowing: Boolean = false

    init {
        // These params assume a FrameLayout parent: full width, wrapped height, pinned to the
        // bottom with a 12dp bottom margin.
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, DensityUtils.dp2px(12F, context))
            gravity = Gravity.BOTTOM
        }.also {
            layoutParams = it
        }

        // The observer is registered only when the context is itself a LifecycleOwner; otherwise
        // onDestroy never runs here.
        mBinding = LayoutHomeV3CompletionBinding.inflate(LayoutInflater.from(context), this)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)


    }

    /**
     * Both click listeners are set here, so taps do nothing before the first call. Each later call
     * replaces the config and listeners and runs the reports and the show animation again.
     */
    fun setData(config: HomePageCompletionViewConfig) {
        this.mConfig = config
        mConfig?.apply {

            mBinding.tvHomeGuideTitle.text = userCompleteGuideInfo.title ?: ""
            mBinding.tvHomeGuideContent.text = userCompleteGuideInfo.desc ?: ""
            // The guide type picks which drawable level the image shows.
            mBinding.ivCompleteGuidePic.setImageLevel(userCompleteGuideInfo.type)

            userInfoCompleteGuideExposureReport(
                UserCompleteGuideInfo.ReportType.EXPOSURE_UP_LIMIT,
                userCompleteGuideInfo.getCardType()
            )

            Gio.instance.apply {
                track(
                    "userinfoPopupView",
                    GIOParams().put(
                        "cardType_var",
                        userCompleteGuideInfo.getCardType().cardName
                    ).get()
                )
                track("informationSubmission", hashMapOf("pageName_var" to "首页弹窗"))
            }

            showAnimation(true)
            isShowing = true
            setOnClickListener {
                clickCallback.invoke(userCompleteGuideInfo)
            }

            mBinding.flHomeGuideClose.setOnClickListener {
                Gio.instance.apply {
                    track(
                        "userinfoPopupClose",
                        GIOParams().put(
                            "cardType_var",
                            userCompleteGuideInfo.getCardType().cardName
                        ).get()
                    )
                }
                // dismiss runs before the close report, and through showAnimation(false) it also
                // invokes closeCallback.
                dismiss()
                userInfoCompleteGuideExposureReport(
                    UserCompleteGuideInfo.ReportType.CLOSE_CARD,
                    userCompleteGuideInfo.getCardType() ?: UserCompleteGuideInfo.CardType.ERROR
                )
            }
        }
    }

    /**
     * Runs a 200 ms slide of 80dp combined with a fade. Any earlier animator is cancelled first,
     * so two animations never write translationY and alpha at once.
     */
    private fun showAnimation(isShow: Boolean) {
        this.animator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            this.animator = null
        }

        val h = DensityUtils.dp2px(80F, context)

        if (isShow) {
            Gio.instance.apply {
                track(
                    "infoPerfectView",
                    mapOf("platform_var" to "app", "infoPerfectArea_var" to "信息流浮窗")
                )
            }
        } else {
            // closeCallback fires when the hide animation starts, not when it ends, and is skipped
            // if setData was never called.
            mConfig?.let {
                mConfig?.closeCallback?.invoke(it.userCompleteGuideInfo)
            }
        }

        this.animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 200L
            // Example: if 80dp is 160 px, fraction 0.25 gives translationY 120 and alpha 0.25 when
            // showing, and translationY 40 and alpha 0.75 when hiding.
            addUpdateListener {
                if (!isShow) {
                    translationY = h * it.animatedFraction
                    alpha = 1 - it.animatedFraction
                } else {
                    translationY = h * (1 - it.animatedFraction)
                    alpha = it.animatedFraction

                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Android also calls onAnimationEnd after cancel, so a cancelled animator is
                // released too.
                override fun onAnimationEnd(p0: Animator) {
                    recycle()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })

            start()
        }
    }

    /**
     * The response body is ignored, and both enum values go into the query map as strings.
     */
    private fun userInfoCompleteGuideExposureReport(
        type: UserCompleteGuideInfo.ReportType,
        cardType: UserCompleteGuideInfo.CardType
    ) {
        KcHttpRequestHelper(
            path = "/api/sparta/user/info/card-exposure-report",
            type = KcHttpRequest.Companion.RequestType.POST_BODY,
            query = hashMapOf(
                "reportType" to type.type.toString(),
                "type" to cardType.type.toString()

            ),
        ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            .requestAsString {
            }
    }


    /**
     * The view is not removed; it ends translated 80dp down and fully transparent.
     */
    fun dismiss() {
        showAnimation(false)
        isShowing = false
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recycle()
    }

    /**
     * Does nothing when no animator is held.
     */
    fun recycle() {
        animator?.cancel()
        animator = null
    }

    /**
     * closeCallback runs when dismiss starts; clickCallback runs on a tap anywhere on the card.
     */
    data class HomePageCompletionViewConfig(
        val userCompleteGuideInfo: UserCompleteGuideInfo,
        val closeCallback: (config: UserCompleteGuideInfo) -> Unit,
        val clickCallback: (config: UserCompleteGuideInfo) -> Unit

    )
}
