/*
 * A toolbar that can swap its centred title for a user strip (avatar, nickname, description,
 * follow button) by fading one view out and the other in. setUserInfo fills the strip and attaches
 * it, and toggle runs the crossfade through two lazily built alpha animators that are shared and
 * retargeted on each call. Tapping the follow button leads, through a confirm dialog when already
 * followed, to a POST request. On success that request flips followType, repaints the button and
 * calls onFollowStatusChange. Tracking events read whatever setContent last stored, or empty
 * strings otherwise.
 */
package com.elvovel.app.florida.views.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toolbar

import androidx.core.view.isVisible

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutTitleBarUserinfoBinding
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.RXUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.trace.Gio

import unnamed.ConfirmDialog
import unnamed.DialogUtils
import unnamed.LoginStateManager
import unnamed.PathTracker

class UserInfoTitleToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    CenterTitleToolBar(context, attrs, defStyle){

    /**
     * Inflated without a parent, so the root stays detached until setUserInfo adds it to the
     * toolbar.
     */
    val userInfoBinding: LayoutTitleBarUserinfoBinding = LayoutTitleBarUserinfoBinding.inflate(LayoutInflater.from(context))

    /**
     * Records which view the last toggle asked for, so toggle ignores a repeated request for the
     * same state.
     */
    var isUserInfoShowing = false
    private var contentID_var: String = ""
    private var contentType_var: String = ""
    private val pageName_var: String = ""

    /**
     * Created on first use and reused for every fade-in; target and duration are reassigned on
     * each call.
     */
    val showInAnim by lazy{
         ObjectAnimator().apply {
             propertyName = "alpha"
             setFloatValues(0f, 1f)
         }
    }
    val showOffAnim by lazy{
        ObjectAnimator().apply {
            propertyName = "alpha"
            setFloatValues(1f, 0f)
        }
    }

    /**
     * When null, the strip click, the follow button and updateFollowStatus all do nothing.
     */
    private var userInfo: UserInfoVo ?= null

    init {
        userInfoBinding.root.apply {
            // The strip fills the toolbar width and is centred vertically; it starts GONE so only
            // the title shows until toggle(true).
            layoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            visibility = View.GONE
        }
       userInfoBinding.tvFollow.setOnClickListener {
           toggleFollowStatus()
       }
        // Opens the shown user's page, passing userId as a string.
        userInfoBinding.root.setOnClickListener {
            userInfo?.let {
                UserPageActivity.launch(context, it.userId.toString())
            }
        }
    }

    /**
     * Cancels a fade-in still running on another target before retargeting; the view is made
     * visible first so the rise from alpha 0 can be seen.
     */
    private fun showInAnim(targetView: View, duration: Long) {
        if (showInAnim.isRunning) {
            showInAnim.cancel()
        }
        targetView.visibility = View.VISIBLE
        showInAnim.apply {
            target = targetView
            this.duration = duration
            start()
        }
    }

