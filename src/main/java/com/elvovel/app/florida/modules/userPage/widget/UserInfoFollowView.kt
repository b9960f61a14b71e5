/*
 * Shows a header panel with a horizontal strip of recommended users and keeps their follow state
 * in sync through EventBus. setData has to be called first with a non-empty list. It registers for
 * events, stores the config and builds the RecyclerView with a header-style UserFollowListAdapter
 * that holds the same list object. show then measures the panel and animates its height from zero.
 * A follow-state event updates the matching shared item in place and rebinds only that row.
 * Detaching unregisters from events, drops the config and cancels the animation.
 */
package com.elvovel.app.florida.modules.userPage.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.LayoutUserPageInfoFollowBinding
import com.elvovel.app.florida.modules.userPage.entity.RecommendUserToFollow
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FollowStateChangedEvent

class UserInfoFollowView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context, attrs) {
    private val mBinding: LayoutUserPageInfoFollowBinding
    private var mExpandAnimator: ValueAnimator? = null
    private var mConfig: UserInfoFollowViewConfig? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        mBinding = LayoutUserPageInfoFollowBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mConfig = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mExpandAnimator?.cancel()
        mExpandAnimator = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowStateChangedEvent) {
        // Only user-type events are handled, which matches the type string the adapter passes when
        // it follows someone.
        if (event.type != EntityTypeEnum.USER.value.toString()) return

        val config = mConfig ?: return
        val followList = config.followList ?: return
        // An event for a user who is not in this list is ignored.
        val item = followList.find { it.userId == event.id } ?: return
        val pos = mConfig?.followList?.indexOf(item) ?: -1
        // Changing followed on the shared item is enough for the adapter to see the new state when
        // it rebinds this position.
        item.followed = event.followed
        mBinding.rv.adapter?.notifyItemChanged(pos)
    }

    fun setData(
        config: UserInfoFollowViewConfig
    ) {
        // With a null or empty list the method returns before registering, so the view gets no
        // events and shows no content.
        if(config.followList.isNullOrEmpty()) {
            return
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mConfig = config
        mBinding.rv.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // The decoration adds 8 units of transparent spacing between the cards.
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .orientation(RecyclerView.HORIZONTAL)
                    .height(8f)
                    .color(R.color.transparent)
                    .around(NCItemDecorationConfig.Around.NORMAL)
                    .build()
            )
            adapter = UserFollowListAdapter(
                false,
                config.followList,
                config.beVisitedUserId
            )
        }
    }

    fun show() {
        // An AT_MOST spec of 1 shl 29 (536870912 px) leaves the size effectively unlimited, so
        // measuredHeight becomes the content's natural height.
        measure(
            MeasureSpec.makeMeasureSpec(1 shl 29, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(1 shl 29, MeasureSpec.AT_MOST)
        )
        // Over 300 ms the height grows from 0 to measuredHeight, and each frame assigns a fresh
        // full-width layoutParams.
        mExpandAnimator = ValueAnimator.ofInt(0, measuredHeight).apply {
            addUpdateListener {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, it.animatedValue as Int)
            }
            duration = 300L
            start()
        }
    }

    data class UserInfoFollowViewConfig(
        val followList: List<RecommendUserToFollow>?,
        val beVisitedUserId: String,
    )
}
