/*
 * Binds one content feed card to its view holder and wires its taps to login checks, navigation,
 * tracking and a like toggle. bindData fills the image, title, body, author, counters and time
 * from the item's data, and then sets every click listener. Taps on the card and on the author row
 * first pass through the login service. The like tap sends a like or dislike request, and only
 * when it succeeds flips the shared frequency data in place and redraws the like row through
 * bindLikeStatus.
 */
package com.elvovel.app.nc_feed.card.itemmodel.content

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCEmojiHelper
import com.elvovel.app.nc_core.entity.feed.v2.ContentLikeApi
import com.elvovel.app.nc_core.entity.feed.v2.PGCContent
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nc_feed.databinding.ItemCommonCardPgcContentBinding
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.DateFormatter
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import unnamed.ViewUtils
import unnamed.scopeNet
import unnamed.toJSONObject
import java.util.Date

class PGCContentItemModel : FeedItemWrapper<PGCContent, PGCContentItemModel.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.item_common_card_pgc_content
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator { view -> ViewHolder(view) }
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // With no data, nothing is bound or wired, so the views keep whatever an earlier bind left
        // in them.
        val data = data ?: return
        // Only the first image is shown, rounded with a 4dp corner radius converted to pixels for
        // the current screen density.
        if (data.contentImageUrls?.isNotEmpty() == true) {
            ImageLoader2.displayImageAsRound(
                data.contentImageUrls?.firstOrNull()?.src,
                holder.mBinding.ivContent, 0, DensityUtils.dp2px(4f, holder.mBinding.root.context)
            )
            ViewUtils.visible(holder.mBinding.ivContent)
        } else {
            ViewUtils.gone(holder.mBinding.ivContent)
        }
        // Whether a title exists also decides the body's line limit in bindContent: 3 lines with a
        // title, 4 without.
        if (data.title.isNullOrEmpty()) {
            ViewUtils.gone(holder.mBinding.tvContentTitle)
            bindContent(holder, false)
        } else {
            holder.mBinding.tvContentTitle.text = data.title
            ViewUtils.visible(holder.mBinding.tvContentTitle)
            bindContent(holder, true)
        }
        data.userBrief?.let { user ->
            ImageLoader2.displayImageAsCircle(
                data.userBrief?.headImgUrl, holder.mBinding.ivUserAvatar
            )
            holder.mBinding.tvUserName.text = user.nickname
            // An empty description, including the case of no auth display info, hides the info
            // line instead of showing a blank one.
            val desc = userDesc(this.data?.userBrief)
            if (desc.isNotEmpty()) {
                holder.mBinding.tvUserInfo.text = desc
                ViewUtils.visible(holder.mBinding.tvUserInfo)
            } else {
                ViewUtils.gone(holder.mBinding.tvUserInfo)
            }
        }
        val freq = data.frequencyData
        holder.mBinding.tvItem2.text =
            NCFeatureUtils.getKNumberToDisplay(freq?.totalCommentCnt ?: 0)
        holder.mBinding.tvItem3.text =
            NCFeatureUtils.getKNumberToDisplay(freq?.followCnt ?: 0)
        bindLikeStatus(holder)
        holder.mBinding.ivItem3.setImageResource(
            if (freq?.isFollow == true) R.drawable.ic_card_data_collected
            else R.drawable.ic_card_data_collect
        )
        // A non-positive timestamp counts as no time, so the time view is hidden.
        if (data.contentTime > 0) {
            holder.mBinding.tvTime.text = DateFormatter.formatDateType2(Date(data.contentTime))
            ViewUtils.visible(holder.mBinding.tvTime)
        } else {
            ViewUtils.gone(holder.mBinding.tvTime)
        }
        holder.mBinding.root.setOnClickListener { v ->
            ViewClickInjector.viewOnClick(null, v)
            // The area label is passed along only on this whole-card path, not on the comment path
            // below.
            requireLogin { goToTerminal(holder, null, mutableMapOf("areaType_var" to "内容")) }
        }
        holder.mBinding.llUserContainer.setOnClickListener { v ->
            ViewClickInjector.viewOnClick(null, v)
            requireLogin {
                val userId = this.data?.userBrief?.userId?.toString()
                // Without a usable user id, the author tap falls back to opening the content
                // itself.
                if (userId.isNullOrEmpty()) {
                    goToTerminal(holder)
                } else {
                    ServiceRouter.getServiceProvider(PageService::class.java)?.openUserPage(
                        holder.mBinding.root.context, this.data?.userBrief?.userId?.toString() ?: "")
                }
            }
            // This sits outside requireLogin, so the click is tracked even when the user never
            // logs in.
            trackAreaClick("用户信息")
        }
        holder.mBinding.llItem1.setOnClickListener { v ->
            ViewClickInjector.viewOnClick(null, v)
            toggleLike(holder)
            // isLike is read right after toggleLike returns, while its request is normally still
            // pending. The label therefore reflects the state the tap started from: a liked card
            // records the cancel label.
            trackAreaClick(
                if (this.data?.frequencyData?.isLike == true) "取消点赞"
                else "点赞",
            )
        }
        holder.mBinding.llItem2.setOnClickListener { v ->
            ViewClickInjector.viewOnClick(null, v)
            // The toComment flag goes in the extras, which goToTerminalImpl turns into the
            // parameters for the router.
            goToTerminal(holder, Bundle().apply {
                putBoolean("toComment", true)
            })
        }
    }

    private fun trackAreaClick(areaType: String) {
        track(NCFeedTracker.NCFeedTrackType.CLICK, mutableMapOf("areaType_var" to areaType))
    }

    // Runs the action only once the user is logged in
    private fun requireLogin(action: () -> Unit) {
        ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            action()
        }
    }

    private fun bindLikeStatus(holder: ViewHolder) {
        // Without frequency data the like row is left untouched.
        val freq = data?.frequencyData ?: return
        holder.mBinding.tvItem1.text =
            NCFeatureUtils.getKNumberToDisplay(freq.likeCnt ?: 0)
        holder.mBinding.ivItem1.setImageResource(
            if (freq.isLike == true) R.drawable.ic_card_data_liked
            else R.drawable.ic_card_data_like
        )
        holder.mBinding.tvItem1.setTextColor(
            ValuesUtils.getColor(
                if (freq.isLike == true) com.elvovel.app.nowcoderuilibrary.R.color.clickable_card_liked_text
                else com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text
            )
        )
    }

    private fun bindContent(holder: ViewHolder, hasTitle: Boolean) {
        holder.mBinding.tvContent.maxLines = if (hasTitle) 3 else 4
        holder.mBinding.tvContent.text =
            NCEmojiHelper.convert(data?.content)
    }

    /**
     * The request is chosen from the current state, and local state changes only on success. A
     * failed request leaves the count and icon as they were.
     */
    private fun toggleLike(holder: ViewHolder) {
        val freq = data?.frequencyData ?: return
        ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
            scopeNet {
                if (!freq.isLiked()) {
                    ContentLikeApi.service().like(
                        data?.contentId ?: "",
                        data?.contentType ?: 0
                    )
                } else {
                    ContentLikeApi.service().dislike(
                        data?.contentId ?: "",
                        data?.contentType ?: 0
                    )
                }
            }.success {
                // Example: not liked with likeCnt 5 becomes liked with 6. Unliking when likeCnt is
                // already 0 stays at 0 because of coerceAtLeast.
                freq.isLike = !freq.isLiked()
                freq.likeCnt = if (freq.isLiked()) {
                    (freq.likeCnt ?: 0) + 1
                } else {
                    ((freq.likeCnt ?: 0) - 1).coerceAtLeast(0)
                }
                // Only the like row is redrawn, since freq is the same object the card reads its
                // data from.
                bindLikeStatus(holder)
            }.lifecycleOwner(holder.mBinding.root.context as? AppCompatActivity).launch()
        }
    }
    /**
     * A null extras bundle is sent as an empty parameter map.
     */
    override fun goToTerminalImpl(holder: ViewHolder, extras: Bundle?) {
        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(
            holder.mBinding.root.context,
            data?.router,
            extras?.toJSONObject() ?: emptyMap()
        )
    }

    /**
     * Exposes the card layout's generated binding as mBinding, which every bind step reads.
     */
    class ViewHolder(root: View) : CementBindingViewHolder<ItemCommonCardPgcContentBinding>(root)

    companion object {
        /**
         * Returns an empty string when the user or its auth display info is null. bindData uses
         * that empty string to hide the info line.
         */
        fun userDesc(userBrief: UserBrief?): String {
            return userBrief?.authDisplayInfo ?: ""
        }
    }
}