    /**
     * Fades targetView to alpha 0, and the caller's callbacks decide what happens next.
     */
    private fun showOffAnim(
        targetView: View,
        duration: Long,
        doOnFinish: (() -> Unit)?,
        doOnCancel: (() -> Unit)?
    ) {
        // Cancelling here fires the listener still attached from the previous call, so that call's
        // cancel callback finishes its swap at once before the animator is reused.
        if (showOffAnim.isRunning) {
            showOffAnim.cancel()
        }
        showOffAnim.apply {
            target = targetView
            this.duration = duration
            // Only this toggle's callbacks stay on the shared animator; earlier ones already ran.
            removeAllListeners()
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    doOnFinish?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    doOnCancel?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * followType 1 means already followed: unfollowing needs confirmation, while following goes
     * straight to the request; dismissing the dialog only logs an event with the state unchanged.
     */
    private fun toggleFollowStatus() {
        userInfo?.let { userInfo ->
            if (userInfo.followType == 1) {
                // 如果是关注状态, 弹框确认是否取消
                ConfirmDialog.with(context)
                    .content("确定不再关注此用户？")
                    .confirm("确认") {
                        doToggleFollowStatus()
                    }
                    .cancel("取消"){
                        Gio.track("followUserClick", hashMapOf(
                            "accessState_var" to if(LoginStateManager.getUserId() == userInfo.userId) "主态" else "客态",
                            "beVisitedUserID_var" to userInfo.userId.toString(),
                            "userPageParentPage_var" to PathTracker.getLastPathName(),
                            "followState_var" to "已关注",
                            "action_var" to "已关注",
                            "pageName_var" to "${contentType_var}终端页",
                            "entranceType_var" to "关注按钮",
                            "contentID_var" to contentID_var,
                            "contentType_var" to contentType_var,
                        ))
                    }
                    .dismissOnBtnClick(true)
                    .show()
            } else {
                doToggleFollowStatus()
            }
        }
    }

    /**
     * Picks the unfollow or follow path from the current followType and posts the user id with the
     * USER entity type.
     */
    private fun doToggleFollowStatus() {
        userInfo?.let { userInfo ->
            val url = if (userInfo.followType == 1) {
                "/sns/unfollow"
            } else {
                "/sns/follow"
            }
            // Snapshot taken before the request, so the success callback flips the value seen at
            // tap time even if updateFollowStatus changed it meanwhile.
            val followType = userInfo.followType
            (context as? Activity)?.let {
                // The progress dialog opens only when context is an Activity; both result
                // callbacks close it.
                DialogUtils.startProgressDialog(it)
            }
            // Going by the lambdas passed: the first builds and executes the request, the second
            // handles the returned result, and the third runs on failure.
            RXUtils.asyncDo( {
                    KcHttpRequest()
                        .path(url)
                        .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                        .params(
                            hashMapOf(
                                "id" to userInfo.userId.toString(),
                                "type" to EntityTypeEnum.USER.value.toString()
                            )
                        )
                        .executeAsString()
                },{
                    DialogUtils.closeProgressDialog()
                    // Success is any non-null success field; for example, followType 1 at tap
                    // becomes 0 and the button shows "关注". Otherwise the server's error message is
                    // toasted, if present.
                    if (it?.success != null) {
                        userInfo.followType = if (followType == 1) {
                            0
                        } else {
                            1
                        }
                        refreshFollowUI(userInfo.followType)
                        onFollowStatusChange?.invoke(userInfo.followType)
                    } else {
                        it?.error?.errorMessage?.let {
                            ToastUtils.showToast(it)
                        }
                    }
                }, {
                    DialogUtils.closeProgressDialog()
                }
            )
            // Logged right after the request is handed off, so it reads followType as it stood at
            // tap time unless the callback has already run; with 1 it reports "未关注" and "已关注".
            Gio.track("followUserClick", hashMapOf(
                "accessState_var" to if(LoginStateManager.getUserId() == userInfo.userId) "主态" else "客态",
                "beVisitedUserID_var" to userInfo.userId.toString(),
                "userPageParentPage_var" to PathTracker.getLastPathName(),
                "followState_var" to if (userInfo.followType == 1) "未关注" else "已关注",
                "action_var" to if(userInfo.followType != 1) "关注" else "已关注",
                "pageName_var" to "${contentType_var}终端页",
                "entranceType_var" to "关注按钮",
                "contentID_var" to contentID_var,
                "contentType_var" to contentType_var,
            ))
        }
    }

    /**
     * Only 0 gets the unfollowed style; every other value, including the 1 used when clearing,
     * gets the followed style.
     */
    private fun refreshFollowUI(followType: Int) {
        when (followType) {
            0 -> {
                userInfoBinding.tvFollow.apply {
                    setBackgroundResource(R.drawable.bg_gradient_circle)
                    setTextColor(ValuesUtils.getColor(R.color.white))
                    text = "关注"
                }
            }
            else -> {
                userInfoBinding.tvFollow.apply {
                    setBackgroundResource(R.drawable.bg_followed_circle)
                    setTextColor(ValuesUtils.getColor(R.color.common_assist_text))
                    text = "已关注"
                }
            }
        }
    }

    /**
     * Removing before adding keeps a single copy of the strip, placed as the toolbar's last child,
     * however often this is called.
     */
    fun setUserInfo(userInfo: UserInfoVo?) {
        this.userInfo = userInfo
        removeView(userInfoBinding.root)
        userInfo?.let {
            userInfoBinding.apply {
                ivAvatar.setImg(it.headImg, it.headDecorateUrl)
                tvNickname.text = StringUtil.check(it.nickname)
                // A null or empty infos hides the description line rather than leaving a blank
                // gap.
                if (it.infos.isNullOrEmpty()) {
                    tvDesc.isVisible = false
                    tvDesc.text = ""
                } else {
                    tvDesc.isVisible = true
                    tvDesc.text = it.infos
                }
                // No follow button is shown for the logged-in user's own profile.
                if (LoginStateManager.getUserId() == it.userId) {
                    tvFollow.isVisible = false
                } else {
                    tvFollow.isVisible = true
                    refreshFollowUI(it.followType)
                }
            }
        } ?: run {
            // 如果数据为空就清空数据
            userInfoBinding.ivAvatar.clear()
            // With no user, the fields are emptied and the button is reset to the followed style.
            userInfoBinding.tvNickname.text = ""
            userInfoBinding.tvDesc.text = ""
            refreshFollowUI(1)
        }
        // Re-attached in both branches; its visibility is left to toggle.
        addView(userInfoBinding.root)
    }

    fun getUserInfo() = this.userInfo

    /**
     * Applies only when uid matches the shown user and the value differs. It does not call
     * onFollowStatusChange, so echoes from elsewhere do not loop back.
     */
    fun updateFollowStatus(uid: String, followType: Int) {
        if (isTheSame(uid)) {
            if(userInfo?.followType != followType) {
                userInfo?.followType = followType
                refreshFollowUI(followType)
            }
        }
    }

    /**
     * Compares as strings; a null uid matches when no user is set, since both sides are null.
     */
    fun isTheSame(uid: String?) = TextUtils.equals(uid, userInfo?.userId?.toString())

    fun toggle(shouldShowUserInfo: Boolean) {
        if (isUserInfoShowing == shouldShowUserInfo) return
        isUserInfoShowing = shouldShowUserInfo
        if (shouldShowUserInfo) {
            // Showing fades the title out over 100 ms, then fades the strip in over 200 ms; hiding
            // uses 100 ms for each step.
            toggleWithAnim(titleTextView, userInfoBinding.root, hideAnimDuration = 100, showAnimDuration = 200)
        } else {
            toggleWithAnim(userInfoBinding.root, titleTextView, hideAnimDuration = 100, showAnimDuration = 100)
        }
    }

    /**
     * The fade-in starts only after the fade-out ends; a cancel skips straight to the final
     * visibilities with no fade.
     */
    private fun toggleWithAnim(
        hideView: View,
        showView: View,
        hideAnimDuration: Long,
        showAnimDuration: Long
    ) {
        showOffAnim(
            targetView = hideView,
            duration = hideAnimDuration,
            doOnFinish = {
                hideView.visibility = View.GONE
                showInAnim(showView, showAnimDuration)
            },
            doOnCancel = {
                hideView.visibility = View.GONE
                showView.visibility = View.VISIBLE
            }
        )
    }

    /**
     * A null id becomes the string "null". Type codes map to labels, and unknown codes map to
     * empty: setContent(null, "8") stores "null" and "帖子", so pageName_var becomes "帖子终端页".
     */
    fun setContent(contentID_var: String?, contentType_var: String?) {
        this.contentID_var = contentID_var.toString()
        this@UserInfoTitleToolBar.contentType_var = when(contentType_var) {
            "74" -> "动态"
            "75" -> "转发"
            "8" -> "帖子"
            else -> ""
        }
    }

    /**
     * Empties the strip and makes the title fully opaque and visible; isUserInfoShowing is not
     * changed.
     */
    fun clear() {
        setUserInfo(null)
        titleTextView.alpha = 1f
        titleTextView.visibility = VISIBLE
    }

    /**
     * Called with the new followType only after a successful request started from this toolbar.
     */
    var onFollowStatusChange: ((Int) -> Unit)? = null
}
