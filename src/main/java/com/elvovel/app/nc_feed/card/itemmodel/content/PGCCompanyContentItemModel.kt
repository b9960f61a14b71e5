/*
 * Binds a feed card for company-published content: a company header, an optional title with a
 * summary whose line limit depends on the title's rendered line count, and an optional author row.
 * bindData fills the views from data and attaches click handlers. Each handler waits on the login
 * service before routing to the content's launch URL, the company's app route or the author's user
 * page. Taps on the company and user areas are tracked at tap time, outside that login wait.
 */
package com.elvovel.app.nc_feed.card.itemmodel.content

import android.os.Bundle
import android.view.View
import android.text.method.LinkMovementMethod
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.emoji.nccoreemoji.NCEmojiHelper
import com.elvovel.app.nc_core.entity.feed.v2.PGCCompanyContent
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_feed.R
import com.elvovel.app.nc_feed.databinding.ItemCommonCardPgcContentCompanyBinding
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.router.app.service.PageService
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.FeedItemWrapper
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import unnamed.ViewUtils
import kotlin.math.max

class PGCCompanyContentItemModel : FeedItemWrapper<PGCCompanyContent, PGCCompanyContentItemModel.ViewHolder>() {


    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        data?.run {
            holder.mBinding.tvCompanyName.text = company?.companyName
            holder.mBinding.tvCompanyDesc.text = company?.desc?.text()
            // LinkMovementMethod makes link spans in the description respond to taps.
            holder.mBinding.tvCompanyDesc.movementMethod = LinkMovementMethod.getInstance()
            ImageLoader2.displayImageAsCircle(company?.companyLogo, holder.mBinding.ivCompanyLogo)
            if (!content?.title.isNullOrEmpty()) {
                holder.mBinding.tvContentTitle.text = content?.title
                // If the title already has a layout, its line count is used at once. A fresh view
                // has no layout yet, so the summary limit is set after a posted layout pass.
                holder.mBinding.tvContentTitle.layout?.let { textLayout ->
                    bindContentText(holder, textLayout.lineCount)
                } ?: holder.mBinding.tvContentTitle.post { refreshSummaryLines(holder) }
                ViewUtils.visible(holder.mBinding.tvContentTitle)
            } else {
                ViewUtils.gone(holder.mBinding.tvContentTitle)
                // With no title, the summary gets all four lines.
                bindContentText(holder, 0)
            }
            if (null != userBrief) {
                ViewUtils.visible(holder.mBinding.llUserContainer)
                ImageLoader2.displayImageAsCircle(userBrief?.headImgUrl, holder.mBinding.ivUserAvatar)
                holder.mBinding.tvUserName.text = userBrief?.nickname
                val userInfoStr = PGCContentItemModel.userDesc(data?.userBrief)
                // If there is no description text, the info line is hidden so an empty row takes
                // no space.
                if (userInfoStr.isNotEmpty()) {
                    holder.mBinding.tvUserInfo.text = userInfoStr
                    ViewUtils.visible(holder.mBinding.tvUserInfo)
                } else {
                    ViewUtils.gone(holder.mBinding.tvUserInfo)
                }
            } else {
                // Only the user container is hidden here; the branch above makes it visible again
                // when a recycled holder binds an item with a user.
                ViewUtils.gone(holder.mBinding.llUserContainer)
            }
            holder.mBinding.root.setOnClickListener {
                runAfterLogin {
                    goToContentTerminal(holder)
                }
            }
            // The mask view over the company header takes the taps that open the company's app
            // route.
            holder.mBinding.vCompanyMask.setOnClickListener {
                runAfterLogin {
                    val service = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                    service?.openUrl(holder.mBinding.root.context, data?.company?.appRouter)
                }
                // Tracking runs outside runAfterLogin, so a tap is recorded even when the login
                // step never runs the block.
                trackClick(areaType = "公司信息")
            }
            holder.mBinding.llUserContainer.setOnClickListener {
                runAfterLogin {
                    // A null userId becomes a null string here, so the tap falls back to the
                    // content terminal instead of opening a user page with an empty id.
                    if (data?.userBrief?.userId?.toString().isNullOrEmpty()) {
                        goToTerminal(holder)
                    } else {
                        val service = ServiceRouter.getServiceProvider(PageService::class.java)
                        service?.openUserPage(holder.mBinding.root.context, data?.userBrief?.userId?.toString() ?: "")
                    }
                }
                trackClick(areaType = "用户信息")
            }
        }
    }

    // Title and summary share four lines; the summary always keeps at least two.
    private fun bindContentText(holder: ViewHolder, titleLineCount: Int) {
        val maxLine = 4
        // For example, a 1-line title gives 4 - 1 = 3 summary lines, a 3-line title gives max(1,
        // 2) = 2, and no title gives 4.
        holder.mBinding.tvContentContent.maxLines = max(maxLine - titleLineCount, 2)
        // The emoji size is 15dp converted to pixels with the app context, so that it matches the
        // summary text.
        holder.mBinding.tvContentContent.text =
            NCEmojiHelper.convert(data?.content?.text, DensityUtils.dp2px(15f, AppKit.context))
    }

    private fun goToContentTerminal(holder: ViewHolder){
        // Root taps report "内容" as the area type through goToTerminal's extra map rather than
        // through trackClick.
        goToTerminal(holder, null, mutableMapOf("areaType_var" to "内容"))
    }

    private fun runAfterLogin(oj: () -> Unit) {
        val loginService = ServiceRouter.getServiceProvider(LoginService::class.java)
        // If no LoginService is registered, the safe call skips everything and the action never
        // runs.
        loginService?.ensureLoginDo() {
            oj.invoke()
        }
    }

    /**
     * This runs from a posted runnable, when the title's lineCount reflects its laid-out text.
     */
    private fun refreshSummaryLines(holder: ViewHolder) {
        bindContentText(holder, holder.mBinding.tvContentTitle.lineCount)
    }

    private fun trackClick(areaType: String) {
        // Each click event carries its area label under the same "areaType_var" key that
        // goToContentTerminal uses.
        track(NCFeedTracker.NCFeedTrackType.CLICK, mutableMapOf("areaType_var" to areaType))
    }

    override fun goToTerminalImpl(
        holder: ViewHolder,
        reportData: Bundle?
    ){
        // Opens the item's launchUrl. If no dispatcher service is registered, nothing opens.
        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
            ?.openUrl(holder.mBinding.root.context, data?.launchUrl)
    }

    override fun getLayoutRes(): Int
        = R.layout.item_common_card_pgc_content_company
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }

    /**
     * The holder exposes the generated binding as mBinding, which every bind step reads from.
     */
    class ViewHolder(root: View) : CementBindingViewHolder<ItemCommonCardPgcContentCompanyBinding>(root)
}
