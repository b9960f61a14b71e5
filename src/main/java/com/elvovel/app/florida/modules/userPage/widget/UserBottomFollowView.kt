/*
 * A bottom sheet that first shows a card for the visited user with a follow button. Pressing that
 * button reports the user's id through followCallback and swaps the card for a horizontal list of
 * recommended users, or closes the sheet if there are none. setData must run first, because it
 * stores the config that the follow-state handler and updateFollowList later read and change.
 * While the list is shown, the view listens on EventBus for follow-state changes and refreshes the
 * matching row, and it stops listening when detached from the window.
 */
package com.elvovel.app.florida.modules.userPage.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutUserPageBottomSheetFollowCurUserBinding
import com.elvovel.app.florida.databinding.LayoutUserPageBottomSheetFollowListBinding
import com.elvovel.app.florida.databinding.LayoutUserPageFollowBottomSheetBinding
import com.elvovel.app.florida.modules.userPage.entity.RecommendUserToFollow
import com.elvovel.app.florida.modules.userPage.entity.UserHomeInfo
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.user.UserIdentityIconUtils
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FollowStateChangedEvent
import unnamed.ImageLoader2
import unnamed.PathTracker

class UserBottomFollowView @JvmOverloads constructor(
    context : Context, attrs : AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated straight into this FrameLayout; its flContainer holds either the user card or the
     * recommendation list, and the swap works by clearing the container's children.
     */
    private val mBinding = LayoutUserPageFollowBottomSheetBinding.inflate(LayoutInflater.from(context), this)

    private var mFollowCurUserBinding : LayoutUserPageBottomSheetFollowCurUserBinding? = null

    /**
     * Stays null until the follow button switches to the list, so before then onEvent and
     * updateFollowList have no adapter to refresh.
     */
    private var mFollowListBinding : LayoutUserPageBottomSheetFollowListBinding? = null

    /**
     * The config from the latest setData call; onEvent searches its followList and
     * updateFollowList replaces it.
     */
    private var mConfig : UserBottomFollowViewConfig? = null

    init {
        background = ValuesUtils.getDrawableById(R.drawable.bg_top_corners_12)
        backgroundTintList = ColorStateList.valueOf(ValuesUtils.getColor(R.color.common_white_bg))
        // The sheet fills the parent's width and its height follows its content.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Sends the recommendation-shown analytics event with a fixed entrance type and the current
     * page path name; it runs once each time the list is displayed.
     */
    private fun reportRecommendFollowShow() {
        Gio.track(
            "recommendfollowView",
            hashMapOf(
                "entranceType_var" to "浮层推荐关注",
                "pageName_var" to PathTracker.getThisPathName()
            )
        )
    }

    private fun toggleToFollowList(config : UserBottomFollowViewConfig) {
        val followList = config.followList
        // A null or empty list closes the sheet at once, so nothing is registered, inflated or
        // tracked.
        if (followList.isNullOrEmpty()) {
            config.closeCallback.invoke()
            return
        }

        // The guard keeps a repeated switch from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Removes the user card so that only the list remains in the container.
        mBinding.flContainer.removeAllViews()
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.layout_user_page_bottom_sheet_follow_list, mBinding.flContainer, false
        )

        mFollowListBinding = LayoutUserPageBottomSheetFollowListBinding.bind(inflate)

        mBinding.flContainer.addView(mFollowListBinding?.root)

        // Lays items out horizontally with 8-unit transparent gaps between them.
        mFollowListBinding?.rv?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                NCDividerDecoration.Builder(context).
                orientation(RecyclerView.HORIZONTAL).
                height(8F).
                color(R.color.transparent).
                around(NCItemDecorationConfig.Around.NORMAL)
                .build()
            )
            // The adapter is given the config's own list, the same list that onEvent searches for
            // the changed user.
            adapter = UserFollowListAdapter(
                showInBottomSheet = true,
                dataList = config.followList!!,
                beVisitedUserId = config.userHomeInfo.userId.toString()
            )
        }

        reportRecommendFollowShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Unregistering only when registered covers a sheet that never reached the list and so
        // never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread so the adapter can be notified directly. For example, if the user at
     * position 1 of followList is followed elsewhere, that entry's followed flag is set and only
     * row 1 is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowStateChangedEvent) {
        // Ignores follow changes for anything other than the user entity type.
        if (event.type != EntityTypeEnum.USER.value.toString()) {
            return
        }

        val followData = mConfig?.followList?.firstOrNull {
            it.userId == event.id
        } ?: return

        // Falls back to -1 only if the config or its list is gone by this point.
        val index = mConfig?.followList?.indexOf(followData) ?: -1

        followData.followed = event.followed

        mFollowListBinding?.rv?.adapter?.notifyItemChanged(index)
    }

    fun setData(config : UserBottomFollowViewConfig) {

        mConfig = config

        // Consume clicks on the sheet so they don't reach the views below it
        mBinding.root.setOnClickListener {  }

        mBinding.ivClose.setOnClickListener {
            config.closeCallback.invoke()
        }

        val inflate = LayoutInflater.from(context).inflate(
            R.layout.layout_user_page_bottom_sheet_follow_cur_user, mBinding.flContainer, false
        )

        mFollowCurUserBinding = LayoutUserPageBottomSheetFollowCurUserBinding.bind(inflate)

        mBinding.flContainer.addView(mFollowCurUserBinding?.root)

        mFollowCurUserBinding?.let { curUserBinding ->
            curUserBinding.tvName.text = config.userHomeInfo.nickname
            ImageLoader2.displayImage(
                config.userHomeInfo.headImgUrl, curUserBinding.ivHeader
            )

            // Prefers the auth display text and falls back to the identity name only when that is
            // null.
            curUserBinding.tvUserDesc.text = config.userHomeInfo.authDisplayInfo ?: config.userHomeInfo.identityDisplayName

            // Uses the first identity's number, or 0 when there are none; a returned icon id of 0
            // means no icon, so the badge is hidden.
            val identityNo = if (config.userHomeInfo.identityList.isNullOrEmpty()) 0 else config.userHomeInfo.identityList!![0].identityNo
            val identityIcon = UserIdentityIconUtils.getIdentityIcon(identityNo)

            if (identityIcon != 0) {
                curUserBinding.ivIdentity.setImageResource(identityIcon)
                curUserBinding.ivIdentity.visibility = View.VISIBLE
            } else {
                curUserBinding.ivIdentity.visibility = View.GONE
            }

            // The follow callback runs before the swap, so the caller learns of the follow even
            // when an empty list then closes the sheet.
            curUserBinding.llFollowButton.setOnClickListener {
                config.followCallback.invoke(config.userHomeInfo.userId.toString())
                toggleToFollowList(config)
            }
        }
    }

    /**
     * followList is mutable so that updateFollowList can replace it after the sheet is built.
     */
    data class UserBottomFollowViewConfig(
        val userHomeInfo : UserHomeInfo,
        var followList : List<RecommendUserToFollow>?,
        val closeCallback : () -> Unit,
        val followCallback : (String) -> Unit
    )

    /**
     * Replaces the list in the config and in the adapter and redraws every row. If the list is not
     * shown yet, only the config changes, and a later switch to the list uses the new data.
     */
    fun updateFollowList(followList : List<RecommendUserToFollow>) {
        mConfig?.followList = followList

        mFollowListBinding?.rv?.adapter?.apply {
            if (this is UserFollowListAdapter) {
                dataList = followList
                notifyDataSetChanged()
            }
        }
    }

}
